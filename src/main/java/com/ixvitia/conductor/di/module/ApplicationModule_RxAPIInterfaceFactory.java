/*
 * Provides the RXRetrofit instance for Dagger: get resolves a PreferenceProvider from its provider
 * and hands it to ApplicationModule.rxAPIInterface, so the preference dependency must be
 * resolvable before this factory can produce anything.
 */
package com.ixvitia.conductor.di.module;

import com.ixvitia.conductor.api.RXRetrofit;
import com.ixvitia.conductor.dataprovider.PreferenceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_RxAPIInterfaceFactory implements Factory<RXRetrofit> {
  private final ApplicationModule module;

  private final Provider<PreferenceProvider> preferenceProvider;

  public ApplicationModule_RxAPIInterfaceFactory(ApplicationModule module,
      Provider<PreferenceProvider> preferenceProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public RXRetrofit get() {
    // Resolving the provider inside get defers obtaining the PreferenceProvider until an
    // RXRetrofit is actually requested.
    return rxAPIInterface(module, preferenceProvider.get());
  }

  public static ApplicationModule_RxAPIInterfaceFactory create(ApplicationModule module,
      Provider<PreferenceProvider> preferenceProvider) {
    return new ApplicationModule_RxAPIInterfaceFactory(module, preferenceProvider);
  }

  public static RXRetrofit rxAPIInterface(ApplicationModule instance,
      PreferenceProvider preferenceProvider) {
    // A null return from the module triggers a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(instance.rxAPIInterface(preferenceProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
