/*
 * Produces SplashViewModel instances for the Hilt ViewModel factory map, holding a Dagger provider
 * for their repository.
 */
package com.ixvitia.conductor.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.ixvitia.conductor.repository.SplashViewModelRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SplashViewModel_AssistedFactory implements ViewModelAssistedFactory<SplashViewModel> {
  private final Provider<SplashViewModelRepository> repository;

  @Inject
  SplashViewModel_AssistedFactory(Provider<SplashViewModelRepository> repository) {
    this.repository = repository;
  }

  @Override
  public SplashViewModel create(SavedStateHandle handle) {
    return new SplashViewModel(repository.get());
  }
}
