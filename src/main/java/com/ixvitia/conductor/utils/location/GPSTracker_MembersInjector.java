/*
 * Fills the repository field of a GPSTracker that already exists. injectMembers asks the stored
 * provider for a GPSTrackerRepository and passes it to the static injectRepository, which assigns
 * the field directly. Holding the provider rather than a value defers the lookup until injection
 * time.
 */
package com.ixvitia.conductor.utils.location;

import com.ixvitia.conductor.repository.GPSTrackerRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GPSTracker_MembersInjector implements MembersInjector<GPSTracker> {
  private final Provider<GPSTrackerRepository> repositoryProvider;

  public GPSTracker_MembersInjector(Provider<GPSTrackerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<GPSTracker> create(
      Provider<GPSTrackerRepository> repositoryProvider) {
    return new GPSTracker_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(GPSTracker instance) {
    // Provider.get runs once per injection, so whether trackers share one repository depends on
    // how the provider is scoped.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(GPSTracker instance, GPSTrackerRepository repository) {
    // This is a direct field write, so repository on GPSTracker must not be private and must be
    // visible from this package.
    instance.repository = repository;
  }
}
