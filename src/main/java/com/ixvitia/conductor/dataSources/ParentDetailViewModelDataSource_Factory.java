/*
 * Supplies ParentDetailViewModelDataSource objects to Dagger by passing a DataBaseHandler from the
 * stored provider to the one-argument constructor. get builds a new object on each call, and the
 * static create and newInstance let generated component code build the factory or the object
 * directly.
 */
package com.ixvitia.conductor.dataSources;

import com.ixvitia.conductor.dataprovider.db.DataBaseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParentDetailViewModelDataSource_Factory implements Factory<ParentDetailViewModelDataSource> {
  private final Provider<DataBaseHandler> dataBaseHandlerProvider;

  public ParentDetailViewModelDataSource_Factory(
      Provider<DataBaseHandler> dataBaseHandlerProvider) {
    this.dataBaseHandlerProvider = dataBaseHandlerProvider;
  }

  @Override
  public ParentDetailViewModelDataSource get() {
    return newInstance(dataBaseHandlerProvider.get());
  }

  public static ParentDetailViewModelDataSource_Factory create(
      Provider<DataBaseHandler> dataBaseHandlerProvider) {
    return new ParentDetailViewModelDataSource_Factory(dataBaseHandlerProvider);
  }

  public static ParentDetailViewModelDataSource newInstance(DataBaseHandler dataBaseHandler) {
    return new ParentDetailViewModelDataSource(dataBaseHandler);
  }
}
