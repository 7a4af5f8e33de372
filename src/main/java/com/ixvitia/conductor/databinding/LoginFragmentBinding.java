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
 * Holds the login_fragment views and one LoginViewModel variable named viewmodel. The concrete
 * subclass wires two-way text binding and the login click.
 */
public abstract class LoginFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout emailInput;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText emailTxt;

  @NonNull
  public final android.widget.TextView headLine;

  @NonNull
  public final android.widget.Button loginBtn;

  @NonNull
  public final android.widget.ImageView logoImg;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout passwordInput;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText passwordTxt;

  /**
   * Changed only through setViewmodel and may be null. The subclass snapshots it once per binding
   * pass.
   */
  @Bindable
  protected com.ixvitia.conductor.viewmodel.LoginViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Each view argument is
   * stored as-is in its public final field.
   */
  protected LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textfield.TextInputLayout emailInput, com.google.android.material.textfield.TextInputEditText emailTxt, android.widget.TextView headLine, android.widget.Button loginBtn, android.widget.ImageView logoImg, com.google.android.material.textfield.TextInputLayout passwordInput, com.google.android.material.textfield.TextInputEditText passwordTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailInput = emailInput;
    this.emailTxt = emailTxt;
    this.headLine = headLine;
    this.loginBtn = loginBtn;
    this.logoImg = logoImg;
    this.passwordInput = passwordInput;
    this.passwordTxt = passwordTxt;
  }

  /**
   * Implementations store the model and schedule a rebind. Null is accepted and leaves the views
   * bound to null values.
   */
  public abstract void setViewmodel(@Nullable com.ixvitia.conductor.viewmodel.LoginViewModel viewmodel);

  @Nullable
  public com.ixvitia.conductor.viewmodel.LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.login_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the result is left detached.
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.login_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.login_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent, so the result stays detached.
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.login_fragment, null, false, component);
  }

  public static LoginFragmentBinding bind(@NonNull View view) {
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
  public static LoginFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a login_fragment layout for the cast to hold.
    return (LoginFragmentBinding)bind(component, view, R.layout.login_fragment);
  }
}
