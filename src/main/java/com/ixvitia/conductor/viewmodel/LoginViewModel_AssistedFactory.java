/*
 * Creates LoginViewModel objects when the ViewModel machinery asks for them, and resolves the
 * repository only at that moment through a stored provider.
 */
package com.ixvitia.conductor.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.ixvitia.conductor.repository.LoginViewModelRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class LoginViewModel_AssistedFactory implements ViewModelAssistedFactory<LoginViewModel> {
  private final Provider<LoginViewModelRepository> repository;

  @Inject
  LoginViewModel_AssistedFactory(Provider<LoginViewModelRepository> repository) {
    this.repository = repository;
  }

  @Override
  public LoginViewModel create(SavedStateHandle handle) {
    // Each call builds a new view model with whatever LoginViewModelRepository the provider
    // returns at that time.
    return new LoginViewModel(repository.get());
  }
}
