/*
 * Supplies the rxRetrofit field of a GPSTrackerRemoteDataSource that already exists.
 */
package com.ixvitia.conductor.dataSources.remote;

import com.ixvitia.conductor.api.RXRetrofit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GPSTrackerRemoteDataSource_MembersInjector implements MembersInjector<GPSTrackerRemoteDataSource> {
  private final Provider<RXRetrofit> rxRetrofitProvider;

  public GPSTrackerRemoteDataSource_MembersInjector(Provider<RXRetrofit> rxRetrofitProvider) {
    this.rxRetrofitProvider = rxRetrofitProvider;
  }

  public static MembersInjector<GPSTrackerRemoteDataSource> create(
      Provider<RXRetrofit> rxRetrofitProvider) {
    return new GPSTrackerRemoteDataSource_MembersInjector(rxRetrofitProvider);
  }

  @Override
  public void injectMembers(GPSTrackerRemoteDataSource instance) {
    // This is the same assignment the factory performs after construction, reached through the
    // shared BaseRemote setter and a fresh provider lookup.
    BaseRemote_MembersInjector.injectRxRetrofit(instance, rxRetrofitProvider.get());
  }
}
