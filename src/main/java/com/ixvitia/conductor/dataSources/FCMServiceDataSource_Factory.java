/*
 * Supplies FCMServiceDataSource objects to Dagger: get asks the stored PreferenceProvider and
 * RemoteSource providers for values and passes both to the constructor through newInstance. The
 * RemoteSource here is the type nested in FCMServiceDataSource, not the same-named types nested in
 * GPSTrackerDataSource or PendingAPIHandlerDataSource.
 */
package com.ixvitia.conductor.dataSources;

import com.ixvitia.conductor.dataSources.FCMServiceDataSource.RemoteSource;
import com.ixvitia.conductor.dataprovider.PreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FCMServiceDataSource_Factory implements Factory<FCMServiceDataSource> {
  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<RemoteSource> remoteSourceProvider;

  public FCMServiceDataSource_Factory(Provider<PreferenceProvider> preferenceProvider,
      Provider<RemoteSource> remoteSourceProvider) {
    this.preferenceProvider = preferenceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public FCMServiceDataSource get() {
    // Nothing is cached here, so a new FCMServiceDataSource is made on every call.
    return newInstance(preferenceProvider.get(), remoteSourceProvider.get());
  }

  public static FCMServiceDataSource_Factory create(Provider<PreferenceProvider> preferenceProvider,
      Provider<RemoteSource> remoteSourceProvider) {
    return new FCMServiceDataSource_Factory(preferenceProvider, remoteSourceProvider);
  }

  public static FCMServiceDataSource newInstance(PreferenceProvider preferenceProvider,
      RemoteSource remoteSource) {
    return new FCMServiceDataSource(preferenceProvider, remoteSource);
  }
}
