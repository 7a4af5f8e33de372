/*
 * Sets the rxRetrofit field on a TechnicalSupportViewModelRemoteDataSource that already exists,
 * for instances not built by its factory.
 */
package com.ixvitia.conductor.dataSources.remote;

import com.ixvitia.conductor.api.RXRetrofit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TechnicalSupportViewModelRemoteDataSource_MembersInjector implements MembersInjector<TechnicalSupportViewModelRemoteDataSource> {
  private final Provider<RXRetrofit> rxRetrofitProvider;

  public TechnicalSupportViewModelRemoteDataSource_MembersInjector(
      Provider<RXRetrofit> rxRetrofitProvider) {
    this.rxRetrofitProvider = rxRetrofitProvider;
  }

  public static MembersInjector<TechnicalSupportViewModelRemoteDataSource> create(
      Provider<RXRetrofit> rxRetrofitProvider) {
    return new TechnicalSupportViewModelRemoteDataSource_MembersInjector(rxRetrofitProvider);
  }

  @Override
  public void injectMembers(TechnicalSupportViewModelRemoteDataSource instance) {
    // Delegates to the shared BaseRemote setter with a value fetched from the provider on this
    // call. Injecting the same object again overwrites the field.
    BaseRemote_MembersInjector.injectRxRetrofit(instance, rxRetrofitProvider.get());
  }
}
