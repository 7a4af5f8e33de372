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
 * Holds the views of fragment_technical_support plus one TechnicalSupportViewModel variable named
 * data. The concrete subclass implements setData and the binding pass.
 */
public abstract class FragmentTechnicalSupportBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText appCompatEditText;

  @NonNull
  public final android.widget.TextView contactTxt;

  @NonNull
  public final android.widget.TextView contactUs;

  @NonNull
  public final android.widget.ImageView contactUsIcon;

  @NonNull
  public final android.widget.TextView emailTxt;

  @NonNull
  public final android.widget.ImageView mailIcon;

  @NonNull
  public final android.widget.TextView mailUs;

  @NonNull
  public final android.widget.EditText subject;

  @NonNull
  public final android.widget.Button submit;

  @NonNull
  public final android.view.View view;

  /**
   * Changed only through setData and may be null. getData returns whatever was last set.
   */
  @Bindable
  protected com.ixvitia.conductor.viewmodel.TechnicalSupportViewModel mData;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. Each view argument is
   * stored as-is in the matching public final field.
   */
  protected FragmentTechnicalSupportBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText appCompatEditText, android.widget.TextView contactTxt, android.widget.TextView contactUs, android.widget.ImageView contactUsIcon, android.widget.TextView emailTxt, android.widget.ImageView mailIcon, android.widget.TextView mailUs, android.widget.EditText subject, android.widget.Button submit, android.view.View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatEditText = appCompatEditText;
    this.contactTxt = contactTxt;
    this.contactUs = contactUs;
    this.contactUsIcon = contactUsIcon;
    this.emailTxt = emailTxt;
    this.mailIcon = mailIcon;
    this.mailUs = mailUs;
    this.subject = subject;
    this.submit = submit;
    this.view = view;
  }

  /**
   * Implementations store the model and schedule a rebind. Null is accepted.
   */
  public abstract void setData(@Nullable com.ixvitia.conductor.viewmodel.TechnicalSupportViewModel data);

  @Nullable
  public com.ixvitia.conductor.viewmodel.TechnicalSupportViewModel getData() {
    return mData;
  }

  @NonNull
  public static FragmentTechnicalSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever default component is set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_technical_support, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTechnicalSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step. With attachToRoot false, root only supplies layout params
    // and the result is left detached.
    return ViewDataBinding.<FragmentTechnicalSupportBinding>inflateInternal(inflater, R.layout.fragment_technical_support, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTechnicalSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_technical_support, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTechnicalSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the returned root is not attached and gets no parent layout
    // params.
    return ViewDataBinding.<FragmentTechnicalSupportBinding>inflateInternal(inflater, R.layout.fragment_technical_support, null, false, component);
  }

  public static FragmentTechnicalSupportBinding bind(@NonNull View view) {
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
  public static FragmentTechnicalSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_technical_support layout for the cast to hold.
    return (FragmentTechnicalSupportBinding)bind(component, view, R.layout.fragment_technical_support);
  }
}
