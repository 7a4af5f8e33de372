/*
 * Creates ImageUtilsDataSource objects for Dagger from two types nested in that class, a
 * DatabaseSource and a DownLoader. On every get call each is fetched from its stored provider and
 * passed to the constructor. No fields are injected after construction, so the constructor
 * receives everything this factory gives the object.
 */
package com.ixvitia.conductor.dataSources;

import com.ixvitia.conductor.dataSources.ImageUtilsDataSource.DatabaseSource;
import com.ixvitia.conductor.dataSources.ImageUtilsDataSource.DownLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageUtilsDataSource_Factory implements Factory<ImageUtilsDataSource> {
  private final Provider<DatabaseSource> databaseSourceProvider;

  private final Provider<DownLoader> downLoaderProvider;

  public ImageUtilsDataSource_Factory(Provider<DatabaseSource> databaseSourceProvider,
      Provider<DownLoader> downLoaderProvider) {
    this.databaseSourceProvider = databaseSourceProvider;
    this.downLoaderProvider = downLoaderProvider;
  }

  @Override
  public ImageUtilsDataSource get() {
    // A fresh ImageUtilsDataSource comes out of each call, so any sharing of one instance must be
    // arranged by whatever wraps this factory.
    return newInstance(databaseSourceProvider.get(), downLoaderProvider.get());
  }

  public static ImageUtilsDataSource_Factory create(
      Provider<DatabaseSource> databaseSourceProvider,
      Provider<DownLoader> downLoaderProvider) {
    return new ImageUtilsDataSource_Factory(databaseSourceProvider, downLoaderProvider);
  }

  public static ImageUtilsDataSource newInstance(DatabaseSource databaseSource,
      DownLoader downLoader) {
    return new ImageUtilsDataSource(databaseSource, downLoader);
  }
}
