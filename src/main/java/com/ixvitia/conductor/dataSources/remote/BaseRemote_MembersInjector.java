/*
 * Fills the rxRetrofit field of a BaseRemote that already exists, using a Provider, so the field
 * is set after construction and not through a constructor.
 */
package com.ixvitia.conductor.dataSources.remote;

import com.ixvitia.conductor.api.RXRetrofit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseRemote_MembersInjector implements MembersInjector<BaseRemote> {
  private final Provider<RXRetrofit> rxRetrofitProvider;

  public BaseRemote_MembersInjector(Provider<RXRetrofit> rxRetrofitProvider) {
    this.rxRetrofitProvider = rxRetrofitProvider;
  }

  public static MembersInjector<BaseRemote> create(Provider<RXRetrofit> rxRetrofitProvider) {
    return new BaseRemote_MembersInjector(rxRetrofitProvider);
  }

  @Override
  public void injectMembers(BaseRemote instance) {
    injectRxRetrofit(instance, rxRetrofitProvider.get());
  }

  /**
   * This static setter is the single place where the RXRetrofit-based factories and injectors in
   * this package assign rxRetrofit; changing how the field is set here changes it for all of them.
   */
  public static void injectRxRetrofit(BaseRemote instance, RXRetrofit rxRetrofit) {
    instance.rxRetrofit = rxRetrofit;
  }
}
