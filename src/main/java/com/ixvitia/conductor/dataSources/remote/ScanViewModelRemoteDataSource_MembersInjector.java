/*
 * Sets the rxRetrofit field on a ScanViewModelRemoteDataSource that already exists.
 */
package com.ixvitia.conductor.dataSources.remote;

import com.ixvitia.conductor.api.RXRetrofit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanViewModelRemoteDataSource_MembersInjector implements MembersInjector<ScanViewModelRemoteDataSource> {
  private final Provider<RXRetrofit> rxRetrofitProvider;

  public ScanViewModelRemoteDataSource_MembersInjector(Provider<RXRetrofit> rxRetrofitProvider) {
    this.rxRetrofitProvider = rxRetrofitProvider;
  }

  public static MembersInjector<ScanViewModelRemoteDataSource> create(
      Provider<RXRetrofit> rxRetrofitProvider) {
    return new ScanViewModelRemoteDataSource_MembersInjector(rxRetrofitProvider);
  }

  @Override
  public void injectMembers(ScanViewModelRemoteDataSource instance) {
    // The shared BaseRemote setter does the assignment, with a value fetched from the provider
    // each time.
    BaseRemote_MembersInjector.injectRxRetrofit(instance, rxRetrofitProvider.get());
  }
}
