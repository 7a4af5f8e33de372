/*
 * Supplies TripDetailsViewModelRemoteDataSource objects to Dagger. Each get() call builds a new
 * instance with the no-argument constructor, then sets its RXRetrofit from the held provider
 * through BaseRemote_MembersInjector, so construction always comes before member injection.
 */
package com.ixvitia.conductor.dataSources.remote;

import com.ixvitia.conductor.api.RXRetrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripDetailsViewModelRemoteDataSource_Factory implements Factory<TripDetailsViewModelRemoteDataSource> {
  private final Provider<RXRetrofit> rxRetrofitProvider;

  public TripDetailsViewModelRemoteDataSource_Factory(Provider<RXRetrofit> rxRetrofitProvider) {
    this.rxRetrofitProvider = rxRetrofitProvider;
  }

  @Override
  public TripDetailsViewModelRemoteDataSource get() {
    TripDetailsViewModelRemoteDataSource instance = newInstance();
    // The provider is asked for a value once per instance; whether that value is shared depends on
    // how the provider is bound.
    BaseRemote_MembersInjector.injectRxRetrofit(instance, rxRetrofitProvider.get());
    return instance;
  }

  public static TripDetailsViewModelRemoteDataSource_Factory create(
      Provider<RXRetrofit> rxRetrofitProvider) {
    return new TripDetailsViewModelRemoteDataSource_Factory(rxRetrofitProvider);
  }

  public static TripDetailsViewModelRemoteDataSource newInstance() {
    return new TripDetailsViewModelRemoteDataSource();
  }
}
