/*
 * Builds SplashViewModelPreferenceDataSource objects for Dagger from a PreferenceProvider. The
 * field preferenceProvider is a Provider wrapper. get() calls it each time, and newInstance passes
 * the result to the constructor.
 */
package com.ixvitia.conductor.dataSources.local;

import com.ixvitia.conductor.dataprovider.PreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModelPreferenceDataSource_Factory
    implements Factory<SplashViewModelPreferenceDataSource> {
  private final Provider<PreferenceProvider> preferenceProvider;

  public SplashViewModelPreferenceDataSource_Factory(
      Provider<PreferenceProvider> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public SplashViewModelPreferenceDataSource get() {
    return newInstance(preferenceProvider.get());
  }

  public static SplashViewModelPreferenceDataSource_Factory create(
      Provider<PreferenceProvider> preferenceProvider) {
    return new SplashViewModelPreferenceDataSource_Factory(preferenceProvider);
  }

  public static SplashViewModelPreferenceDataSource newInstance(
      PreferenceProvider preferenceProvider) {
    return new SplashViewModelPreferenceDataSource(preferenceProvider);
  }
}
