/*
 * Sets the RXRetrofit member on a TripDetailsViewModelRemoteDataSource that already exists, for
 * objects Dagger did not construct itself. It delegates to the same BaseRemote_MembersInjector
 * call the factory uses, so both paths fill the field the same way.
 */
package com.ixvitia.conductor.dataSources.remote;

import com.ixvitia.conductor.api.RXRetrofit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TripDetailsViewModelRemoteDataSource_MembersInjector
    implements MembersInjector<TripDetailsViewModelRemoteDataSource> {
  private final Provider<RXRetrofit> rxRetrofitProvider;

  public TripDetailsViewModelRemoteDataSource_MembersInjector(
      Provider<RXRetrofit> rxRetrofitProvider) {
    this.rxRetrofitProvider = rxRetrofitProvider;
  }

  public static MembersInjector<TripDetailsViewModelRemoteDataSource> create(
      Provider<RXRetrofit> rxRetrofitProvider) {
    return new TripDetailsViewModelRemoteDataSource_MembersInjector(rxRetrofitProvider);
  }

  @Override
  public void injectMembers(TripDetailsViewModelRemoteDataSource instance) {
    BaseRemote_MembersInjector.injectRxRetrofit(instance, rxRetrofitProvider.get());
  }
}
