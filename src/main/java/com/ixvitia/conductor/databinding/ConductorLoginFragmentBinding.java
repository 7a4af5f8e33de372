/*
 * Declares the login screen binding. It holds final references to the layout's views and two
 * bindable variables, flag and a ConductorViewModel, kept in protected fields. It also provides
 * static inflate and bind entry points for conductor_login_fragment. Subclasses supply the
 * setters, and the getters return the stored fields unchanged. The inflate overloads without a
 * component pass DataBindingUtil's default component, and all of them end in inflateInternal with
 * the same layout id.
 */
package com.ixvitia.conductor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvitia.conductor.R;
import com.ixvitia.conductor.viewmodel.ConductorViewModel;

public abstract class ConductorLoginFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final Guideline centrGuideline;

  @NonNull
  public final TextView changeLanguage;

  @NonNull
  public final EditText countryCodeField;

  @NonNull
  public final Spinner countryList;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RelativeLayout phnNumberContainer;

  @NonNull
  public final TextView regiterUserText;

  @NonNull
  public final TextView title;

  @NonNull
  public final EditText txtPhoneNumber;

  /**
   * Written by the subclass's setFlag and returned unchanged by getFlag.
   */
  @Bindable
  protected Boolean mFlag;

  /**
   * The subclass reads this both when binding and when login is clicked; when it is null, those
   * steps are skipped.
   */
  @Bindable
  protected ConductorViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed objects the subclass tracks; the view
   * arguments come from the subclass's bindings array.
   */
  protected ConductorLoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonLogin, Guideline centrGuideline, TextView changeLanguage,
      EditText countryCodeField, Spinner countryList, ProgressBar loader, ImageView logo,
      RelativeLayout phnNumberContainer, TextView regiterUserText, TextView title,
      EditText txtPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLogin = buttonLogin;
    this.centrGuideline = centrGuideline;
    this.changeLanguage = changeLanguage;
    this.countryCodeField = countryCodeField;
    this.countryList = countryList;
    this.loader = loader;
    this.logo = logo;
    this.phnNumberContainer = phnNumberContainer;
    this.regiterUserText = regiterUserText;
    this.title = title;
    this.txtPhoneNumber = txtPhoneNumber;
  }

  public abstract void setFlag(@Nullable Boolean flag);

  @Nullable
  public Boolean getFlag() {
    return mFlag;
  }

  public abstract void setViewModel(@Nullable ConductorViewModel viewModel);

  @Nullable
  public ConductorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ConductorLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConductorLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConductorLoginFragmentBinding>inflateInternal(inflater, R.layout.conductor_login_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ConductorLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConductorLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ConductorLoginFragmentBinding>inflateInternal(inflater, R.layout.conductor_login_fragment, null, false, component);
  }

  public static ConductorLoginFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConductorLoginFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated; the cast assumes the view came from
    // conductor_login_fragment.
    return (ConductorLoginFragmentBinding)bind(component, view, R.layout.conductor_login_fragment);
  }
}
