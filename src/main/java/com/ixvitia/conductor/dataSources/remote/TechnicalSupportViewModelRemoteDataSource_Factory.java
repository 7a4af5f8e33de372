/*
 * Produces TechnicalSupportViewModelRemoteDataSource objects for Dagger. It creates each one with
 * a no-argument constructor and then assigns the inherited rxRetrofit field through
 * BaseRemote_MembersInjector.
 */
package com.ixvitia.conductor.dataSources.remote;

import com.ixvitia.conductor.api.RXRetrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TechnicalSupportViewModelRemoteDataSource_Factory implements Factory<TechnicalSupportViewModelRemoteDataSource> {
  private final Provider<RXRetrofit> rxRetrofitProvider;

  public TechnicalSupportViewModelRemoteDataSource_Factory(Provider<RXRetrofit> rxRetrofitProvider) {
    this.rxRetrofitProvider = rxRetrofitProvider;
  }

  @Override
  public TechnicalSupportViewModelRemoteDataSource get() {
    // A new object is created on every call. The following line must run before the instance is
    // returned, since the constructor leaves rxRetrofit unset.
    TechnicalSupportViewModelRemoteDataSource instance = newInstance();
    BaseRemote_MembersInjector.injectRxRetrofit(instance, rxRetrofitProvider.get());
    return instance;
  }

  public static TechnicalSupportViewModelRemoteDataSource_Factory create(
      Provider<RXRetrofit> rxRetrofitProvider) {
    return new TechnicalSupportViewModelRemoteDataSource_Factory(rxRetrofitProvider);
  }

  /**
   * Construction only; no dependency is injected here, so direct callers must set rxRetrofit
   * themselves.
   */
  public static TechnicalSupportViewModelRemoteDataSource newInstance() {
    return new TechnicalSupportViewModelRemoteDataSource();
  }
}
