/*
 * Produces FCMServiceRemoteDataSource objects for Dagger. It calls a no-argument constructor and
 * then sets the rxRetrofit field inherited from BaseRemote.
 */
package com.ixvitia.conductor.dataSources.remote;

import com.ixvitia.conductor.api.RXRetrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FCMServiceRemoteDataSource_Factory implements Factory<FCMServiceRemoteDataSource> {
  private final Provider<RXRetrofit> rxRetrofitProvider;

  public FCMServiceRemoteDataSource_Factory(Provider<RXRetrofit> rxRetrofitProvider) {
    this.rxRetrofitProvider = rxRetrofitProvider;
  }

  @Override
  public FCMServiceRemoteDataSource get() {
    // The returned object gets its RXRetrofit only after construction. The constructor must
    // therefore not rely on rxRetrofit, which is still unset at that point.
    FCMServiceRemoteDataSource instance = newInstance();
    BaseRemote_MembersInjector.injectRxRetrofit(instance, rxRetrofitProvider.get());
    return instance;
  }

  public static FCMServiceRemoteDataSource_Factory create(Provider<RXRetrofit> rxRetrofitProvider) {
    return new FCMServiceRemoteDataSource_Factory(rxRetrofitProvider);
  }

  /**
   * Plain construction with no injection. Callers of this method must set rxRetrofit themselves.
   */
  public static FCMServiceRemoteDataSource newInstance() {
    return new FCMServiceRemoteDataSource();
  }
}
