/*
 * Produces MainViewModelRemoteDataSource objects for Dagger. Each is created with a no-argument
 * constructor and then receives its inherited rxRetrofit through the shared BaseRemote setter.
 */
package com.ixvitia.conductor.dataSources.remote;

import com.ixvitia.conductor.api.RXRetrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModelRemoteDataSource_Factory implements Factory<MainViewModelRemoteDataSource> {
  private final Provider<RXRetrofit> rxRetrofitProvider;

  public MainViewModelRemoteDataSource_Factory(Provider<RXRetrofit> rxRetrofitProvider) {
    this.rxRetrofitProvider = rxRetrofitProvider;
  }

  @Override
  public MainViewModelRemoteDataSource get() {
    // The new instance is not ready until the next line assigns rxRetrofit, so the constructor
    // must not depend on it.
    MainViewModelRemoteDataSource instance = newInstance();
    BaseRemote_MembersInjector.injectRxRetrofit(instance, rxRetrofitProvider.get());
    return instance;
  }

  public static MainViewModelRemoteDataSource_Factory create(
      Provider<RXRetrofit> rxRetrofitProvider) {
    return new MainViewModelRemoteDataSource_Factory(rxRetrofitProvider);
  }

  /**
   * Creates the object only; no field is injected.
   */
  public static MainViewModelRemoteDataSource newInstance() {
    return new MainViewModelRemoteDataSource();
  }
}
