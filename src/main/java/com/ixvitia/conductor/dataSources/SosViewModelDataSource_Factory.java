/*
 * Creates SosViewModelDataSource objects in two steps. The constructor receives only a
 * PreferenceProvider, and then get sets the RXRetrofit from the second provider on the new object
 * through BaseRemote_MembersInjector before returning it. create stores both providers in a new
 * factory. newInstance builds the object without its RXRetrofit, so an object obtained by calling
 * newInstance directly does not have that field injected.
 */
package com.ixvitia.conductor.dataSources;

import com.ixvitia.conductor.api.RXRetrofit;
import com.ixvitia.conductor.dataSources.remote.BaseRemote_MembersInjector;
import com.ixvitia.conductor.dataprovider.PreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SosViewModelDataSource_Factory implements Factory<SosViewModelDataSource> {
  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<RXRetrofit> rxRetrofitProvider;

  public SosViewModelDataSource_Factory(Provider<PreferenceProvider> preferenceProvider,
      Provider<RXRetrofit> rxRetrofitProvider) {
    this.preferenceProvider = preferenceProvider;
    this.rxRetrofitProvider = rxRetrofitProvider;
  }

  @Override
  public SosViewModelDataSource get() {
    SosViewModelDataSource instance = newInstance(preferenceProvider.get());
    // Injection happens after construction, so the constructor cannot see this value.
    BaseRemote_MembersInjector.injectRxRetrofit(instance, rxRetrofitProvider.get());
    return instance;
  }

  public static SosViewModelDataSource_Factory create(
      Provider<PreferenceProvider> preferenceProvider, Provider<RXRetrofit> rxRetrofitProvider) {
    return new SosViewModelDataSource_Factory(preferenceProvider, rxRetrofitProvider);
  }

  public static SosViewModelDataSource newInstance(PreferenceProvider preferenceProvider) {
    return new SosViewModelDataSource(preferenceProvider);
  }
}
