/*
 * Fills the rxRetrofit field of a StudentListViewModelRemoteDataSource that was created outside
 * its factory.
 */
package com.ixvitia.conductor.dataSources.remote;

import com.ixvitia.conductor.api.RXRetrofit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudentListViewModelRemoteDataSource_MembersInjector implements MembersInjector<StudentListViewModelRemoteDataSource> {
  private final Provider<RXRetrofit> rxRetrofitProvider;

  public StudentListViewModelRemoteDataSource_MembersInjector(
      Provider<RXRetrofit> rxRetrofitProvider) {
    this.rxRetrofitProvider = rxRetrofitProvider;
  }

  public static MembersInjector<StudentListViewModelRemoteDataSource> create(
      Provider<RXRetrofit> rxRetrofitProvider) {
    return new StudentListViewModelRemoteDataSource_MembersInjector(rxRetrofitProvider);
  }

  @Override
  public void injectMembers(StudentListViewModelRemoteDataSource instance) {
    // The same BaseRemote setter that the factory uses is called here, so objects reach the same
    // state by either path. The provider is asked again on each injection.
    BaseRemote_MembersInjector.injectRxRetrofit(instance, rxRetrofitProvider.get());
  }
}
