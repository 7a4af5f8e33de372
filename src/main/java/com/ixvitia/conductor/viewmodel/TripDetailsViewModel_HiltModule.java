/*
 * Binds TripDetailsViewModel_AssistedFactory into Dagger's multibound ViewModel factory map, with
 * the TripDetailsViewModel class name as its string key.
 */
package com.ixvitia.conductor.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface TripDetailsViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.ixvitia.conductor.viewmodel.TripDetailsViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(TripDetailsViewModel_AssistedFactory factory);
}
