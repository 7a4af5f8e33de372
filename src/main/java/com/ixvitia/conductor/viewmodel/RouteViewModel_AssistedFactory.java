/*
 * Creates RouteViewModel objects when the ViewModel machinery asks for them, and resolves the
 * repository only at that moment through a stored provider.
 */
package com.ixvitia.conductor.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.ixvitia.conductor.repository.RouteViewModelRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class RouteViewModel_AssistedFactory implements ViewModelAssistedFactory<RouteViewModel> {
  private final Provider<RouteViewModelRepository> repository;

  @Inject
  RouteViewModel_AssistedFactory(Provider<RouteViewModelRepository> repository) {
    this.repository = repository;
  }

  @Override
  public RouteViewModel create(SavedStateHandle handle) {
    // Each call builds a new view model with whatever RouteViewModelRepository the provider
    // returns at that time.
    return new RouteViewModel(repository.get());
  }
}
