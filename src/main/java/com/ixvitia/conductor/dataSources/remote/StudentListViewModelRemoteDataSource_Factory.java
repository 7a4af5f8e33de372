/*
 * Builds StudentListViewModelRemoteDataSource objects for Dagger. It calls the no-argument
 * constructor, then sets the rxRetrofit field inherited from BaseRemote through the shared static
 * setter.
 */
package com.ixvitia.conductor.dataSources.remote;

import com.ixvitia.conductor.api.RXRetrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudentListViewModelRemoteDataSource_Factory implements Factory<StudentListViewModelRemoteDataSource> {
  private final Provider<RXRetrofit> rxRetrofitProvider;

  public StudentListViewModelRemoteDataSource_Factory(Provider<RXRetrofit> rxRetrofitProvider) {
    this.rxRetrofitProvider = rxRetrofitProvider;
  }

  @Override
  public StudentListViewModelRemoteDataSource get() {
    // Every get() produces a new object. Until the next line runs, its rxRetrofit is unset, so the
    // constructor must not rely on it.
    StudentListViewModelRemoteDataSource instance = newInstance();
    BaseRemote_MembersInjector.injectRxRetrofit(instance, rxRetrofitProvider.get());
    return instance;
  }

  public static StudentListViewModelRemoteDataSource_Factory create(
      Provider<RXRetrofit> rxRetrofitProvider) {
    return new StudentListViewModelRemoteDataSource_Factory(rxRetrofitProvider);
  }

  /**
   * Plain construction with no injection. Callers using this method directly must assign
   * rxRetrofit.
   */
  public static StudentListViewModelRemoteDataSource newInstance() {
    return new StudentListViewModelRemoteDataSource();
  }
}
