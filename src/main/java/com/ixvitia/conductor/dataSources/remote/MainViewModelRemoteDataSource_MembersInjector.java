/*
 * Fills the rxRetrofit field of a MainViewModelRemoteDataSource that already exists.
 */
package com.ixvitia.conductor.dataSources.remote;

import com.ixvitia.conductor.api.RXRetrofit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainViewModelRemoteDataSource_MembersInjector implements MembersInjector<MainViewModelRemoteDataSource> {
  private final Provider<RXRetrofit> rxRetrofitProvider;

  public MainViewModelRemoteDataSource_MembersInjector(Provider<RXRetrofit> rxRetrofitProvider) {
    this.rxRetrofitProvider = rxRetrofitProvider;
  }

  public static MembersInjector<MainViewModelRemoteDataSource> create(
      Provider<RXRetrofit> rxRetrofitProvider) {
    return new MainViewModelRemoteDataSource_MembersInjector(rxRetrofitProvider);
  }

  @Override
  public void injectMembers(MainViewModelRemoteDataSource instance) {
    // The assignment is delegated to BaseRemote_MembersInjector, and a new provider.get() result
    // is taken on each call.
    BaseRemote_MembersInjector.injectRxRetrofit(instance, rxRetrofitProvider.get());
  }
}
