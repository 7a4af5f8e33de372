/*
 * Dagger factory for SplashViewModel_AssistedFactory. It keeps the repository provider given to
 * create or the constructor, and get forwards that provider through newInstance into a new
 * assisted factory.
 */
package com.ixvitia.conductor.viewmodel;

import com.ixvitia.conductor.repository.SplashViewModelRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_AssistedFactory_Factory implements Factory<SplashViewModel_AssistedFactory> {
  private final Provider<SplashViewModelRepository> repositoryProvider;

  public SplashViewModel_AssistedFactory_Factory(
      Provider<SplashViewModelRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SplashViewModel_AssistedFactory get() {
    return newInstance(repositoryProvider);
  }

  public static SplashViewModel_AssistedFactory_Factory create(
      Provider<SplashViewModelRepository> repositoryProvider) {
    return new SplashViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  /**
   * Static, so callers can build the assisted factory directly without holding a Factory. It
   * resolves nothing from the provider.
   */
  public static SplashViewModel_AssistedFactory newInstance(
      Provider<SplashViewModelRepository> repositoryProvider) {
    return new SplashViewModel_AssistedFactory(repositoryProvider);
  }
}
