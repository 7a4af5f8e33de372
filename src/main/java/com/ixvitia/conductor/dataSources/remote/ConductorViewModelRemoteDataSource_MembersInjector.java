/*
 * Fills fields on a ConductorViewModelRemoteDataSource that was created elsewhere. The shared
 * BaseRemote setter does the actual work.
 */
package com.ixvitia.conductor.dataSources.remote;

import com.ixvitia.conductor.api.RXRetrofit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConductorViewModelRemoteDataSource_MembersInjector implements MembersInjector<ConductorViewModelRemoteDataSource> {
  private final Provider<RXRetrofit> rxRetrofitProvider;

  public ConductorViewModelRemoteDataSource_MembersInjector(
      Provider<RXRetrofit> rxRetrofitProvider) {
    this.rxRetrofitProvider = rxRetrofitProvider;
  }

  public static MembersInjector<ConductorViewModelRemoteDataSource> create(
      Provider<RXRetrofit> rxRetrofitProvider) {
    return new ConductorViewModelRemoteDataSource_MembersInjector(rxRetrofitProvider);
  }

  @Override
  public void injectMembers(ConductorViewModelRemoteDataSource instance) {
    // Only the inherited rxRetrofit field is filled. The provider is asked for a value on every
    // call, so injecting the same object twice overwrites the field with whatever the provider
    // returns then.
    BaseRemote_MembersInjector.injectRxRetrofit(instance, rxRetrofitProvider.get());
  }
}
