/*
 * Supplies TripDetailsViewModel instances to the Hilt ViewModel factory map, drawing an NFCSource
 * and a repository from Dagger providers each time create runs.
 */
package com.ixvitia.conductor.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.ixvitia.conductor.repository.TripDetailsViewModelRepository;
import com.ixvitia.conductor.utils.nfc.NFCSource;

import javax.inject.Inject;
import javax.inject.Provider;

public final class TripDetailsViewModel_AssistedFactory implements ViewModelAssistedFactory<TripDetailsViewModel> {
  private final Provider<NFCSource> mNFCSource;

  private final Provider<TripDetailsViewModelRepository> repository;

  @Inject
  TripDetailsViewModel_AssistedFactory(Provider<NFCSource> mNFCSource,
      Provider<TripDetailsViewModelRepository> repository) {
    this.mNFCSource = mNFCSource;
    this.repository = repository;
  }

  @Override
  public TripDetailsViewModel create(SavedStateHandle handle) {
    return new TripDetailsViewModel(mNFCSource.get(), repository.get());
  }
}
