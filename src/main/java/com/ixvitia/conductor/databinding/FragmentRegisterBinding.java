package com.ixvitia.conductor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixvitia.conductor.R;
import java.lang.Deprecated;
import java.lang.Object;

/**
 * Binding for fragment_register. It exposes five id-bearing views and a LoginViewModel variable.
 */
public abstract class FragmentRegisterBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout deviceNameInput;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText deviceNameText;

  @NonNull
  public final android.widget.TextView headLine;

  @NonNull
  public final android.widget.ImageView logoImg;

  @NonNull
  public final com.lorsaza.labelspinnerlibrary.LabelSpinner spinner;

  /**
   * This is set only through the concrete setViewModel. Writing it directly would skip the change
   * notice and the rebind.
   */
  @Bindable
  protected com.ixvitia.conductor.viewmodel.LoginViewModel mViewModel;

  /**
   * The view arguments follow the constructor order. A subclass must pass views whose types match
   * these fields, or the casts fail.
   */
  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textfield.TextInputLayout deviceNameInput, com.google.android.material.textfield.TextInputEditText deviceNameText, android.widget.TextView headLine, android.widget.ImageView logoImg, com.lorsaza.labelspinnerlibrary.LabelSpinner spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceNameInput = deviceNameInput;
    this.deviceNameText = deviceNameText;
    this.headLine = headLine;
    this.logoImg = logoImg;
    this.spinner = spinner;
  }

  /**
   * The implementation stores the model, raises its change notice and schedules a rebind. Null
   * clears the model.
   */
  public abstract void setViewModel(@Nullable com.ixvitia.conductor.viewmodel.LoginViewModel viewModel);

  @Nullable
  public com.ixvitia.conductor.viewmodel.LoginViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, so globally registered adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_register, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. A null root leaves layout params
    // unresolved.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_register, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent. The caller attaches getRoot().
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }

  public static FragmentRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_register layout, otherwise no
    // FragmentRegisterBinding results.
    return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
  }
}
