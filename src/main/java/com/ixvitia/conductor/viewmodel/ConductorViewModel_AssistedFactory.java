/*
 * Creates ConductorViewModel objects when the ViewModel machinery asks for them, and resolves the
 * repository only at that moment through a stored provider.
 */
package com.ixvitia.conductor.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.ixvitia.conductor.repository.ConductorViewModelRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ConductorViewModel_AssistedFactory implements ViewModelAssistedFactory<ConductorViewModel> {
  private final Provider<ConductorViewModelRepository> repository;

  @Inject
  ConductorViewModel_AssistedFactory(Provider<ConductorViewModelRepository> repository) {
    this.repository = repository;
  }

  @Override
  public ConductorViewModel create(SavedStateHandle handle) {
    // Each call builds a new view model with whatever ConductorViewModelRepository the provider
    // returns at that time.
    return new ConductorViewModel(repository.get());
  }
}
