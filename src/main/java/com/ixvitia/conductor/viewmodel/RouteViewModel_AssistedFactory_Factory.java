/*
 * Supplies RouteViewModel_AssistedFactory objects to the dependency graph. get passes the stored
 * provider itself, not a resolved repository, to newInstance. The repository is therefore looked
 * up later, once for each view model created.
 */
package com.ixvitia.conductor.viewmodel;

import com.ixvitia.conductor.repository.RouteViewModelRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RouteViewModel_AssistedFactory_Factory implements Factory<RouteViewModel_AssistedFactory> {
  private final Provider<RouteViewModelRepository> repositoryProvider;

  public RouteViewModel_AssistedFactory_Factory(
      Provider<RouteViewModelRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RouteViewModel_AssistedFactory get() {
    // Calling repositoryProvider.get here would fix one repository for every view model this
    // factory builds, so the provider is passed instead.
    return newInstance(repositoryProvider);
  }

  public static RouteViewModel_AssistedFactory_Factory create(
      Provider<RouteViewModelRepository> repositoryProvider) {
    return new RouteViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static RouteViewModel_AssistedFactory newInstance(
      Provider<RouteViewModelRepository> repository) {
    return new RouteViewModel_AssistedFactory(repository);
  }
}
