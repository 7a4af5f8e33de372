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
 * This is the typed binding for activity_main. The view fields are fixed at construction, and the
 * property setters are abstract so that the implementing class can refresh the views when they
 * change.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * The view fields are final and non-null, and are set once by the constructor from the inflated
   * layout.
   */
  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;

  @NonNull
  public final com.google.android.material.navigation.NavigationView navView;

  @Bindable
  protected java.lang.String mTotalStudents;

  @Bindable
  protected java.lang.Integer mFloatingIcon;

  @Bindable
  protected java.lang.String mMessage;

  @Bindable
  protected java.lang.String mAbsentStudentCount;

  @Bindable
  protected java.lang.Boolean mIsLoading;

  @Bindable
  protected java.lang.String mDropStudentCount;

  @Bindable
  protected java.lang.String mInBusStudentCount;

  /**
   * _localFieldCount is passed to ViewDataBinding and sizes its tracking of observable fields. It
   * must match what the implementing class expects.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.drawerlayout.widget.DrawerLayout drawerLayout, com.google.android.material.navigation.NavigationView navView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.navView = navView;
  }

  /**
   * Setters accept null. The getters return the last value set, or null if none was set.
   */
  public abstract void setTotalStudents(@Nullable java.lang.String totalStudents);

  @Nullable
  public java.lang.String getTotalStudents() {
    return mTotalStudents;
  }

  public abstract void setFloatingIcon(@Nullable java.lang.Integer floatingIcon);

  @Nullable
  public java.lang.Integer getFloatingIcon() {
    return mFloatingIcon;
  }

  public abstract void setMessage(@Nullable java.lang.String message);

  @Nullable
  public java.lang.String getMessage() {
    return mMessage;
  }

  public abstract void setAbsentStudentCount(@Nullable java.lang.String absentStudentCount);

  @Nullable
  public java.lang.String getAbsentStudentCount() {
    return mAbsentStudentCount;
  }

  public abstract void setIsLoading(@Nullable java.lang.Boolean isLoading);

  @Nullable
  public java.lang.Boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setDropStudentCount(@Nullable java.lang.String dropStudentCount);

  @Nullable
  public java.lang.String getDropStudentCount() {
    return mDropStudentCount;
  }

  public abstract void setInBusStudentCount(@Nullable java.lang.String inBusStudentCount);

  @Nullable
  public java.lang.String getInBusStudentCount() {
    return mInBusStudentCount;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root may be null. With attachToRoot false, the caller must add the returned root view to
    // a parent itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent here, so layout params from the root element are not applied until the
    // caller attaches the view.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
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
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from activity_main and carry its tag. With no tag the
    // mapper throws RuntimeException, and with another tag it throws IllegalArgumentException.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
