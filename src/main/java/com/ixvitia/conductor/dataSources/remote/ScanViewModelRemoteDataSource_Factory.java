/*
 * Creates ScanViewModelRemoteDataSource objects for Dagger. Each is built with a no-argument
 * constructor, and its inherited rxRetrofit field is set afterwards.
 */
package com.ixvitia.conductor.dataSources.remote;

import com.ixvitia.conductor.api.RXRetrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanViewModelRemoteDataSource_Factory implements Factory<ScanViewModelRemoteDataSource> {
  private final Provider<RXRetrofit> rxRetrofitProvider;

  public ScanViewModelRemoteDataSource_Factory(Provider<RXRetrofit> rxRetrofitProvider) {
    this.rxRetrofitProvider = rxRetrofitProvider;
  }

  @Override
  public ScanViewModelRemoteDataSource get() {
    // A fresh instance is made on every call. The constructor runs before rxRetrofit is assigned,
    // so it cannot use that field.
    ScanViewModelRemoteDataSource instance = newInstance();
    BaseRemote_MembersInjector.injectRxRetrofit(instance, rxRetrofitProvider.get());
    return instance;
  }

  public static ScanViewModelRemoteDataSource_Factory create(
      Provider<RXRetrofit> rxRetrofitProvider) {
    return new ScanViewModelRemoteDataSource_Factory(rxRetrofitProvider);
  }

  /**
   * Construction only; the rxRetrofit field remains unset here.
   */
  public static ScanViewModelRemoteDataSource newInstance() {
    return new ScanViewModelRemoteDataSource();
  }
}
