/*
 * Builds ImageUtilsDataBaseSource objects for Dagger around a DataBaseHandler. The constructor
 * keeps the handler provider, get() resolves it, and newInstance wraps the result.
 */
package com.ixvitia.conductor.dataSources.local;

import com.ixvitia.conductor.dataprovider.db.DataBaseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageUtilsDataBaseSource_Factory
    implements Factory<ImageUtilsDataBaseSource> {
  private final Provider<DataBaseHandler> dataBaseHandlerProvider;

  public ImageUtilsDataBaseSource_Factory(Provider<DataBaseHandler> dataBaseHandlerProvider) {
    this.dataBaseHandlerProvider = dataBaseHandlerProvider;
  }

  @Override
  public ImageUtilsDataBaseSource get() {
    return newInstance(dataBaseHandlerProvider.get());
  }

  public static ImageUtilsDataBaseSource_Factory create(Provider<DataBaseHandler> dataBaseHandlerProvider) {
    return new ImageUtilsDataBaseSource_Factory(dataBaseHandlerProvider);
  }

  public static ImageUtilsDataBaseSource newInstance(DataBaseHandler dataBaseHandler) {
    return new ImageUtilsDataBaseSource(dataBaseHandler);
  }
}
