/*
 * Fills the preference field of a BootReceiver that already exists. injectMembers asks the stored
 * provider for a PreferenceProvider and passes it to the static injectPreference, which assigns
 * the field directly. Holding the provider rather than a value defers the lookup until injection
 * time.
 */
package com.ixvitia.conductor.utils.location;

import com.ixvitia.conductor.dataprovider.PreferenceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BootReceiver_MembersInjector implements MembersInjector<BootReceiver> {
  private final Provider<PreferenceProvider> preferenceProvider;

  public BootReceiver_MembersInjector(Provider<PreferenceProvider> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<BootReceiver> create(
      Provider<PreferenceProvider> preferenceProvider) {
    return new BootReceiver_MembersInjector(preferenceProvider);
  }

  @Override
  public void injectMembers(BootReceiver instance) {
    // Provider.get runs once per injection, so whether receivers share one PreferenceProvider
    // depends on how the provider is scoped.
    injectPreference(instance, preferenceProvider.get());
  }

  public static void injectPreference(BootReceiver instance, PreferenceProvider preference) {
    // This is a direct field write, so preference on BootReceiver must not be private and must be
    // visible from this package.
    instance.preference = preference;
  }
}
