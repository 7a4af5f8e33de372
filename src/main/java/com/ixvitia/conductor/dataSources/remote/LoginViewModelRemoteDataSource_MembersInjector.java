/*
 * Sets the rxRetrofit field on a LoginViewModelRemoteDataSource that was created outside its
 * factory.
 */
package com.ixvitia.conductor.dataSources.remote;

import com.ixvitia.conductor.api.RXRetrofit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginViewModelRemoteDataSource_MembersInjector implements MembersInjector<LoginViewModelRemoteDataSource> {
  private final Provider<RXRetrofit> rxRetrofitProvider;

  public LoginViewModelRemoteDataSource_MembersInjector(Provider<RXRetrofit> rxRetrofitProvider) {
    this.rxRetrofitProvider = rxRetrofitProvider;
  }

  public static MembersInjector<LoginViewModelRemoteDataSource> create(
      Provider<RXRetrofit> rxRetrofitProvider) {
    return new LoginViewModelRemoteDataSource_MembersInjector(rxRetrofitProvider);
  }

  @Override
  public void injectMembers(LoginViewModelRemoteDataSource instance) {
    // The shared BaseRemote setter is used, and the provider is asked again on every injection.
    BaseRemote_MembersInjector.injectRxRetrofit(instance, rxRetrofitProvider.get());
  }
}
