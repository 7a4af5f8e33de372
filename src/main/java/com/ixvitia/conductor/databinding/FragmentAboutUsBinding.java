/*
 * Abstract binding for the fragment_about_us layout. It exposes six views and a single bindable
 * AboutUsViewModel whose setter is left to a subclass. The static inflate and bind overloads
 * create or wrap the layout. The ones without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated Object-component twins.
 */
package com.ixvitia.conductor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvitia.conductor.R;
import com.ixvitia.conductor.viewmodel.AboutUsViewModel;

public abstract class FragmentAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appCompatImageView4;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView copyRight;

  @NonNull
  public final TextView newVersionAvialableTxt;

  @NonNull
  public final View underlineView;

  @NonNull
  public final TextView version;

  /**
   * View model whose newVersionTxtVisibilityFlag LiveData the subclass watches to show or hide the
   * new-version text and the underline.
   */
  @Bindable
  protected AboutUsViewModel mData;

  /**
   * The subclass passes 1 as _localFieldCount because it watches one LiveData.
   */
  protected FragmentAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appCompatImageView4, TextView appName, TextView copyRight,
      TextView newVersionAvialableTxt, View underlineView, TextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView4 = appCompatImageView4;
    this.appName = appName;
    this.copyRight = copyRight;
    this.newVersionAvialableTxt = newVersionAvialableTxt;
    this.underlineView = underlineView;
    this.version = version;
  }

  /**
   * The implementation stores the model, sets a dirty bit, notifies observers and requests a
   * rebind.
   */
  public abstract void setData(@Nullable AboutUsViewModel data);

  /**
   * Returns null until setData has run.
   */
  @Nullable
  public AboutUsViewModel getData() {
    return mData;
  }

  /**
   * Inflates fragment_about_us under root, attaching it when attachToRoot is true.
   */
  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns its binding, typed here as
    // FragmentAboutUsBinding.
    return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, null, false, component);
  }

  /**
   * Wraps an already-inflated fragment_about_us view using the default component.
   */
  public static FragmentAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding for R.layout.fragment_about_us is a
    // FragmentAboutUsBinding.
    return (FragmentAboutUsBinding)bind(component, view, R.layout.fragment_about_us);
  }
}
