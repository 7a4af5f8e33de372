/*
 * Sets MainActivity's preference field: injectMembers fetches a PreferenceProvider from the held
 * provider and passes it to the static injectPreference, which can also be called directly.
 */
package com.ixvitia.conductor.ui.screens;

import com.ixvitia.conductor.dataprovider.PreferenceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<PreferenceProvider> preferenceProvider;

  public MainActivity_MembersInjector(Provider<PreferenceProvider> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<PreferenceProvider> preferenceProvider) {
    return new MainActivity_MembersInjector(preferenceProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectPreference(MainActivity instance, PreferenceProvider preference) {
    // Plain field assignment with no null check; calling it again replaces the earlier
    // PreferenceProvider.
    instance.preference = preference;
  }
}
