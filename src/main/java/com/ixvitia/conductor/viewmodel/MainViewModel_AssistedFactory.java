/*
 * Creates MainViewModel objects when the ViewModel machinery asks for them. It holds two providers
 * and resolves both only when a view model is built, so each creation gets current instances and
 * not ones captured at injection time.
 */
package com.ixvitia.conductor.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.ixvitia.conductor.dataprovider.PreferenceProvider;
import com.ixvitia.conductor.repository.MainViewModelRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class MainViewModel_AssistedFactory implements ViewModelAssistedFactory<MainViewModel> {
  private final Provider<MainViewModelRepository> repository;

  private final Provider<PreferenceProvider> preference;

  @Inject
  MainViewModel_AssistedFactory(Provider<MainViewModelRepository> repository,
      Provider<PreferenceProvider> preference) {
    this.repository = repository;
    this.preference = preference;
  }

  @Override
  public MainViewModel create(SavedStateHandle handle) {
    // The arguments go in constructor order, repository first and then preference; swapping the
    // providers would not compile because their types differ.
    return new MainViewModel(repository.get(), preference.get());
  }
}
