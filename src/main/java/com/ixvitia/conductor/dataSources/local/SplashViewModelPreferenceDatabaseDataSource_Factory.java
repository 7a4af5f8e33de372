/*
 * Builds SplashViewModelPreferenceDatabaseDataSource objects for Dagger, and its only dependency
 * is a DataBaseHandler. The handler provider is stored at construction. get() resolves it on each
 * call, and newInstance passes it to the constructor.
 */
package com.ixvitia.conductor.dataSources.local;

import com.ixvitia.conductor.dataprovider.db.DataBaseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModelPreferenceDatabaseDataSource_Factory
    implements Factory<SplashViewModelPreferenceDatabaseDataSource> {
  private final Provider<DataBaseHandler> dataBaseHandlerProvider;

  public SplashViewModelPreferenceDatabaseDataSource_Factory(
      Provider<DataBaseHandler> dataBaseHandlerProvider) {
    this.dataBaseHandlerProvider = dataBaseHandlerProvider;
  }

  @Override
  public SplashViewModelPreferenceDatabaseDataSource get() {
    return newInstance(dataBaseHandlerProvider.get());
  }

  public static SplashViewModelPreferenceDatabaseDataSource_Factory create(
      Provider<DataBaseHandler> dataBaseHandlerProvider) {
    return new SplashViewModelPreferenceDatabaseDataSource_Factory(dataBaseHandlerProvider);
  }

  /**
   * Takes the handler directly, for callers that build the object without Dagger providers.
   */
  public static SplashViewModelPreferenceDatabaseDataSource newInstance(
      DataBaseHandler dataBaseHandler) {
    return new SplashViewModelPreferenceDatabaseDataSource(dataBaseHandler);
  }
}
