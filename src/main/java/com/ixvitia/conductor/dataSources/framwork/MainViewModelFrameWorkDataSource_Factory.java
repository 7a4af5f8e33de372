/*
 * Builds MainViewModelFrameWorkDataSource objects for Dagger from an Android Context. get()
 * resolves the Context provider on each call and passes the result to newInstance, which calls the
 * constructor.
 */
package com.ixvitia.conductor.dataSources.framwork;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModelFrameWorkDataSource_Factory
    implements Factory<MainViewModelFrameWorkDataSource> {
  private final Provider<Context> contextProvider;

  public MainViewModelFrameWorkDataSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MainViewModelFrameWorkDataSource get() {
    // Which Context arrives here is decided by the binding behind contextProvider.
    return newInstance(contextProvider.get());
  }

  public static MainViewModelFrameWorkDataSource_Factory create(Provider<Context> contextProvider) {
    return new MainViewModelFrameWorkDataSource_Factory(contextProvider);
  }

  public static MainViewModelFrameWorkDataSource newInstance(Context context) {
    return new MainViewModelFrameWorkDataSource(context);
  }
}
