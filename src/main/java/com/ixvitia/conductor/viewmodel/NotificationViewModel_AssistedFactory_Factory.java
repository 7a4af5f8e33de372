/*
 * Supplies NotificationViewModel_AssistedFactory objects to the dependency graph. get passes the
 * stored provider itself, not a resolved repository, to newInstance. The repository is therefore
 * looked up later, once for each view model the assisted factory creates.
 */
package com.ixvitia.conductor.viewmodel;

import com.ixvitia.conductor.repository.NotificationViewModelRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationViewModel_AssistedFactory_Factory implements Factory<NotificationViewModel_AssistedFactory> {
  private final Provider<NotificationViewModelRepository> repositoryProvider;

  public NotificationViewModel_AssistedFactory_Factory(
      Provider<NotificationViewModelRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NotificationViewModel_AssistedFactory get() {
    // Calling repositoryProvider.get here would fix one repository for every view model this
    // factory ever builds, so the provider is passed instead.
    return newInstance(repositoryProvider);
  }

  public static NotificationViewModel_AssistedFactory_Factory create(
      Provider<NotificationViewModelRepository> repositoryProvider) {
    return new NotificationViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static NotificationViewModel_AssistedFactory newInstance(
      Provider<NotificationViewModelRepository> repository) {
    return new NotificationViewModel_AssistedFactory(repository);
  }
}
