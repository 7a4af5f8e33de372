/*
 * Fills in the injected members of an already built SosViewModelDataSource. injectMembers takes
 * one RXRetrofit from the held provider and passes it to
 * BaseRemote_MembersInjector.injectRxRetrofit, so the members set here are the ones that injector
 * writes.
 */
package com.ixvitia.conductor.dataSources;

import com.ixvitia.conductor.api.RXRetrofit;
import com.ixvitia.conductor.dataSources.remote.BaseRemote_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SosViewModelDataSource_MembersInjector
    implements MembersInjector<SosViewModelDataSource> {
  private final Provider<RXRetrofit> rxRetrofitProvider;

  public SosViewModelDataSource_MembersInjector(Provider<RXRetrofit> rxRetrofitProvider) {
    this.rxRetrofitProvider = rxRetrofitProvider;
  }

  public static MembersInjector<SosViewModelDataSource> create(Provider<RXRetrofit> rxRetrofitProvider) {
    return new SosViewModelDataSource_MembersInjector(rxRetrofitProvider);
  }

  /**
   * This runs only on an instance that already exists, and it asks the provider for a value again
   * on each call.
   */
  @Override
  public void injectMembers(SosViewModelDataSource instance) {
    BaseRemote_MembersInjector.injectRxRetrofit(instance, rxRetrofitProvider.get());
  }
}
