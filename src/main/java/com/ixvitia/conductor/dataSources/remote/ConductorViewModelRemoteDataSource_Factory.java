/*
 * Builds a ConductorViewModelRemoteDataSource for Dagger in two steps. First it calls the
 * no-argument constructor, then it sets the inherited rxRetrofit field through
 * BaseRemote_MembersInjector.
 */
package com.ixvitia.conductor.dataSources.remote;

import com.ixvitia.conductor.api.RXRetrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConductorViewModelRemoteDataSource_Factory implements Factory<ConductorViewModelRemoteDataSource> {
  private final Provider<RXRetrofit> rxRetrofitProvider;

  public ConductorViewModelRemoteDataSource_Factory(Provider<RXRetrofit> rxRetrofitProvider) {
    this.rxRetrofitProvider = rxRetrofitProvider;
  }

  @Override
  public ConductorViewModelRemoteDataSource get() {
    // Every get() returns a fresh object. Its rxRetrofit is unset until the next line runs, so
    // nothing may use the instance between construction and injection.
    ConductorViewModelRemoteDataSource instance = newInstance();
    BaseRemote_MembersInjector.injectRxRetrofit(instance, rxRetrofitProvider.get());
    return instance;
  }

  public static ConductorViewModelRemoteDataSource_Factory create(
      Provider<RXRetrofit> rxRetrofitProvider) {
    return new ConductorViewModelRemoteDataSource_Factory(rxRetrofitProvider);
  }

  /**
   * The constructor takes no arguments, so all wiring happens afterwards in get().
   */
  public static ConductorViewModelRemoteDataSource newInstance() {
    return new ConductorViewModelRemoteDataSource();
  }
}
