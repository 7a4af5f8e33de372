// Stand-in for androidx.hilt.lifecycle.ViewModelAssistedFactory of androidx.hilt:hilt-lifecycle-viewmodel
// 1.0.0-alpha02 (that alpha is not served): the interface the checked-in *_AssistedFactory classes implement.
package androidx.hilt.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

/**
 * A factory of a view model that takes the view model's SavedStateHandle.
 *
 * @param <T> the view model made
 */
public interface ViewModelAssistedFactory<T extends ViewModel> {
  @NonNull
  T create(@NonNull SavedStateHandle handle);
}
