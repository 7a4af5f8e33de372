/*
 * Declares the binding type for the student_list_fragment layout. It holds final references to six
 * of the layout's views and keeps four bindable variables behind abstract setters and plain
 * getters. Static inflate and bind factories create instances. Each factory without a component
 * argument passes DataBindingUtil's default component to its component-taking overload. That
 * overload hands this layout's id to ViewDataBinding, so every instance it returns is tied to
 * student_list_fragment.
 */
package com.ixvitia.conductor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvitia.conductor.R;
import com.ixvitia.conductor.viewmodel.StudentListViewModel;
import com.lorsaza.base.ui.customviews.IconView;

public abstract class StudentListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView appCompatTextView;

  @NonNull
  public final IconView bulkDropButton;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final RecyclerView studentListRecycle;

  /**
   * The four bindable fields are written only by the subclass setters, so each getter below
   * returns null until its matching setter has run.
   */
  @Bindable
  protected RecyclerView.Adapter mAdapter;

  @Bindable
  protected Boolean mIsBulkDropAvailable;

  @Bindable
  protected Boolean mIsSearch;

  @Bindable
  protected StudentListViewModel mViewmodel;

  /**
   * The superclass receives _localFieldCount and sizes its storage for observed local fields from
   * it. The six views are then stored as given, in parameter order.
   */
  protected StudentListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appCompatTextView, IconView bulkDropButton, RelativeLayout emptyView,
      ImageView errorIcon, SearchView searchView, RecyclerView studentListRecycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView = appCompatTextView;
    this.bulkDropButton = bulkDropButton;
    this.emptyView = emptyView;
    this.errorIcon = errorIcon;
    this.searchView = searchView;
    this.studentListRecycle = studentListRecycle;
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  public abstract void setIsBulkDropAvailable(@Nullable Boolean isBulkDropAvailable);

  public abstract void setIsSearch(@Nullable Boolean isSearch);

  public abstract void setViewmodel(@Nullable StudentListViewModel viewmodel);

  @Nullable
  public StudentListViewModel getViewmodel() {
    return mViewmodel;
  }

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  /**
   * The value comes back boxed as stored, so a caller that unboxes it directly throws a
   * NullPointerException when nothing was set.
   */
  @Nullable
  public Boolean getIsBulkDropAvailable() {
    return mIsBulkDropAvailable;
  }

  @Nullable
  public Boolean getIsSearch() {
    return mIsSearch;
  }

  @NonNull
  public static StudentListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need no component object of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudentListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root. With false, root only supplies
    // layout parameters for the new top view, and a null root supplies none.
    return ViewDataBinding.<StudentListFragmentBinding>inflateInternal(inflater, R.layout.student_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static StudentListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudentListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the layout_ attributes on the layout's
    // top element get no parent to turn them into LayoutParams until the view is added somewhere.
    return ViewDataBinding.<StudentListFragmentBinding>inflateInternal(inflater, R.layout.student_list_fragment, null, false, component);
  }

  public static StudentListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudentListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from student_list_fragment; the layout id passed along tells
    // bind which binding to build for it.
    return (StudentListFragmentBinding)bind(component, view, R.layout.student_list_fragment);
  }
}
