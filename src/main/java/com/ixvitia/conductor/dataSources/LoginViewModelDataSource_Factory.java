/*
 * Supplies LoginViewModelDataSource objects to Dagger, built from a PreferenceSource and a
 * RemoteDatabaseSource. Both are types nested in LoginViewModelDataSource, not the
 * PreferenceProvider the other factories here use. get reads each provider once per call and hands
 * the values to the constructor through newInstance, and create wraps the two providers in a new
 * factory.
 */
package com.ixvitia.conductor.dataSources;

import com.ixvitia.conductor.dataSources.LoginViewModelDataSource.PreferenceSource;
import com.ixvitia.conductor.dataSources.LoginViewModelDataSource.RemoteDatabaseSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModelDataSource_Factory implements Factory<LoginViewModelDataSource> {
  private final Provider<PreferenceSource> preferenceSourceProvider;

  private final Provider<RemoteDatabaseSource> remoteDatabaseSourceProvider;

  public LoginViewModelDataSource_Factory(Provider<PreferenceSource> preferenceSourceProvider,
      Provider<RemoteDatabaseSource> remoteDatabaseSourceProvider) {
    this.preferenceSourceProvider = preferenceSourceProvider;
    this.remoteDatabaseSourceProvider = remoteDatabaseSourceProvider;
  }

  @Override
  public LoginViewModelDataSource get() {
    // Java evaluates both provider calls before the constructor runs, so if a provider throws, no
    // object is built.
    return newInstance(preferenceSourceProvider.get(), remoteDatabaseSourceProvider.get());
  }

  public static LoginViewModelDataSource_Factory create(
      Provider<PreferenceSource> preferenceSourceProvider,
      Provider<RemoteDatabaseSource> remoteDatabaseSourceProvider) {
    return new LoginViewModelDataSource_Factory(preferenceSourceProvider, remoteDatabaseSourceProvider);
  }

  public static LoginViewModelDataSource newInstance(PreferenceSource preferenceSource,
      RemoteDatabaseSource remoteDatabaseSource) {
    return new LoginViewModelDataSource(preferenceSource, remoteDatabaseSource);
  }
}
