/*
 * Creates GPSTrackerRemoteDataSource objects for Dagger. Each one is built with a no-argument
 * constructor, after which its inherited rxRetrofit field is filled from the provider.
 */
package com.ixvitia.conductor.dataSources.remote;

import com.ixvitia.conductor.api.RXRetrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GPSTrackerRemoteDataSource_Factory implements Factory<GPSTrackerRemoteDataSource> {
  private final Provider<RXRetrofit> rxRetrofitProvider;

  public GPSTrackerRemoteDataSource_Factory(Provider<RXRetrofit> rxRetrofitProvider) {
    this.rxRetrofitProvider = rxRetrofitProvider;
  }

  @Override
  public GPSTrackerRemoteDataSource get() {
    // A new object is made on every get(). The following line must run before the instance is
    // handed out, or its rxRetrofit stays unset.
    GPSTrackerRemoteDataSource instance = newInstance();
    BaseRemote_MembersInjector.injectRxRetrofit(instance, rxRetrofitProvider.get());
    return instance;
  }

  public static GPSTrackerRemoteDataSource_Factory create(Provider<RXRetrofit> rxRetrofitProvider) {
    return new GPSTrackerRemoteDataSource_Factory(rxRetrofitProvider);
  }

  /**
   * Construction only; rxRetrofit is not set here.
   */
  public static GPSTrackerRemoteDataSource newInstance() {
    return new GPSTrackerRemoteDataSource();
  }
}
