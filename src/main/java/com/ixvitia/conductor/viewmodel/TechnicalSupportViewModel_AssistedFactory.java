/*
 * Builds a TechnicalSupportViewModel for the Hilt ViewModel factory map from a repository and a
 * ResourceProvider. Both are held as Dagger providers and resolved only when create is called.
 */
package com.ixvitia.conductor.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.ixvitia.conductor.repository.ResourceProvider;
import com.ixvitia.conductor.repository.TechnicalSupportViewModelRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class TechnicalSupportViewModel_AssistedFactory implements ViewModelAssistedFactory<TechnicalSupportViewModel> {
  private final Provider<TechnicalSupportViewModelRepository> repository;

  private final Provider<ResourceProvider> resourceHelper;

  @Inject
  TechnicalSupportViewModel_AssistedFactory(
      Provider<TechnicalSupportViewModelRepository> repository,
      Provider<ResourceProvider> resourceHelper) {
    this.repository = repository;
    this.resourceHelper = resourceHelper;
  }

  @Override
  public TechnicalSupportViewModel create(SavedStateHandle handle) {
    return new TechnicalSupportViewModel(repository.get(), resourceHelper.get());
  }
}
