/*
 * Creates PendingAPIDataSource objects for Dagger. Each is built from a
 * PendingAPIHandlerRepository that is fetched from the stored provider on every get call and
 * passed to the constructor through newInstance. Nothing is set on the object after construction.
 */
package com.ixvitia.conductor.dataSources;

import com.ixvitia.conductor.repository.PendingAPIHandlerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PendingAPIDataSource_Factory implements Factory<PendingAPIDataSource> {
  private final Provider<PendingAPIHandlerRepository> repositoryProvider;

  public PendingAPIDataSource_Factory(
      Provider<PendingAPIHandlerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PendingAPIDataSource get() {
    // Any sharing of one object across calls must come from whatever wraps this factory.
    return newInstance(repositoryProvider.get());
  }

  public static PendingAPIDataSource_Factory create(
      Provider<PendingAPIHandlerRepository> repositoryProvider) {
    return new PendingAPIDataSource_Factory(repositoryProvider);
  }

  public static PendingAPIDataSource newInstance(PendingAPIHandlerRepository repository) {
    return new PendingAPIDataSource(repository);
  }
}
