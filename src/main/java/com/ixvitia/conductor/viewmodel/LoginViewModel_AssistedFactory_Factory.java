/*
 * Supplies LoginViewModel_AssistedFactory objects to the dependency graph. get passes the stored
 * provider itself, not a resolved repository, to newInstance. The repository is therefore looked
 * up later, once for each view model created.
 */
package com.ixvitia.conductor.viewmodel;

import com.ixvitia.conductor.repository.LoginViewModelRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_AssistedFactory_Factory implements Factory<LoginViewModel_AssistedFactory> {
  private final Provider<LoginViewModelRepository> repositoryProvider;

  public LoginViewModel_AssistedFactory_Factory(
      Provider<LoginViewModelRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoginViewModel_AssistedFactory get() {
    // Calling repositoryProvider.get here would fix one repository for every view model this
    // factory builds, so the provider is passed instead.
    return newInstance(repositoryProvider);
  }

  public static LoginViewModel_AssistedFactory_Factory create(
      Provider<LoginViewModelRepository> repositoryProvider) {
    return new LoginViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static LoginViewModel_AssistedFactory newInstance(
      Provider<LoginViewModelRepository> repository) {
    return new LoginViewModel_AssistedFactory(repository);
  }
}
