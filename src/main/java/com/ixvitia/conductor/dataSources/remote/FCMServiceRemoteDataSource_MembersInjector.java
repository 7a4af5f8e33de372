/*
 * Injects the rxRetrofit field into an FCMServiceRemoteDataSource that was built outside its
 * factory.
 */
package com.ixvitia.conductor.dataSources.remote;

import com.ixvitia.conductor.api.RXRetrofit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FCMServiceRemoteDataSource_MembersInjector implements MembersInjector<FCMServiceRemoteDataSource> {
  private final Provider<RXRetrofit> rxRetrofitProvider;

  public FCMServiceRemoteDataSource_MembersInjector(Provider<RXRetrofit> rxRetrofitProvider) {
    this.rxRetrofitProvider = rxRetrofitProvider;
  }

  public static MembersInjector<FCMServiceRemoteDataSource> create(
      Provider<RXRetrofit> rxRetrofitProvider) {
    return new FCMServiceRemoteDataSource_MembersInjector(rxRetrofitProvider);
  }

  @Override
  public void injectMembers(FCMServiceRemoteDataSource instance) {
    // The work is delegated to the shared BaseRemote setter, which takes a fresh provider.get()
    // result on each call.
    BaseRemote_MembersInjector.injectRxRetrofit(instance, rxRetrofitProvider.get());
  }
}
