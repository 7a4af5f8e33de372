/*
 * Builds StudentListViewModelDataSource objects for Dagger from three dependencies: a
 * PreferenceProvider, a remote source and a database source. create() wraps the three providers,
 * get() resolves each once per call, and newInstance passes them to the constructor in that fixed
 * order.
 */
package com.ixvitia.conductor.dataSources;

import com.ixvitia.conductor.dataprovider.PreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudentListViewModelDataSource_Factory  implements Factory<StudentListViewModelDataSource> {
    /**
     * Despite Source in its name, this holds a provider of PreferenceProvider, and its value
     * becomes the first constructor argument.
     */
    private final Provider<PreferenceProvider> preferenceSourceProvider;;

    private final Provider<StudentListViewModelDataSource.RemoteSource> remoteSourceProvider;

    private final Provider<StudentListViewModelDataSource.DatabaseSource> databaseSourceProvider;

    public StudentListViewModelDataSource_Factory(
            Provider<PreferenceProvider> preferenceSourceProvider,
            Provider<StudentListViewModelDataSource.RemoteSource> remoteSourceProvider,
            Provider<StudentListViewModelDataSource.DatabaseSource> databaseSourceProvider) {
        this.preferenceSourceProvider = preferenceSourceProvider;
        this.remoteSourceProvider = remoteSourceProvider;
        this.databaseSourceProvider = databaseSourceProvider;
    }

    @Override
    public StudentListViewModelDataSource get() {
        // Java evaluates arguments left to right, so the providers are resolved in order:
        // preference, remote, then database. A provider that throws stops the build before the
        // later ones are asked.
        return newInstance(preferenceSourceProvider.get(), remoteSourceProvider.get(), databaseSourceProvider.get());
    }

    public static StudentListViewModelDataSource_Factory create(
            Provider<PreferenceProvider> preferenceSourceProvider,
            Provider<StudentListViewModelDataSource.RemoteSource> remoteSourceProvider,
            Provider<StudentListViewModelDataSource.DatabaseSource> databaseSourceProvider) {
        return new StudentListViewModelDataSource_Factory(preferenceSourceProvider, remoteSourceProvider, databaseSourceProvider);
    }

    /**
     * This is static, so callers outside Dagger can build the object from values they already
     * hold.
     */
    public static StudentListViewModelDataSource newInstance(
            PreferenceProvider preferenceProvider,
            StudentListViewModelDataSource.RemoteSource remoteSource,
            StudentListViewModelDataSource.DatabaseSource databaseSource) {
        return new StudentListViewModelDataSource(preferenceProvider, remoteSource, databaseSource);
    }
}
