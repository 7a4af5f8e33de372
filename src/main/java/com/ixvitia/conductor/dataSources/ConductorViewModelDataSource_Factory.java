/*
 * Creates ConductorViewModelDataSource objects for Dagger through the two-argument constructor.
 * Each get call pulls a PreferenceProvider and a RemoteDatabaseSource from the stored providers.
 * Unlike the RXRetrofit-based factories in this package, nothing is injected after construction,
 * so every dependency arrives as a constructor argument. The static create and newInstance let
 * generated component code build the factory or the object without calling the constructors
 * directly.
 */
package com.ixvitia.conductor.dataSources;

import com.ixvitia.conductor.dataSources.ConductorViewModelDataSource.RemoteDatabaseSource;
import com.ixvitia.conductor.dataprovider.PreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConductorViewModelDataSource_Factory implements Factory<ConductorViewModelDataSource> {
  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<RemoteDatabaseSource> remoteDatabaseSourceProvider;

  public ConductorViewModelDataSource_Factory(Provider<PreferenceProvider> preferenceProvider,
      Provider<RemoteDatabaseSource> remoteDatabaseSourceProvider) {
    this.preferenceProvider = preferenceProvider;
    this.remoteDatabaseSourceProvider = remoteDatabaseSourceProvider;
  }

  @Override
  public ConductorViewModelDataSource get() {
    // Both providers are asked again on every call, so whether instances are shared depends on
    // their bindings and not on this factory.
    return newInstance(preferenceProvider.get(), remoteDatabaseSourceProvider.get());
  }

  public static ConductorViewModelDataSource_Factory create(
      Provider<PreferenceProvider> preferenceProvider,
      Provider<RemoteDatabaseSource> remoteDatabaseSourceProvider) {
    return new ConductorViewModelDataSource_Factory(preferenceProvider, remoteDatabaseSourceProvider);
  }

  public static ConductorViewModelDataSource newInstance(PreferenceProvider preferenceProvider,
      RemoteDatabaseSource remoteDatabaseSource) {
    return new ConductorViewModelDataSource(preferenceProvider, remoteDatabaseSource);
  }
}
