/*
 * Creates NotificationViewModel objects when the ViewModel machinery asks for them, and resolves
 * the repository only at that moment through a stored provider.
 */
package com.ixvitia.conductor.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.ixvitia.conductor.repository.NotificationViewModelRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class NotificationViewModel_AssistedFactory implements ViewModelAssistedFactory<NotificationViewModel> {
  private final Provider<NotificationViewModelRepository> repository;

  @Inject
  NotificationViewModel_AssistedFactory(Provider<NotificationViewModelRepository> repository) {
    this.repository = repository;
  }

  @Override
  public NotificationViewModel create(SavedStateHandle handle) {
    // Each call builds a new view model with whatever NotificationViewModelRepository the provider
    // returns at that time.
    return new NotificationViewModel(repository.get());
  }
}
