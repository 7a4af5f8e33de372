/*
 * Contributes StudentListViewModel_AssistedFactory to Dagger's multibound ViewModel factory map,
 * keyed by the StudentListViewModel fully qualified class name as a string.
 */
package com.ixvitia.conductor.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface StudentListViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.ixvitia.conductor.viewmodel.StudentListViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(StudentListViewModel_AssistedFactory factory);
}
