/*
 * Builds MainViewModelDataSource objects for Dagger from three dependencies: the
 * RemoteDatabaseSource and FrameWorkDatabaseSource nested in MainViewModelDataSource, and a
 * ResourceProvider from the repository package. get resolves the three providers left to right and
 * passes the values to the three-argument constructor through newInstance. No members are injected
 * afterwards. create builds the factory from three providers, and newInstance lets generated code
 * construct the object from plain values.
 */
package com.ixvitia.conductor.dataSources;

import com.ixvitia.conductor.dataSources.MainViewModelDataSource.FrameWorkDatabaseSource;
import com.ixvitia.conductor.dataSources.MainViewModelDataSource.RemoteDatabaseSource;
import com.ixvitia.conductor.repository.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModelDataSource_Factory implements Factory<MainViewModelDataSource> {
  private final Provider<RemoteDatabaseSource> remoteDatabaseSourceProvider;

  private final Provider<FrameWorkDatabaseSource> frameWorkDatabaseSourceProvider;

  /**
   * Supplies the ResourceProvider. The field is named resourceSourceProvider, and newInstance
   * names the matching value resourceSource.
   */
  private final Provider<ResourceProvider> resourceSourceProvider;

  public MainViewModelDataSource_Factory(
      Provider<RemoteDatabaseSource> remoteDatabaseSourceProvider,
      Provider<FrameWorkDatabaseSource> frameWorkDatabaseSourceProvider,
      Provider<ResourceProvider> resourceSourceProvider) {
    this.remoteDatabaseSourceProvider = remoteDatabaseSourceProvider;
    this.frameWorkDatabaseSourceProvider = frameWorkDatabaseSourceProvider;
    this.resourceSourceProvider = resourceSourceProvider;
  }

  @Override
  public MainViewModelDataSource get() {
    // Each call makes a new object, so any sharing depends on how the component wraps this
    // factory.
    return newInstance(remoteDatabaseSourceProvider.get(), frameWorkDatabaseSourceProvider.get(), resourceSourceProvider.get());
  }

  public static MainViewModelDataSource_Factory create(
      Provider<RemoteDatabaseSource> remoteDatabaseSourceProvider,
      Provider<FrameWorkDatabaseSource> frameWorkDatabaseSourceProvider,
      Provider<ResourceProvider> resourceSourceProvider) {
    return new MainViewModelDataSource_Factory(remoteDatabaseSourceProvider, frameWorkDatabaseSourceProvider, resourceSourceProvider);
  }

  public static MainViewModelDataSource newInstance(RemoteDatabaseSource remoteDatabaseSource,
      FrameWorkDatabaseSource frameWorkDatabaseSource, ResourceProvider resourceSource) {
    return new MainViewModelDataSource(remoteDatabaseSource, frameWorkDatabaseSource, resourceSource);
  }
}
