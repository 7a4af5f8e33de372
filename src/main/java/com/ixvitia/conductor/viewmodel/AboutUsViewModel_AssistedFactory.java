/*
 * Creates AboutUsViewModel objects when the ViewModel machinery asks for them, and resolves the
 * repository only at that moment through a stored provider.
 */
package com.ixvitia.conductor.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.ixvitia.conductor.repository.AboutUsViewModelRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class AboutUsViewModel_AssistedFactory implements ViewModelAssistedFactory<AboutUsViewModel> {
  private final Provider<AboutUsViewModelRepository> repository;

  @Inject
  AboutUsViewModel_AssistedFactory(Provider<AboutUsViewModelRepository> repository) {
    this.repository = repository;
  }

  @Override
  public AboutUsViewModel create(SavedStateHandle handle) {
    // Each call builds a new view model with whatever repository the provider returns at that
    // time.
    return new AboutUsViewModel(repository.get());
  }
}
