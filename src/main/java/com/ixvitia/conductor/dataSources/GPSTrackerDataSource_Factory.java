/*
 * Builds GPSTrackerDataSource objects for Dagger from three providers: preferences, the
 * RemoteSource nested in GPSTrackerDataSource, and a PendingAPIRepository. Each get call reads all
 * three providers and passes their values, in that order, to the three-argument constructor
 * through newInstance. The static create and newInstance let generated component code bypass the
 * constructors.
 */
package com.ixvitia.conductor.dataSources;

import com.ixvitia.conductor.dataSources.GPSTrackerDataSource.RemoteSource;
import com.ixvitia.conductor.dataprovider.PreferenceProvider;
import com.ixvitia.conductor.repository.PendingAPIRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GPSTrackerDataSource_Factory implements Factory<GPSTrackerDataSource> {
  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<RemoteSource> remoteSourceProvider;

  /**
   * Supplies the PendingAPIRepository. In newInstance the parameter is also named pendigProvider,
   * but there it holds a repository value, not a Provider.
   */
  private final Provider<PendingAPIRepository> pendigProvider;

  public GPSTrackerDataSource_Factory(Provider<PreferenceProvider> preferenceProvider,
      Provider<RemoteSource> remoteSourceProvider,
      Provider<PendingAPIRepository> pendigProvider) {
    this.preferenceProvider = preferenceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
    this.pendigProvider = pendigProvider;
  }

  @Override
  public GPSTrackerDataSource get() {
    return newInstance(preferenceProvider.get(), remoteSourceProvider.get(), pendigProvider.get());
  }

  public static GPSTrackerDataSource_Factory create(Provider<PreferenceProvider> preferenceProvider,
      Provider<RemoteSource> remoteSourceProvider,
      Provider<PendingAPIRepository> pendigProvider) {
    return new GPSTrackerDataSource_Factory(preferenceProvider, remoteSourceProvider, pendigProvider);
  }

  public static GPSTrackerDataSource newInstance(PreferenceProvider preferenceProvider,
      RemoteSource remoteSource, PendingAPIRepository pendigProvider) {
    return new GPSTrackerDataSource(preferenceProvider, remoteSource, pendigProvider);
  }
}
