/*
 * Builds AboutUsViewModelDataSource objects for Dagger in two steps. The no-argument constructor
 * runs first, and then the RXRetrofit from the stored provider is set on the new object through
 * BaseRemote_MembersInjector, so get only returns an object that already has that field set.
 */
package com.ixvitia.conductor.dataSources;

import com.ixvitia.conductor.api.RXRetrofit;
import com.ixvitia.conductor.dataSources.remote.BaseRemote_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutUsViewModelDataSource_Factory implements Factory<AboutUsViewModelDataSource> {
  private final Provider<RXRetrofit> rxRetrofitProvider;

  public AboutUsViewModelDataSource_Factory(Provider<RXRetrofit> rxRetrofitProvider) {
    this.rxRetrofitProvider = rxRetrofitProvider;
  }

  @Override
  public AboutUsViewModelDataSource get() {
    // The object is constructed before the RXRetrofit value is injected, so the constructor runs
    // while that field is still unset and must not depend on it.
    AboutUsViewModelDataSource instance = newInstance();
    BaseRemote_MembersInjector.injectRxRetrofit(instance, rxRetrofitProvider.get());
    return instance;
  }

  public static AboutUsViewModelDataSource_Factory create(
      Provider<RXRetrofit> rxRetrofitProvider) {
    return new AboutUsViewModelDataSource_Factory(rxRetrofitProvider);
  }

  public static AboutUsViewModelDataSource newInstance() {
    return new AboutUsViewModelDataSource();
  }
}
