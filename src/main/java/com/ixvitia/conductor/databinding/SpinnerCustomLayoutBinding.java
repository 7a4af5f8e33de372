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
 * Base type for spinner_custom_layout. It holds the three row views and the bound country, and
 * subclasses supply setCountry.
 */
public abstract class SpinnerCustomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView countryCode;

  @NonNull
  public final android.widget.TextView countryName;

  @NonNull
  public final android.widget.ImageView flagImg;

  @Bindable
  protected com.ixvitia.conductor.models.CountryListData.Country mCountry;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the Impl passes 0.
   */
  protected SpinnerCustomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView countryCode, android.widget.TextView countryName, android.widget.ImageView flagImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryCode = countryCode;
    this.countryName = countryName;
    this.flagImg = flagImg;
  }

  public abstract void setCountry(@Nullable com.ixvitia.conductor.models.CountryListData.Country country);

  @Nullable
  public com.ixvitia.conductor.models.CountryListData.Country getCountry() {
    // Returns the last value given to setCountry, or null before the first call.
    return mCountry;
  }

  @NonNull
  public static SpinnerCustomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.spinner_custom_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SpinnerCustomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params, and the caller adds the
    // returned root itself.
    return ViewDataBinding.<SpinnerCustomLayoutBinding>inflateInternal(inflater, R.layout.spinner_custom_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SpinnerCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.spinner_custom_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SpinnerCustomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means LayoutInflater ignores the layout params of the root element.
    return ViewDataBinding.<SpinnerCustomLayoutBinding>inflateInternal(inflater, R.layout.spinner_custom_layout, null, false, component);
  }

  public static SpinnerCustomLayoutBinding bind(@NonNull View view) {
    // Binds with the default component.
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
  public static SpinnerCustomLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the view must be the root of
    // spinner_custom_layout or the cast fails.
    return (SpinnerCustomLayoutBinding)bind(component, view, R.layout.spinner_custom_layout);
  }
}
