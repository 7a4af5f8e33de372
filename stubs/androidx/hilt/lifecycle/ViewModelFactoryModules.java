// Stand-in for androidx.hilt.lifecycle.ViewModelFactoryModules of androidx.hilt:hilt-lifecycle-viewmodel
// 1.0.0-alpha02 (that alpha is not served): the activity and fragment modules that App_HiltComponents installs;
// each gives Hilt's default ViewModel factory set a HiltViewModelFactory over the map of assisted factories.
package androidx.hilt.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultActivityViewModelFactory;
import dagger.hilt.android.internal.lifecycle.DefaultFragmentViewModelFactory;
import dagger.multibindings.IntoSet;
import dagger.multibindings.Multibinds;

import java.util.Map;

import javax.inject.Provider;

/**
 * Modules that provide the default view model factory of activities and fragments.
 */
public final class ViewModelFactoryModules {

  /**
   * Installed in the activity component: the factory that {@code by viewModels()} and
   * {@code by activityViewModels()} use on the activity.
   */
  @Module
  @InstallIn(ActivityComponent.class)
  public abstract static class ActivityModule {

    @NonNull
    @Multibinds
    abstract Map<String, ViewModelAssistedFactory<? extends ViewModel>> viewModelFactoriesMap();

    @Provides
    @IntoSet
    @NonNull
    @DefaultActivityViewModelFactory
    static ViewModelProvider.Factory provideFactory(
        @NonNull Activity activity,
        @NonNull Application application,
        @NonNull Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
      // Hilt guarantees the activity is a ComponentActivity.
      ComponentActivity owner = (ComponentActivity) activity;
      Bundle defaultArgs = owner.getIntent() != null ? owner.getIntent().getExtras() : null;
      SavedStateViewModelFactory delegate =
          new SavedStateViewModelFactory(application, owner, defaultArgs);
      return new HiltViewModelFactory(owner, defaultArgs, delegate, viewModelFactories);
    }

    private ActivityModule() {
    }
  }

  /**
   * Installed in the fragment component: the factory that {@code by viewModels()} uses on a
   * fragment.
   */
  @Module
  @InstallIn(FragmentComponent.class)
  public static final class FragmentModule {

    @Provides
    @IntoSet
    @NonNull
    @DefaultFragmentViewModelFactory
    static ViewModelProvider.Factory provideFactory(
        @NonNull Fragment fragment,
        @NonNull Application application,
        @NonNull Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
      Bundle defaultArgs = fragment.getArguments();
      SavedStateViewModelFactory delegate =
          new SavedStateViewModelFactory(application, fragment, defaultArgs);
      return new HiltViewModelFactory(fragment, defaultArgs, delegate, viewModelFactories);
    }

    private FragmentModule() {
    }
  }

  private ViewModelFactoryModules() {
  }
}
