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
 * Base binding for the parent_detail_cell layout. It exposes the name and phone text views and
 * holds the ParentTable row they show.
 */
public abstract class ParentDetailCellBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView nameTxt;

  @NonNull
  public final android.widget.TextView phoneTxt;

  @Bindable
  protected com.ixvitia.conductor.dataprovider.db.tables.ParentTable mParent;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The two views arrive
   * already cast to TextView.
   */
  protected ParentDetailCellBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView nameTxt, android.widget.TextView phoneTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameTxt = nameTxt;
    this.phoneTxt = phoneTxt;
  }

  /**
   * Implementations store the row and schedule a rebind. Null is accepted.
   */
  public abstract void setParent(@Nullable com.ixvitia.conductor.dataprovider.db.tables.ParentTable parent);

  @Nullable
  public com.ixvitia.conductor.dataprovider.db.tables.ParentTable getParent() {
    return mParent;
  }

  @NonNull
  public static ParentDetailCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, so adapters registered there apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.parent_detail_cell, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ParentDetailCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, and the result is cast to this type.
    return ViewDataBinding.<ParentDetailCellBinding>inflateInternal(inflater, R.layout.parent_detail_cell, root, attachToRoot, component);
  }

  @NonNull
  public static ParentDetailCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.parent_detail_cell, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ParentDetailCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached view with no parent layout params applied.
    return ViewDataBinding.<ParentDetailCellBinding>inflateInternal(inflater, R.layout.parent_detail_cell, null, false, component);
  }

  /**
   * The view must be the root of a parent_detail_cell layout.
   */
  public static ParentDetailCellBinding bind(@NonNull View view) {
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
  public static ParentDetailCellBinding bind(@NonNull View view, @Nullable Object component) {
    return (ParentDetailCellBinding)bind(component, view, R.layout.parent_detail_cell);
  }
}
