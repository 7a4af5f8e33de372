/*
 * Creates a SosViewModel for the Hilt ViewModel factory map, resolving its repository from a
 * Dagger provider on each create call.
 */
package com.ixvitia.conductor.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.ixvitia.conductor.repository.SosViewModelRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SosViewModel_AssistedFactory implements ViewModelAssistedFactory<SosViewModel> {
  private final Provider<SosViewModelRepository> repository;

  @Inject
  SosViewModel_AssistedFactory(Provider<SosViewModelRepository> repository) {
    this.repository = repository;
  }

  @Override
  public SosViewModel create(SavedStateHandle handle) {
    return new SosViewModel(repository.get());
  }
}
