/*
 * Sets RXRetrofit on a NotificationViewModelDataSource that already exists, by asking the stored
 * provider for a value and passing it to BaseRemote_MembersInjector. It serves objects not built
 * by NotificationViewModelDataSource_Factory, which performs the same step itself inside get.
 */
package com.ixvitia.conductor.dataSources;

import com.ixvitia.conductor.api.RXRetrofit;
import com.ixvitia.conductor.dataSources.remote.BaseRemote_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationViewModelDataSource_MembersInjector implements MembersInjector<NotificationViewModelDataSource> {
  private final Provider<RXRetrofit> rxRetrofitProvider;

  public NotificationViewModelDataSource_MembersInjector(
      Provider<RXRetrofit> rxRetrofitProvider) {
    this.rxRetrofitProvider = rxRetrofitProvider;
  }

  public static MembersInjector<NotificationViewModelDataSource> create(
      Provider<RXRetrofit> rxRetrofitProvider) {
    return new NotificationViewModelDataSource_MembersInjector(rxRetrofitProvider);
  }

  @Override
  public void injectMembers(NotificationViewModelDataSource instance) {
    // The provider is asked on each call, not once when this injector is made.
    BaseRemote_MembersInjector.injectRxRetrofit(instance, rxRetrofitProvider.get());
  }
}
