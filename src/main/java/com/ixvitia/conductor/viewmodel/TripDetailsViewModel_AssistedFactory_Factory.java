/*
 * Dagger factory that produces TripDetailsViewModel_AssistedFactory objects. It keeps an NFCSource
 * provider and a repository provider. Its get forwards both, unresolved, through newInstance, so
 * the NFC source and repository are obtained only when a view model is built.
 */
package com.ixvitia.conductor.viewmodel;

import com.ixvitia.conductor.repository.TripDetailsViewModelRepository;
import com.ixvitia.conductor.utils.nfc.NFCSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripDetailsViewModel_AssistedFactory_Factory implements Factory<TripDetailsViewModel_AssistedFactory> {
  private final Provider<NFCSource> mNFCSourceProvider;

  private final Provider<TripDetailsViewModelRepository> repositoryProvider;

  public TripDetailsViewModel_AssistedFactory_Factory(
      Provider<NFCSource> mNFCSourceProvider,
      Provider<TripDetailsViewModelRepository> repositoryProvider) {
    this.mNFCSourceProvider = mNFCSourceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call builds a new assisted factory around the same stored providers.
   */
  @Override
  public TripDetailsViewModel_AssistedFactory get() {
    return newInstance(mNFCSourceProvider, repositoryProvider);
  }

  /**
   * Static entry point that wraps the constructor. The NFCSource provider comes first here, as in
   * newInstance.
   */
  public static TripDetailsViewModel_AssistedFactory_Factory create(
      Provider<NFCSource> mNFCSourceProvider,
      Provider<TripDetailsViewModelRepository> repositoryProvider) {
    return new TripDetailsViewModel_AssistedFactory_Factory(mNFCSourceProvider, repositoryProvider);
  }

  public static TripDetailsViewModel_AssistedFactory newInstance(
      Provider<NFCSource> mNFCSourceProvider,
      Provider<TripDetailsViewModelRepository> repositoryProvider) {
    return new TripDetailsViewModel_AssistedFactory(mNFCSourceProvider, repositoryProvider);
  }
}
