/*
 * Builds TripDetailsViewModelDataSource objects for Dagger from four dependencies: a database
 * source, a PendingAPIRepository, a remote source and a PreferenceProvider. create() and the
 * constructor only keep the four providers, and get() resolves them on each call before
 * newInstance hands them to the constructor. The argument order is database, pending, remote,
 * preference. It is the same in get, create and newInstance and must stay aligned with the
 * constructor's parameters.
 */
package com.ixvitia.conductor.dataSources;

import com.ixvitia.conductor.dataprovider.PreferenceProvider;
import com.ixvitia.conductor.repository.PendingAPIRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripDetailsViewModelDataSource_Factory
    implements Factory<TripDetailsViewModelDataSource> {
  private final Provider<TripDetailsViewModelDataSource.DatabaseSource> databaseSourceProvider;

  private final Provider<PendingAPIRepository> pendingAPIsSourceProvider;

  private final Provider<TripDetailsViewModelDataSource.RemoteSource> remoteSourceProvider;

  private final Provider<PreferenceProvider> preferenceSourceProvider;

  public TripDetailsViewModelDataSource_Factory(
      Provider<TripDetailsViewModelDataSource.DatabaseSource> databaseSourceProvider,
      Provider<PendingAPIRepository> pendingAPIsSourceProvider,
      Provider<TripDetailsViewModelDataSource.RemoteSource> remoteSourceProvider,
      Provider<PreferenceProvider> preferenceSourceProvider) {
    this.databaseSourceProvider = databaseSourceProvider;
    this.pendingAPIsSourceProvider = pendingAPIsSourceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
    this.preferenceSourceProvider = preferenceSourceProvider;
  }

  @Override
  public TripDetailsViewModelDataSource get() {
    // The providers are asked in argument order on every call. A new object is built each time,
    // and it shares sub-objects with earlier ones only through the providers' own scoping.
    return newInstance(
        databaseSourceProvider.get(),
        pendingAPIsSourceProvider.get(),
        remoteSourceProvider.get(),
        preferenceSourceProvider.get());
  }

  public static TripDetailsViewModelDataSource_Factory create(
      Provider<TripDetailsViewModelDataSource.DatabaseSource> databaseSourceProvider,
      Provider<PendingAPIRepository> pendingAPIsSourceProvider,
      Provider<TripDetailsViewModelDataSource.RemoteSource> remoteSourceProvider,
      Provider<PreferenceProvider> preferenceSourceProvider) {
    return new TripDetailsViewModelDataSource_Factory(
        databaseSourceProvider,
        pendingAPIsSourceProvider,
        remoteSourceProvider,
        preferenceSourceProvider);
  }

  /**
   * The pending-API repository is called pendingAPIsSource here and is passed second, between the
   * database source and the remote source.
   */
  public static TripDetailsViewModelDataSource newInstance(
      TripDetailsViewModelDataSource.DatabaseSource databaseSource,
      PendingAPIRepository pendingAPIsSource,
      TripDetailsViewModelDataSource.RemoteSource remoteSource,
      PreferenceProvider preferenceSource) {
    return new TripDetailsViewModelDataSource(
        databaseSource, pendingAPIsSource, remoteSource, preferenceSource);
  }
}
