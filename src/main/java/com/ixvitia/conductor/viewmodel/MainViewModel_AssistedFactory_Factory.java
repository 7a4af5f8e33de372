/*
 * Supplies MainViewModel_AssistedFactory objects to the dependency graph. get forwards both stored
 * providers, not resolved values, to newInstance. The repository and the PreferenceProvider are
 * therefore looked up later, once for each view model created. create and the constructor take the
 * same two providers in the same order.
 */
package com.ixvitia.conductor.viewmodel;

import com.ixvitia.conductor.dataprovider.PreferenceProvider;
import com.ixvitia.conductor.repository.MainViewModelRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_AssistedFactory_Factory implements Factory<MainViewModel_AssistedFactory> {
  private final Provider<MainViewModelRepository> repositoryProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  public MainViewModel_AssistedFactory_Factory(
      Provider<MainViewModelRepository> repositoryProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public MainViewModel_AssistedFactory get() {
    // Neither provider is called here, so no repository or preference instance is built until a
    // view model is actually requested.
    return newInstance(repositoryProvider, preferenceProvider);
  }

  public static MainViewModel_AssistedFactory_Factory create(
      Provider<MainViewModelRepository> repositoryProvider,
      Provider<PreferenceProvider> preferenceProvider) {
    return new MainViewModel_AssistedFactory_Factory(repositoryProvider, preferenceProvider);
  }

  public static MainViewModel_AssistedFactory newInstance(
      Provider<MainViewModelRepository> repository, Provider<PreferenceProvider> preference) {
    return new MainViewModel_AssistedFactory(repository, preference);
  }
}
