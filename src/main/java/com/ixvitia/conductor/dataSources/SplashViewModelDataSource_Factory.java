/*
 * Builds SplashViewModelDataSource objects for Dagger from a preference source and a database
 * source. The constructor only stores the two providers. get() resolves both at call time and
 * passes them to newInstance, the single place that calls the real constructor, so Dagger and
 * direct callers share one construction path.
 */
package com.ixvitia.conductor.dataSources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModelDataSource_Factory
    implements Factory<SplashViewModelDataSource> {
  private final Provider<SplashViewModelDataSource.PreferenceSource> preferenceSourceProvider;

  private final Provider<SplashViewModelDataSource.DatabaseSource> databaseSourceProvider;

  public SplashViewModelDataSource_Factory(
      Provider<SplashViewModelDataSource.PreferenceSource> preferenceSourceProvider,
      Provider<SplashViewModelDataSource.DatabaseSource> databaseSourceProvider) {
    this.preferenceSourceProvider = preferenceSourceProvider;
    this.databaseSourceProvider = databaseSourceProvider;
  }

  /**
   * Both providers are asked again on every call, so whether two results share their sources
   * depends on how those providers are scoped.
   */
  @Override
  public SplashViewModelDataSource get() {
    return newInstance(preferenceSourceProvider.get(), databaseSourceProvider.get());
  }

  public static SplashViewModelDataSource_Factory create(
      Provider<SplashViewModelDataSource.PreferenceSource> preferenceSourceProvider,
      Provider<SplashViewModelDataSource.DatabaseSource> databaseSourceProvider) {
    return new SplashViewModelDataSource_Factory(preferenceSourceProvider, databaseSourceProvider);
  }

  public static SplashViewModelDataSource newInstance(
      SplashViewModelDataSource.PreferenceSource preferenceSource,
      SplashViewModelDataSource.DatabaseSource databaseSource) {
    return new SplashViewModelDataSource(preferenceSource, databaseSource);
  }
}
