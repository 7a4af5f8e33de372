/*
 * Fills the repository field of an FCMService that already exists. injectMembers asks the stored
 * provider for a repository and passes it to the static injectRepository, which assigns the field
 * directly. The provider is held rather than a value, so the lookup happens at injection time and
 * not at construction.
 */
package com.ixvitia.conductor.utils.fcm;

import com.ixvitia.conductor.repository.FCMServiceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FCMService_MembersInjector implements MembersInjector<FCMService> {
  private final Provider<FCMServiceRepository> repositoryProvider;

  public FCMService_MembersInjector(Provider<FCMServiceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<FCMService> create(
      Provider<FCMServiceRepository> repositoryProvider) {
    return new FCMService_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(FCMService instance) {
    // Provider.get runs once per injection, so whether two services share a repository depends on
    // how the provider is scoped.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(FCMService instance, FCMServiceRepository repository) {
    // This is a direct field write, so repository on FCMService must not be private and must be
    // visible from this package.
    instance.repository = repository;
  }
}
