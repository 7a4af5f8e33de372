/*
 * Creates RouteViewModelDataSource objects in two steps. newInstance calls the constructor with a
 * PreferenceProvider, and then get sets the RXRetrofit from the second provider on the new object
 * through BaseRemote_MembersInjector before returning it. RouteViewModelDataSource_MembersInjector
 * performs the same second step for objects built some other way.
 */
package com.ixvitia.conductor.dataSources;

import com.ixvitia.conductor.api.RXRetrofit;
import com.ixvitia.conductor.dataSources.remote.BaseRemote_MembersInjector;
import com.ixvitia.conductor.dataprovider.PreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RouteViewModelDataSource_Factory implements Factory<RouteViewModelDataSource> {
  private final Provider<PreferenceProvider> preferenceSourceProvider;

  private final Provider<RXRetrofit> rxRetrofitProvider;

  public RouteViewModelDataSource_Factory(Provider<PreferenceProvider> preferenceSourceProvider,
      Provider<RXRetrofit> rxRetrofitProvider) {
    this.preferenceSourceProvider = preferenceSourceProvider;
    this.rxRetrofitProvider = rxRetrofitProvider;
  }

  @Override
  public RouteViewModelDataSource get() {
    // The constructor receives only preferences, and the RXRetrofit field is still unset while it
    // runs, so the constructor must not depend on it.
    RouteViewModelDataSource instance = newInstance(preferenceSourceProvider.get());
    BaseRemote_MembersInjector.injectRxRetrofit(instance, rxRetrofitProvider.get());
    return instance;
  }

  public static RouteViewModelDataSource_Factory create(
      Provider<PreferenceProvider> preferenceSourceProvider,
      Provider<RXRetrofit> rxRetrofitProvider) {
    return new RouteViewModelDataSource_Factory(preferenceSourceProvider, rxRetrofitProvider);
  }

  public static RouteViewModelDataSource newInstance(PreferenceProvider preferenceSource) {
    return new RouteViewModelDataSource(preferenceSource);
  }
}
