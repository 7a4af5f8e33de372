/*
 * Builds PendingAPIHandlerDataBaseSource objects for Dagger from a DataBaseHandler. create() or
 * the constructor stores the handler provider, and get() resolves it on each call before
 * newInstance builds a new object.
 */
package com.ixvitia.conductor.dataSources.local;

import com.ixvitia.conductor.dataprovider.db.DataBaseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PendingAPIHandlerDataBaseSource_Factory
    implements Factory<PendingAPIHandlerDataBaseSource> {
  private final Provider<DataBaseHandler> dataBaseHandlerProvider;

  public PendingAPIHandlerDataBaseSource_Factory(
      Provider<DataBaseHandler> dataBaseHandlerProvider) {
    this.dataBaseHandlerProvider = dataBaseHandlerProvider;
  }

  @Override
  public PendingAPIHandlerDataBaseSource get() {
    return newInstance(dataBaseHandlerProvider.get());
  }

  public static PendingAPIHandlerDataBaseSource_Factory create(
      Provider<DataBaseHandler> dataBaseHandlerProvider) {
    return new PendingAPIHandlerDataBaseSource_Factory(dataBaseHandlerProvider);
  }

  /**
   * This method is static and takes no provider, so the same construction path serves both Dagger
   * and graphs built by hand.
   */
  public static PendingAPIHandlerDataBaseSource newInstance(DataBaseHandler dataBaseHandler) {
    return new PendingAPIHandlerDataBaseSource(dataBaseHandler);
  }
}
