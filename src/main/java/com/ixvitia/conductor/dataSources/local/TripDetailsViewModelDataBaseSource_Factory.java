/*
 * Builds TripDetailsViewModelDataBaseSource objects for Dagger around a DataBaseHandler. The
 * constructor stores the handler provider, get() resolves it, and newInstance calls the
 * constructor.
 */
package com.ixvitia.conductor.dataSources.local;

import com.ixvitia.conductor.dataprovider.db.DataBaseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripDetailsViewModelDataBaseSource_Factory
    implements Factory<TripDetailsViewModelDataBaseSource> {
  private final Provider<DataBaseHandler> dataBaseHandlerProvider;

  public TripDetailsViewModelDataBaseSource_Factory(
      Provider<DataBaseHandler> dataBaseHandlerProvider) {
    this.dataBaseHandlerProvider = dataBaseHandlerProvider;
  }

  @Override
  public TripDetailsViewModelDataBaseSource get() {
    return newInstance(dataBaseHandlerProvider.get());
  }

  public static TripDetailsViewModelDataBaseSource_Factory create(
      Provider<DataBaseHandler> dataBaseHandlerProvider) {
    return new TripDetailsViewModelDataBaseSource_Factory(dataBaseHandlerProvider);
  }

  public static TripDetailsViewModelDataBaseSource newInstance(
      DataBaseHandler dataBaseHandler) {
    return new TripDetailsViewModelDataBaseSource(dataBaseHandler);
  }
}
