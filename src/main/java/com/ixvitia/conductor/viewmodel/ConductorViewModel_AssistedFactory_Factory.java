/*
 * Supplies ConductorViewModel_AssistedFactory objects to the dependency graph. get passes the
 * stored provider itself, not a resolved repository, to newInstance. The repository is therefore
 * looked up later, once for each view model the assisted factory creates.
 */
package com.ixvitia.conductor.viewmodel;

import com.ixvitia.conductor.repository.ConductorViewModelRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConductorViewModel_AssistedFactory_Factory implements Factory<ConductorViewModel_AssistedFactory> {
  private final Provider<ConductorViewModelRepository> repositoryProvider;

  public ConductorViewModel_AssistedFactory_Factory(
      Provider<ConductorViewModelRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConductorViewModel_AssistedFactory get() {
    // Calling repositoryProvider.get here would fix one repository for every view model this
    // factory ever builds, so the provider is passed instead.
    return newInstance(repositoryProvider);
  }

  public static ConductorViewModel_AssistedFactory_Factory create(
      Provider<ConductorViewModelRepository> repositoryProvider) {
    return new ConductorViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static ConductorViewModel_AssistedFactory newInstance(
      Provider<ConductorViewModelRepository> repository) {
    return new ConductorViewModel_AssistedFactory(repository);
  }
}
