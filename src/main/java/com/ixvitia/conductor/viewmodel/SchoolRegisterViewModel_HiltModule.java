/*
 * Registers SchoolRegisterViewModel_AssistedFactory in a Dagger map of ViewModel factories.
 */
package com.ixvitia.conductor.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SchoolRegisterViewModel_HiltModule {
  /**
   * The string key is the view model's fully qualified class name and must stay unique among the
   * map's entries.
   */
  @Binds
  @IntoMap
  @StringKey("com.ixvitia.conductor.viewmodel.SchoolRegisterViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      SchoolRegisterViewModel_AssistedFactory factory);
}
