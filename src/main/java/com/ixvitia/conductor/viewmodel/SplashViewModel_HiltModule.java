/*
 * Binds SplashViewModel_AssistedFactory into Dagger's map of ViewModel factories, under a string
 * key equal to the SplashViewModel class name.
 */
package com.ixvitia.conductor.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SplashViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.ixvitia.conductor.viewmodel.SplashViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(SplashViewModel_AssistedFactory factory);
}
