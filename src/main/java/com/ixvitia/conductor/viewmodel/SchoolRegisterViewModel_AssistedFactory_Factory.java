/*
 * Supplies SchoolRegisterViewModel_AssistedFactory objects to Dagger's object graph. The graph
 * holds one of these, made through create. Its get passes the two stored providers themselves, not
 * their values, to newInstance, so the assisted factory resolves its dependencies later.
 */
package com.ixvitia.conductor.viewmodel;

import com.ixvitia.conductor.dataprovider.PreferenceProvider;
import com.ixvitia.conductor.repository.SchoolRegisterViewModelRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchoolRegisterViewModel_AssistedFactory_Factory implements Factory<SchoolRegisterViewModel_AssistedFactory> {
  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<SchoolRegisterViewModelRepository> repositoryProvider;

  /**
   * Stores the providers unresolved. Nothing is fetched until the assisted factory's create runs.
   */
  public SchoolRegisterViewModel_AssistedFactory_Factory(
      Provider<PreferenceProvider> preferenceProvider,
      Provider<SchoolRegisterViewModelRepository> repositoryProvider) {
    this.preferenceProvider = preferenceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SchoolRegisterViewModel_AssistedFactory get() {
    return newInstance(preferenceProvider, repositoryProvider);
  }

  public static SchoolRegisterViewModel_AssistedFactory_Factory create(
      Provider<PreferenceProvider> preferenceProvider,
      Provider<SchoolRegisterViewModelRepository> repositoryProvider) {
    return new SchoolRegisterViewModel_AssistedFactory_Factory(preferenceProvider, repositoryProvider);
  }

  /**
   * Static helper usable without an instance of this factory. The preference provider goes first
   * and the repository second, matching the assisted factory's constructor.
   */
  public static SchoolRegisterViewModel_AssistedFactory newInstance(
      Provider<PreferenceProvider> preferenceProvider,
      Provider<SchoolRegisterViewModelRepository> repositoryProvider) {
    return new SchoolRegisterViewModel_AssistedFactory(preferenceProvider, repositoryProvider);
  }
}
