/*
 * Registers TechnicalSupportViewModel_AssistedFactory in Dagger's map of ViewModel factories, with
 * the TechnicalSupportViewModel fully qualified class name as the string key.
 */
package com.ixvitia.conductor.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface TechnicalSupportViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.ixvitia.conductor.viewmodel.TechnicalSupportViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      TechnicalSupportViewModel_AssistedFactory factory);
}
