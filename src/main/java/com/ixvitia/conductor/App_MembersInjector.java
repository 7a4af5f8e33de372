/*
 * Fills App's injected field: the provider is kept from construction, and each injectMembers call
 * takes a value from it and writes that value into the App instance.
 */
package com.ixvitia.conductor;

import com.ixvitia.conductor.repository.ImageUtilsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<ImageUtilsRepository> imageUtilsRepositoryProvider;

  public App_MembersInjector(Provider<ImageUtilsRepository> imageUtilsRepositoryProvider) {
    this.imageUtilsRepositoryProvider = imageUtilsRepositoryProvider;
  }

  public static MembersInjector<App> create(
      Provider<ImageUtilsRepository> imageUtilsRepositoryProvider) {
    return new App_MembersInjector(imageUtilsRepositoryProvider);
  }

  @Override
  public void injectMembers(App instance) {
    injectImageUtilsRepository(instance, imageUtilsRepositoryProvider.get());
  }

  /**
   * Writes straight to the field, so imageUtilsRepository must not be private; callers already
   * holding a repository can use this without a provider.
   */
  public static void injectImageUtilsRepository(App instance,
      ImageUtilsRepository imageUtilsRepository) {
    instance.imageUtilsRepository = imageUtilsRepository;
  }
}
