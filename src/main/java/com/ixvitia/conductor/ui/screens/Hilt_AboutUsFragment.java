/*
 * Wires the about-us fragment into Hilt dependency injection. On the first attach it wraps the
 * host context in a fragment component context and injects the subclass. From then on, getContext
 * and the layout inflater hand out that wrapped context. The component manager behind
 * generatedComponent is built lazily, at most once, and view models use Hilt's factory when one
 * exists.
 */
package com.ixvitia.conductor.ui.screens;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.ixvitia.conductor.databinding.FragmentAboutUsBinding;
import com.ixvitia.conductor.viewmodel.AboutUsViewModel;
import com.lorsaza.base.ui.screens.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import java.lang.Object;
import java.lang.Override;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_AboutUsFragment extends BaseFragment<FragmentAboutUsBinding, AboutUsViewModel> implements GeneratedComponentManager<Object> {
  /**
   * Null until the first attach. Once set, it marks injection as done and is the value getContext
   * returns.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so the unlocked first read in componentManager sees a fully built manager from any
   * thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  Hilt_AboutUsFragment() {
    super();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // The superclass attach runs first so that super.getContext already holds the host context
    // used for wrapping.
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  @SuppressWarnings("deprecation")
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes while the field is still null or when the repeat attach is to the same activity; a
    // different activity throws IllegalStateException.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
  }

  /**
   * Uses super.getContext because this class's getContext returns componentContext, which is still
   * null here.
   */
  private void initializeComponentContext() {
    // Only inject on the first call to onAttach.
    if (componentContext == null) {
      // Note: The LayoutInflater provided by this componentContext may be different from super Fragment's because we getting it from base context instead of cloning from super Fragment's LayoutInflater.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Injection follows the assignment, so when both onAttach overloads run, the second one
      // skips injecting.
      inject();
    }
  }

  @Override
  public Context getContext() {
    // Returns null before the first attach.
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Also wraps the inflater's context, so views inflated for this fragment resolve through the
    // component context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second check, inside the lock, keeps two racing threads from both creating a
        // manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Assumes the runtime instance is an AboutUsFragment; otherwise the cast throws
   * ClassCastException.
   */
  protected void inject() {
    ((AboutUsFragment_GeneratedInjector) generatedComponent()).injectAboutUsFragment(UnsafeCasts.<AboutUsFragment>unsafeCast(this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
    // Null means no Hilt factory applies, so the inherited default factory is used.
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
