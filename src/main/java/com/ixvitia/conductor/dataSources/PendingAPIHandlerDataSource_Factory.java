/*
 * Builds PendingAPIHandlerDataSource objects for Dagger from a PreferenceProvider and the
 * DatabaseSource and RemoteSource types nested in PendingAPIHandlerDataSource. get reads the three
 * providers in that order and passes their values to the constructor through newInstance, so every
 * call yields a new object. No members are set afterwards. create wraps three providers into a
 * factory, and newInstance lets generated component code construct the object from plain values.
 */
package com.ixvitia.conductor.dataSources;

import com.ixvitia.conductor.dataSources.PendingAPIHandlerDataSource.DatabaseSource;
import com.ixvitia.conductor.dataSources.PendingAPIHandlerDataSource.RemoteSource;
import com.ixvitia.conductor.dataprovider.PreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PendingAPIHandlerDataSource_Factory implements Factory<PendingAPIHandlerDataSource> {
  /**
   * Although its name says Source, this field yields the shared PreferenceProvider type, not a
   * nested PreferenceSource.
   */
  private final Provider<PreferenceProvider> preferenceSourceProvider;

  private final Provider<DatabaseSource> databaseSourceProvider;

  private final Provider<RemoteSource> remoteSourceProvider;

  public PendingAPIHandlerDataSource_Factory(
      Provider<PreferenceProvider> preferenceSourceProvider,
      Provider<DatabaseSource> databaseSourceProvider,
      Provider<RemoteSource> remoteSourceProvider) {
    this.preferenceSourceProvider = preferenceSourceProvider;
    this.databaseSourceProvider = databaseSourceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public PendingAPIHandlerDataSource get() {
    return newInstance(preferenceSourceProvider.get(), databaseSourceProvider.get(), remoteSourceProvider.get());
  }

  public static PendingAPIHandlerDataSource_Factory create(
      Provider<PreferenceProvider> preferenceSourceProvider,
      Provider<DatabaseSource> databaseSourceProvider,
      Provider<RemoteSource> remoteSourceProvider) {
    return new PendingAPIHandlerDataSource_Factory(preferenceSourceProvider, databaseSourceProvider, remoteSourceProvider);
  }

  public static PendingAPIHandlerDataSource newInstance(PreferenceProvider preferenceSource,
      DatabaseSource databaseSource, RemoteSource remoteSource) {
    return new PendingAPIHandlerDataSource(preferenceSource, databaseSource, remoteSource);
  }
}
