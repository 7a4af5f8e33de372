/*
 * Sets the RXRetrofit dependency on an existing RouteViewModelDataSource, for objects not made by
 * RouteViewModelDataSource_Factory. Each injectMembers call asks the stored provider for a fresh
 * value and hands it, along with the object, to BaseRemote_MembersInjector.injectRxRetrofit.
 */
package com.ixvitia.conductor.dataSources;

import com.ixvitia.conductor.api.RXRetrofit;
import com.ixvitia.conductor.dataSources.remote.BaseRemote_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RouteViewModelDataSource_MembersInjector implements MembersInjector<RouteViewModelDataSource> {
  private final Provider<RXRetrofit> rxRetrofitProvider;

  public RouteViewModelDataSource_MembersInjector(Provider<RXRetrofit> rxRetrofitProvider) {
    this.rxRetrofitProvider = rxRetrofitProvider;
  }

  public static MembersInjector<RouteViewModelDataSource> create(
      Provider<RXRetrofit> rxRetrofitProvider) {
    return new RouteViewModelDataSource_MembersInjector(rxRetrofitProvider);
  }

  @Override
  public void injectMembers(RouteViewModelDataSource instance) {
    BaseRemote_MembersInjector.injectRxRetrofit(instance, rxRetrofitProvider.get());
  }
}
