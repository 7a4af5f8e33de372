/*
 * Lets Dagger build SosViewModel_AssistedFactory. create wraps the repository provider, and get
 * passes that provider, still unresolved, through newInstance into a new assisted factory.
 */
package com.ixvitia.conductor.viewmodel;

import com.ixvitia.conductor.repository.SosViewModelRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SosViewModel_AssistedFactory_Factory implements Factory<SosViewModel_AssistedFactory> {
  private final Provider<SosViewModelRepository> repositoryProvider;

  public SosViewModel_AssistedFactory_Factory(
      Provider<SosViewModelRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SosViewModel_AssistedFactory get() {
    return newInstance(repositoryProvider);
  }

  public static SosViewModel_AssistedFactory_Factory create(
      Provider<SosViewModelRepository> repositoryProvider) {
    return new SosViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static SosViewModel_AssistedFactory newInstance(
      Provider<SosViewModelRepository> repositoryProvider) {
    return new SosViewModel_AssistedFactory(repositoryProvider);
  }
}
