/*
 * Fills the repository field of a ParentDetailDialogue: injectMembers asks the provider for a
 * ParentDetailViewModelRepository on each call and assigns it through the static injectRepository.
 */
package com.ixvitia.conductor.ui.dialogue;

import com.ixvitia.conductor.repository.ParentDetailViewModelRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParentDetailDialogue_MembersInjector implements MembersInjector<ParentDetailDialogue> {
  private final Provider<ParentDetailViewModelRepository> repositoryProvider;

  public ParentDetailDialogue_MembersInjector(
      Provider<ParentDetailViewModelRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<ParentDetailDialogue> create(
      Provider<ParentDetailViewModelRepository> repositoryProvider) {
    return new ParentDetailDialogue_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(ParentDetailDialogue instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(ParentDetailDialogue instance,
      ParentDetailViewModelRepository repository) {
    // Direct field write, so repository must be visible in this package; it overwrites any earlier
    // value and accepts null.
    instance.repository = repository;
  }
}
