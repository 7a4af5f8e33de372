/*
 * Dagger factory that yields StudentListViewModel_AssistedFactory objects. It stores providers for
 * the repository and the NFCSource. Its get hands both providers, unresolved, to newInstance, so
 * the real objects are obtained only when a view model is created.
 */
package com.ixvitia.conductor.viewmodel;

import com.ixvitia.conductor.repository.StudentListViewModelRepository;
import com.ixvitia.conductor.utils.nfc.NFCSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudentListViewModel_AssistedFactory_Factory implements Factory<StudentListViewModel_AssistedFactory> {
  private final Provider<StudentListViewModelRepository> repositoryProvider;

  private final Provider<NFCSource> mNFCSourceProvider;

  /**
   * Neither provider is called here or in get; the values passed in are stored as given.
   */
  public StudentListViewModel_AssistedFactory_Factory(
      Provider<StudentListViewModelRepository> repositoryProvider,
      Provider<NFCSource> mNFCSourceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mNFCSourceProvider = mNFCSourceProvider;
  }

  @Override
  public StudentListViewModel_AssistedFactory get() {
    return newInstance(repositoryProvider, mNFCSourceProvider);
  }

  /**
   * Static entry point for building this factory; it only wraps the constructor.
   */
  public static StudentListViewModel_AssistedFactory_Factory create(
      Provider<StudentListViewModelRepository> repositoryProvider,
      Provider<NFCSource> mNFCSourceProvider) {
    return new StudentListViewModel_AssistedFactory_Factory(repositoryProvider, mNFCSourceProvider);
  }

  public static StudentListViewModel_AssistedFactory newInstance(
      Provider<StudentListViewModelRepository> repositoryProvider,
      Provider<NFCSource> mNFCSourceProvider) {
    return new StudentListViewModel_AssistedFactory(repositoryProvider, mNFCSourceProvider);
  }
}
