/*
 * Dagger factory for TechnicalSupportViewModel_AssistedFactory. Its create method and constructor
 * keep a repository provider and a ResourceProvider provider. Its get passes both, without calling
 * them, to newInstance, which builds the assisted factory that later resolves them for each view
 * model.
 */
package com.ixvitia.conductor.viewmodel;

import com.ixvitia.conductor.repository.ResourceProvider;
import com.ixvitia.conductor.repository.TechnicalSupportViewModelRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TechnicalSupportViewModel_AssistedFactory_Factory implements Factory<TechnicalSupportViewModel_AssistedFactory> {
  private final Provider<TechnicalSupportViewModelRepository> repositoryProvider;

  private final Provider<ResourceProvider> resourceHelperProvider;

  public TechnicalSupportViewModel_AssistedFactory_Factory(
      Provider<TechnicalSupportViewModelRepository> repositoryProvider,
      Provider<ResourceProvider> resourceHelperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.resourceHelperProvider = resourceHelperProvider;
  }

  @Override
  public TechnicalSupportViewModel_AssistedFactory get() {
    return newInstance(repositoryProvider, resourceHelperProvider);
  }

  public static TechnicalSupportViewModel_AssistedFactory_Factory create(
      Provider<TechnicalSupportViewModelRepository> repositoryProvider,
      Provider<ResourceProvider> resourceHelperProvider) {
    return new TechnicalSupportViewModel_AssistedFactory_Factory(repositoryProvider, resourceHelperProvider);
  }

  /**
   * Static helper, also usable outside this factory. The repository comes first and the resource
   * provider second, matching the assisted factory's constructor.
   */
  public static TechnicalSupportViewModel_AssistedFactory newInstance(
      Provider<TechnicalSupportViewModelRepository> repositoryProvider,
      Provider<ResourceProvider> resourceHelperProvider) {
    return new TechnicalSupportViewModel_AssistedFactory(repositoryProvider, resourceHelperProvider);
  }
}
