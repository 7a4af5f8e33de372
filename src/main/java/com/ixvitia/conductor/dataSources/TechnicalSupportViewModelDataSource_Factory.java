/*
 * Builds TechnicalSupportViewModelDataSource objects for Dagger from a PreferenceProvider and a
 * remote source. The two providers are stored at construction and resolved in get() on each call.
 * The results pass through newInstance, which is the only caller of the real constructor.
 */
package com.ixvitia.conductor.dataSources;

import com.ixvitia.conductor.dataprovider.PreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TechnicalSupportViewModelDataSource_Factory
        implements Factory<TechnicalSupportViewModelDataSource> {
    private final Provider<PreferenceProvider> preferenceSourceProvider;

    private final Provider<TechnicalSupportViewModelDataSource.RemoteSource> remoteSourceProvider;

    public TechnicalSupportViewModelDataSource_Factory(
            Provider<PreferenceProvider> preferenceSourceProvider,
            Provider<TechnicalSupportViewModelDataSource.RemoteSource> remoteSourceProvider) {
        this.preferenceSourceProvider = preferenceSourceProvider;
        this.remoteSourceProvider = remoteSourceProvider;
    }

    @Override
    public TechnicalSupportViewModelDataSource get() {
        // The preference value is resolved before the remote one because arguments are evaluated
        // left to right, and a failure in the first skips the second.
        return newInstance(preferenceSourceProvider.get(), remoteSourceProvider.get());
    }

    public static TechnicalSupportViewModelDataSource_Factory create(
            Provider<PreferenceProvider> preferenceSourceProvider,
            Provider<TechnicalSupportViewModelDataSource.RemoteSource> remoteSourceProvider) {
        return new TechnicalSupportViewModelDataSource_Factory(preferenceSourceProvider, remoteSourceProvider);
    }

    /**
     * Takes plain values rather than providers, so the object can be built outside the provider
     * graph.
     */
    public static TechnicalSupportViewModelDataSource newInstance(
            PreferenceProvider preferenceProvider,
            TechnicalSupportViewModelDataSource.RemoteSource remoteSource) {
        return new TechnicalSupportViewModelDataSource(preferenceProvider, remoteSource);
    }
}
