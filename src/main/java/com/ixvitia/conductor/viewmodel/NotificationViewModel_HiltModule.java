/*
 * Registers the NotificationViewModel assisted factory as one entry in a string-keyed map of
 * ViewModelAssistedFactory bindings, with the view model's fully qualified class name as the key.
 */
package com.ixvitia.conductor.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface NotificationViewModel_HiltModule {
  /**
   * Dagger rejects two map entries with the same key, so each view model class can be bound only
   * once.
   */
  @Binds
  @IntoMap
  @StringKey("com.ixvitia.conductor.viewmodel.NotificationViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(NotificationViewModel_AssistedFactory factory);
}
