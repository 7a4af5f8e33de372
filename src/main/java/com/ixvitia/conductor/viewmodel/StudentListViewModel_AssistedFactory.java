/*
 * Creates StudentListViewModel instances for the Hilt ViewModel factory map. Each one combines a
 * repository and an NFCSource, both pulled from Dagger providers on every create call.
 */
package com.ixvitia.conductor.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.ixvitia.conductor.repository.StudentListViewModelRepository;
import com.ixvitia.conductor.utils.nfc.NFCSource;

import javax.inject.Inject;
import javax.inject.Provider;

public final class StudentListViewModel_AssistedFactory implements ViewModelAssistedFactory<StudentListViewModel> {
  private final Provider<StudentListViewModelRepository> repository;

  private final Provider<NFCSource> mNFCSource;

  @Inject
  StudentListViewModel_AssistedFactory(Provider<StudentListViewModelRepository> repository,
      Provider<NFCSource> mNFCSource) {
    this.repository = repository;
    this.mNFCSource = mNFCSource;
  }

  @Override
  public StudentListViewModel create(SavedStateHandle handle) {
    return new StudentListViewModel(repository.get(), mNFCSource.get());
  }
}
