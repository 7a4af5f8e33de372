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
 * This is the typed binding for app_bar_main. It holds the fab, sosBtn and toolbar views and three
 * nullable bound properties, whose setters are left to the implementing class.
 */
public abstract class AppBarMainBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;

  /**
   * sosBtn is typed as IconView, so the layout must declare that class, or the cast in the
   * constructor path fails.
   */
  @NonNull
  public final com.lorsaza.base.ui.customviews.IconView sosBtn;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * mFloatingIcon is a boxed Integer, so it can be null before setFloatingIcon runs. mMessage and
   * mIsLoading also start as null.
   */
  @Bindable
  protected java.lang.Integer mFloatingIcon;

  @Bindable
  protected java.lang.String mMessage;

  @Bindable
  protected java.lang.Boolean mIsLoading;

  /**
   * The views arrive already resolved from the layout. The constructor only stores them and passes
   * _localFieldCount to ViewDataBinding.
   */
  protected AppBarMainBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.floatingactionbutton.FloatingActionButton fab, com.lorsaza.base.ui.customviews.IconView sosBtn, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.sosBtn = sosBtn;
    this.toolbar = toolbar;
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

  /**
   * The Boolean is boxed, so a null isLoading is allowed here. Any unboxing happens only where the
   * value is used.
   */
  public abstract void setIsLoading(@Nullable java.lang.Boolean isLoading);

  @Nullable
  public java.lang.Boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.app_bar_main, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true with a null root does not attach anything. The caller must add the
    // view in that case.
    return ViewDataBinding.<AppBarMainBinding>inflateInternal(inflater, R.layout.app_bar_main, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.app_bar_main, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This inflates with no parent and leaves the view detached. The caller decides where to add
    // it.
    return ViewDataBinding.<AppBarMainBinding>inflateInternal(inflater, R.layout.app_bar_main, null, false, component);
  }

  public static AppBarMainBinding bind(@NonNull View view) {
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
  public static AppBarMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the tag on the view is "layout/app_bar_main_0". A mismatched tag
    // throws in the mapper before this cast runs.
    return (AppBarMainBinding)bind(component, view, R.layout.app_bar_main);
  }
}
