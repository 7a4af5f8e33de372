/*
 * Adds SosViewModel_AssistedFactory to Dagger's multibound map of ViewModel factories, under the
 * SosViewModel class name as its string key.
 */
package com.ixvitia.conductor.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SosViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.ixvitia.conductor.viewmodel.SosViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(SosViewModel_AssistedFactory factory);
}
