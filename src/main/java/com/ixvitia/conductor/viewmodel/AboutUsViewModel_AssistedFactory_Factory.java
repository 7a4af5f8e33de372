/*
 * Supplies AboutUsViewModel_AssistedFactory objects to the dependency graph. get passes the stored
 * provider itself, not a resolved repository, to newInstance. The repository is therefore looked
 * up later, once for each view model the assisted factory creates.
 */
package com.ixvitia.conductor.viewmodel;

import com.ixvitia.conductor.repository.AboutUsViewModelRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutUsViewModel_AssistedFactory_Factory implements Factory<AboutUsViewModel_AssistedFactory> {
  private final Provider<AboutUsViewModelRepository> repositoryProvider;

  public AboutUsViewModel_AssistedFactory_Factory(
      Provider<AboutUsViewModelRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AboutUsViewModel_AssistedFactory get() {
    // Calling repositoryProvider.get here would fix one repository for every view model this
    // factory ever builds, so the provider is passed instead.
    return newInstance(repositoryProvider);
  }

  public static AboutUsViewModel_AssistedFactory_Factory create(
      Provider<AboutUsViewModelRepository> repositoryProvider) {
    return new AboutUsViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static AboutUsViewModel_AssistedFactory newInstance(
      Provider<AboutUsViewModelRepository> repository) {
    return new AboutUsViewModel_AssistedFactory(repository);
  }
}
