/*
 * Builds StudentListViewModelDatabaseDataSource objects for Dagger from a DataBaseHandler. The
 * handler provider is stored once and resolved in get() on each call. newInstance is the one place
 * that calls the constructor, and both get() and direct callers use it.
 */
package com.ixvitia.conductor.dataSources.local;

import com.ixvitia.conductor.dataprovider.db.DataBaseHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudentListViewModelDatabaseDataSource_Factory
    implements Factory<StudentListViewModelDatabaseDataSource> {
  private final Provider<DataBaseHandler> dataBaseHandlerProvider;

  public StudentListViewModelDatabaseDataSource_Factory(
      Provider<DataBaseHandler> dataBaseHandlerProvider) {
    this.dataBaseHandlerProvider = dataBaseHandlerProvider;
  }

  @Override
  public StudentListViewModelDatabaseDataSource get() {
    // Any exception thrown by the handler provider surfaces here, before the data source exists.
    return newInstance(dataBaseHandlerProvider.get());
  }

  public static StudentListViewModelDatabaseDataSource_Factory create(
          Provider<DataBaseHandler> dataBaseHandlerProvider) {
    return new StudentListViewModelDatabaseDataSource_Factory(dataBaseHandlerProvider);
  }

  public static StudentListViewModelDatabaseDataSource newInstance(
          DataBaseHandler dataBaseHandler) {
    return new StudentListViewModelDatabaseDataSource(dataBaseHandler);
  }
}
