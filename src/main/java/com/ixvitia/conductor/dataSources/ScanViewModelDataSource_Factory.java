/*
 * Supplies ScanViewModelDataSource objects to Dagger from a PreferenceProvider and the
 * RemoteDatabaseSource nested in ScanViewModelDataSource. get resolves both providers on every
 * call and passes their values to the constructor through newInstance, and nothing is injected
 * afterwards. create and newInstance let generated component code bypass the constructors.
 */
package com.ixvitia.conductor.dataSources;

import com.ixvitia.conductor.dataSources.ScanViewModelDataSource.RemoteDatabaseSource;
import com.ixvitia.conductor.dataprovider.PreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanViewModelDataSource_Factory implements Factory<ScanViewModelDataSource> {
  private final Provider<PreferenceProvider> preferenceSourceProvider;

  /**
   * Supplies the nested RemoteDatabaseSource, although the field is named remoteSourceProvider and
   * newInstance names the value remoteSource.
   */
  private final Provider<RemoteDatabaseSource> remoteSourceProvider;

  public ScanViewModelDataSource_Factory(Provider<PreferenceProvider> preferenceSourceProvider,
      Provider<RemoteDatabaseSource> remoteSourceProvider) {
    this.preferenceSourceProvider = preferenceSourceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public ScanViewModelDataSource get() {
    return newInstance(preferenceSourceProvider.get(), remoteSourceProvider.get());
  }

  public static ScanViewModelDataSource_Factory create(
      Provider<PreferenceProvider> preferenceSourceProvider,
      Provider<RemoteDatabaseSource> remoteSourceProvider) {
    return new ScanViewModelDataSource_Factory(preferenceSourceProvider, remoteSourceProvider);
  }

  public static ScanViewModelDataSource newInstance(PreferenceProvider preferenceSource,
      RemoteDatabaseSource remoteSource) {
    return new ScanViewModelDataSource(preferenceSource, remoteSource);
  }
}
