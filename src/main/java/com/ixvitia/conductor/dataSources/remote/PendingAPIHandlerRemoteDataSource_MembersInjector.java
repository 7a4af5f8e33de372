/*
 * Injects the rxRetrofit field into a PendingAPIHandlerRemoteDataSource that was constructed
 * elsewhere.
 */
package com.ixvitia.conductor.dataSources.remote;

import com.ixvitia.conductor.api.RXRetrofit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PendingAPIHandlerRemoteDataSource_MembersInjector implements MembersInjector<PendingAPIHandlerRemoteDataSource> {
  private final Provider<RXRetrofit> rxRetrofitProvider;

  public PendingAPIHandlerRemoteDataSource_MembersInjector(
      Provider<RXRetrofit> rxRetrofitProvider) {
    this.rxRetrofitProvider = rxRetrofitProvider;
  }

  public static MembersInjector<PendingAPIHandlerRemoteDataSource> create(
      Provider<RXRetrofit> rxRetrofitProvider) {
    return new PendingAPIHandlerRemoteDataSource_MembersInjector(rxRetrofitProvider);
  }

  @Override
  public void injectMembers(PendingAPIHandlerRemoteDataSource instance) {
    // Uses the same static setter as the factory, so both paths leave the object in the same
    // state. The provider is consulted on every call.
    BaseRemote_MembersInjector.injectRxRetrofit(instance, rxRetrofitProvider.get());
  }
}
