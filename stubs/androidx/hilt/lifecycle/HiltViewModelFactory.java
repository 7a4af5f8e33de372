// Stand-in for androidx.hilt.lifecycle.HiltViewModelFactory of androidx.hilt:hilt-lifecycle-viewmodel
// 1.0.0-alpha02 (that alpha is not served): the default ViewModel factory of activities and fragments, which
// picks a view model's assisted factory by the view model's class name.
package androidx.hilt.lifecycle;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Map;

import javax.inject.Provider;

/**
 * Makes a view model through the assisted factory bound under its class name; a view model with no
 * such factory is made by the delegate (the framework's saved-state factory).
 */
public final class HiltViewModelFactory extends AbstractSavedStateViewModelFactory {

  private final SavedStateViewModelFactory mDelegateFactory;
  private final Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> mViewModelFactories;

  HiltViewModelFactory(
      @NonNull SavedStateRegistryOwner owner,
      @Nullable Bundle defaultArgs,
      @NonNull SavedStateViewModelFactory delegateFactory,
      @NonNull Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
    super(owner, defaultArgs);
    this.mDelegateFactory = delegateFactory;
    this.mViewModelFactories = viewModelFactories;
  }

  @NonNull
  @Override
  @SuppressWarnings("unchecked")
  protected <T extends ViewModel> T create(@NonNull String key, @NonNull Class<T> modelClass,
      @NonNull SavedStateHandle handle) {
    Provider<ViewModelAssistedFactory<? extends ViewModel>> factoryProvider =
        mViewModelFactories.get(modelClass.getName());
    if (factoryProvider == null) {
      return mDelegateFactory.create(key, modelClass);
    }
    return (T) factoryProvider.get().create(handle);
  }
}
