/*
 * Creates ScanViewModel objects when the ViewModel machinery asks for them. It holds a repository
 * provider and an NFCSource provider and resolves both only when a view model is built.
 */
package com.ixvitia.conductor.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.ixvitia.conductor.repository.ScanViewModelRepository;
import com.ixvitia.conductor.utils.nfc.NFCSource;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ScanViewModel_AssistedFactory implements ViewModelAssistedFactory<ScanViewModel> {
  private final Provider<ScanViewModelRepository> repository;

  private final Provider<NFCSource> mNFCSource;

  @Inject
  ScanViewModel_AssistedFactory(Provider<ScanViewModelRepository> repository,
      Provider<NFCSource> mNFCSource) {
    this.repository = repository;
    this.mNFCSource = mNFCSource;
  }

  @Override
  public ScanViewModel create(SavedStateHandle handle) {
    // The arguments go in constructor order, repository first and then NFC source; each new view
    // model gets whatever the two providers return at that moment.
    return new ScanViewModel(repository.get(), mNFCSource.get());
  }
}
