/*
 * Builds LoginViewModelRemoteDataSource objects for Dagger. It calls the no-argument constructor,
 * then sets the rxRetrofit field inherited from BaseRemote.
 */
package com.ixvitia.conductor.dataSources.remote;

import com.ixvitia.conductor.api.RXRetrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModelRemoteDataSource_Factory implements Factory<LoginViewModelRemoteDataSource> {
  private final Provider<RXRetrofit> rxRetrofitProvider;

  public LoginViewModelRemoteDataSource_Factory(Provider<RXRetrofit> rxRetrofitProvider) {
    this.rxRetrofitProvider = rxRetrofitProvider;
  }

  @Override
  public LoginViewModelRemoteDataSource get() {
    // Each call creates a distinct object. Its rxRetrofit is null-initialized until the injection
    // on the next line, so the constructor cannot use it.
    LoginViewModelRemoteDataSource instance = newInstance();
    BaseRemote_MembersInjector.injectRxRetrofit(instance, rxRetrofitProvider.get());
    return instance;
  }

  public static LoginViewModelRemoteDataSource_Factory create(
      Provider<RXRetrofit> rxRetrofitProvider) {
    return new LoginViewModelRemoteDataSource_Factory(rxRetrofitProvider);
  }

  /**
   * The bare constructor call with no injection. Anyone using it directly must supply rxRetrofit.
   */
  public static LoginViewModelRemoteDataSource newInstance() {
    return new LoginViewModelRemoteDataSource();
  }
}
