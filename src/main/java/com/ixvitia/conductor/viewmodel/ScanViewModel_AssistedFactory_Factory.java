/*
 * Supplies ScanViewModel_AssistedFactory objects to the dependency graph. get forwards both stored
 * providers, not resolved values, to newInstance. The repository and the NFCSource are therefore
 * looked up later, once for each view model created. create and the constructor take the same two
 * providers in the same order.
 */
package com.ixvitia.conductor.viewmodel;

import com.ixvitia.conductor.repository.ScanViewModelRepository;
import com.ixvitia.conductor.utils.nfc.NFCSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanViewModel_AssistedFactory_Factory implements Factory<ScanViewModel_AssistedFactory> {
  private final Provider<ScanViewModelRepository> repositoryProvider;

  private final Provider<NFCSource> mNFCSourceProvider;

  public ScanViewModel_AssistedFactory_Factory(Provider<ScanViewModelRepository> repositoryProvider,
      Provider<NFCSource> mNFCSourceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mNFCSourceProvider = mNFCSourceProvider;
  }

  @Override
  public ScanViewModel_AssistedFactory get() {
    // Neither provider is called here, so no repository or NFC source is built until a scan view
    // model is actually requested.
    return newInstance(repositoryProvider, mNFCSourceProvider);
  }

  public static ScanViewModel_AssistedFactory_Factory create(
      Provider<ScanViewModelRepository> repositoryProvider,
      Provider<NFCSource> mNFCSourceProvider) {
    return new ScanViewModel_AssistedFactory_Factory(repositoryProvider, mNFCSourceProvider);
  }

  public static ScanViewModel_AssistedFactory newInstance(
      Provider<ScanViewModelRepository> repository, Provider<NFCSource> mNFCSource) {
    return new ScanViewModel_AssistedFactory(repository, mNFCSource);
  }
}
