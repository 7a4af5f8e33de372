/*
 * Builds LoginViewModelPreferenceDataSource objects for Dagger from a single PreferenceProvider.
 * The field named preferenceProvider holds a Provider wrapping it, not the PreferenceProvider
 * itself. get() unwraps it, and newInstance passes the value to the constructor.
 */
package com.ixvitia.conductor.dataSources.local;

import com.ixvitia.conductor.dataprovider.PreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModelPreferenceDataSource_Factory
    implements Factory<LoginViewModelPreferenceDataSource> {
  private final Provider<PreferenceProvider> preferenceProvider;

  public LoginViewModelPreferenceDataSource_Factory(
      Provider<PreferenceProvider> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public LoginViewModelPreferenceDataSource get() {
    return newInstance(preferenceProvider.get());
  }

  public static LoginViewModelPreferenceDataSource_Factory create(
      Provider<PreferenceProvider> preferenceProvider) {
    return new LoginViewModelPreferenceDataSource_Factory(preferenceProvider);
  }

  /**
   * Callers that already hold a PreferenceProvider can use this method and skip the provider
   * layer.
   */
  public static LoginViewModelPreferenceDataSource newInstance(
      PreferenceProvider preferenceProvider) {
    return new LoginViewModelPreferenceDataSource(preferenceProvider);
  }
}
