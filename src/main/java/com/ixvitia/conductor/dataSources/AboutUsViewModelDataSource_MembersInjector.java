/*
 * Sets the RXRetrofit dependency on an AboutUsViewModelDataSource that was built elsewhere, so
 * objects not made by the matching factory can still receive it. Each injectMembers call asks the
 * stored provider for a value and passes it, together with the object, to
 * BaseRemote_MembersInjector.
 */
package com.ixvitia.conductor.dataSources;

import com.ixvitia.conductor.api.RXRetrofit;
import com.ixvitia.conductor.dataSources.remote.BaseRemote_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutUsViewModelDataSource_MembersInjector implements MembersInjector<AboutUsViewModelDataSource> {
  private final Provider<RXRetrofit> rxRetrofitProvider;

  public AboutUsViewModelDataSource_MembersInjector(Provider<RXRetrofit> rxRetrofitProvider) {
    this.rxRetrofitProvider = rxRetrofitProvider;
  }

  public static MembersInjector<AboutUsViewModelDataSource> create(
      Provider<RXRetrofit> rxRetrofitProvider) {
    return new AboutUsViewModelDataSource_MembersInjector(rxRetrofitProvider);
  }

  @Override
  public void injectMembers(AboutUsViewModelDataSource instance) {
    // The provider is asked again on every call, not once when this injector is created.
    BaseRemote_MembersInjector.injectRxRetrofit(instance, rxRetrofitProvider.get());
  }
}
