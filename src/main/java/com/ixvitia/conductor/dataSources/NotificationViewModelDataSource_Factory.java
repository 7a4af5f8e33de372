/*
 * Creates NotificationViewModelDataSource objects in two stages. First the constructor runs with
 * only a PreferenceProvider. Then the RXRetrofit from the second provider is set on the object
 * through BaseRemote_MembersInjector, the same setter the matching MembersInjector calls. get
 * returns the object only after both stages, so callers of the factory receive it with RXRetrofit
 * already set.
 */
package com.ixvitia.conductor.dataSources;

import com.ixvitia.conductor.api.RXRetrofit;
import com.ixvitia.conductor.dataSources.remote.BaseRemote_MembersInjector;
import com.ixvitia.conductor.dataprovider.PreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationViewModelDataSource_Factory implements Factory<NotificationViewModelDataSource> {
  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<RXRetrofit> rxRetrofitProvider;

  public NotificationViewModelDataSource_Factory(Provider<PreferenceProvider> preferenceProvider,
      Provider<RXRetrofit> rxRetrofitProvider) {
    this.preferenceProvider = preferenceProvider;
    this.rxRetrofitProvider = rxRetrofitProvider;
  }

  @Override
  public NotificationViewModelDataSource get() {
    // The constructor runs before the RXRetrofit field is set, so it cannot rely on that field.
    NotificationViewModelDataSource instance = newInstance(preferenceProvider.get());
    BaseRemote_MembersInjector.injectRxRetrofit(instance, rxRetrofitProvider.get());
    return instance;
  }

  public static NotificationViewModelDataSource_Factory create(
      Provider<PreferenceProvider> preferenceProvider, Provider<RXRetrofit> rxRetrofitProvider) {
    return new NotificationViewModelDataSource_Factory(preferenceProvider, rxRetrofitProvider);
  }

  public static NotificationViewModelDataSource newInstance(PreferenceProvider preferenceProvider) {
    return new NotificationViewModelDataSource(preferenceProvider);
  }
}
