/*
 * Builds a SchoolRegisterViewModel for the Hilt ViewModel factory map. It holds Dagger providers
 * for a preference provider and a repository, and resolves them when a view model is created
 * rather than when this factory is injected.
 */
package com.ixvitia.conductor.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.ixvitia.conductor.dataprovider.PreferenceProvider;
import com.ixvitia.conductor.repository.SchoolRegisterViewModelRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SchoolRegisterViewModel_AssistedFactory implements ViewModelAssistedFactory<SchoolRegisterViewModel> {
  private final Provider<PreferenceProvider> preference;

  private final Provider<SchoolRegisterViewModelRepository> repository;

  @Inject
  SchoolRegisterViewModel_AssistedFactory(Provider<PreferenceProvider> preference,
      Provider<SchoolRegisterViewModelRepository> repository) {
    this.preference = preference;
    this.repository = repository;
  }

  @Override
  public SchoolRegisterViewModel create(SavedStateHandle handle) {
    return new SchoolRegisterViewModel(preference.get(), repository.get());
  }
}
