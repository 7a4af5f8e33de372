/*
 * Builds DefaultNFCSource objects for the dependency graph. get resolves a Context from the stored
 * provider and passes it to the static newInstance, which calls the constructor. The static create
 * method wraps a provider in a new factory.
 */
package com.ixvitia.conductor.utils.nfc;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultNFCSource_Factory implements Factory<DefaultNFCSource> {
  private final Provider<Context> mContextProvider;

  public DefaultNFCSource_Factory(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  @Override
  public DefaultNFCSource get() {
    // Each call asks the provider for a Context again and constructs a new source, because nothing
    // is cached here.
    return newInstance(mContextProvider.get());
  }

  public static DefaultNFCSource_Factory create(Provider<Context> mContextProvider) {
    return new DefaultNFCSource_Factory(mContextProvider);
  }

  public static DefaultNFCSource newInstance(Context mContext) {
    return new DefaultNFCSource(mContext);
  }
}
