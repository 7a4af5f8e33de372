/*
 * Builds PendingAPIHandlerRemoteDataSource objects for Dagger. It calls a no-argument constructor
 * and then fills the rxRetrofit field declared on BaseRemote.
 */
package com.ixvitia.conductor.dataSources.remote;

import com.ixvitia.conductor.api.RXRetrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PendingAPIHandlerRemoteDataSource_Factory implements Factory<PendingAPIHandlerRemoteDataSource> {
  private final Provider<RXRetrofit> rxRetrofitProvider;

  public PendingAPIHandlerRemoteDataSource_Factory(Provider<RXRetrofit> rxRetrofitProvider) {
    this.rxRetrofitProvider = rxRetrofitProvider;
  }

  @Override
  public PendingAPIHandlerRemoteDataSource get() {
    // Each get() returns a separate object whose rxRetrofit is still unset at this point. The
    // injection below completes it before it is returned.
    PendingAPIHandlerRemoteDataSource instance = newInstance();
    BaseRemote_MembersInjector.injectRxRetrofit(instance, rxRetrofitProvider.get());
    return instance;
  }

  public static PendingAPIHandlerRemoteDataSource_Factory create(
      Provider<RXRetrofit> rxRetrofitProvider) {
    return new PendingAPIHandlerRemoteDataSource_Factory(rxRetrofitProvider);
  }

  /**
   * Plain construction without injection. Direct callers must provide rxRetrofit themselves.
   */
  public static PendingAPIHandlerRemoteDataSource newInstance() {
    return new PendingAPIHandlerRemoteDataSource();
  }
}
