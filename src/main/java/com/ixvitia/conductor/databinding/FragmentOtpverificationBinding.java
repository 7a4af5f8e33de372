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
 * Typed holder for fragment_otpverification. It has three bindable variables: the view model,
 * which feeds the pin text and resend visibility, showTimer and timeCount.
 */
public abstract class FragmentOtpverificationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button buttonLogin;

  @NonNull
  public final com.ixvitia.conductor.ui.customviews.CounterView counter;

  @NonNull
  public final android.widget.ProgressBar loader;

  @NonNull
  public final com.lorsaza.base.ui.customviews.PinView pinView;

  @NonNull
  public final android.widget.TextView resendOtp;

  @NonNull
  public final android.widget.TextView textView2;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Supplies the otpTxt and resendTxtStateFlag LiveData. A null view model leaves the pin text
   * null and passes true to showHide for the resend view.
   */
  @Bindable
  protected com.ixvitia.conductor.viewmodel.ConductorViewModel mOtpViewModel;

  /**
   * A null value unboxes to false, so showHide on the counter receives true.
   */
  @Bindable
  protected java.lang.Boolean mShowTimer;

  /**
   * A null value unboxes to 0f before it reaches counter.setTimer.
   */
  @Bindable
  protected java.lang.Float mTimeCount;

  /**
   * The arguments follow the field order, not the slot order used by the subclass.
   */
  protected FragmentOtpverificationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button buttonLogin, com.ixvitia.conductor.ui.customviews.CounterView counter, android.widget.ProgressBar loader, com.lorsaza.base.ui.customviews.PinView pinView, android.widget.TextView resendOtp, android.widget.TextView textView2, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLogin = buttonLogin;
    this.counter = counter;
    this.loader = loader;
    this.pinView = pinView;
    this.resendOtp = resendOtp;
    this.textView2 = textView2;
    this.title = title;
  }

  /**
   * Implementations set a dirty bit and request a rebind. Swapping the view model also moves the
   * LiveData observers.
   */
  public abstract void setOtpViewModel(@Nullable com.ixvitia.conductor.viewmodel.ConductorViewModel otpViewModel);

  @Nullable
  public com.ixvitia.conductor.viewmodel.ConductorViewModel getOtpViewModel() {
    return mOtpViewModel;
  }

  /**
   * Implementations set the showTimer bit and request a rebind.
   */
  public abstract void setShowTimer(@Nullable java.lang.Boolean showTimer);

  @Nullable
  public java.lang.Boolean getShowTimer() {
    return mShowTimer;
  }

  /**
   * Implementations set the timeCount bit and request a rebind.
   */
  public abstract void setTimeCount(@Nullable java.lang.Float timeCount);

  @Nullable
  public java.lang.Float getTimeCount() {
    return mTimeCount;
  }

  @NonNull
  public static FragmentOtpverificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_otpverification, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOtpverificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<FragmentOtpverificationBinding>inflateInternal(inflater, R.layout.fragment_otpverification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOtpverificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_otpverification, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOtpverificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOtpverificationBinding>inflateInternal(inflater, R.layout.fragment_otpverification, null, false, component);
  }

  public static FragmentOtpverificationBinding bind(@NonNull View view) {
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
  public static FragmentOtpverificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_otpverification layout.
    return (FragmentOtpverificationBinding)bind(component, view, R.layout.fragment_otpverification);
  }
}
