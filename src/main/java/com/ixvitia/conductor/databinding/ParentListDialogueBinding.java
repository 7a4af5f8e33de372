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
 * Base binding for the parent_list_dialogue layout. It holds two separate variables, the student
 * whose name is shown and the adapter given to the recycler view.
 */
public abstract class ParentListDialogueBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button closeBtn;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView parentRecyclerView;

  @NonNull
  public final android.widget.TextView studentNameTxt;

  @Bindable
  protected com.ixvitia.conductor.models.Student mStudent;

  @Bindable
  protected com.ixvitia.conductor.ui.adapters.ParentListAdapter mAdapter;

  /**
   * View arguments must match the layout's widget types: Button, RecyclerView, TextView.
   */
  protected ParentListDialogueBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button closeBtn, androidx.recyclerview.widget.RecyclerView parentRecyclerView, android.widget.TextView studentNameTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.parentRecyclerView = parentRecyclerView;
    this.studentNameTxt = studentNameTxt;
  }

  /**
   * Implementations store the student and schedule a rebind. Null is accepted.
   */
  public abstract void setStudent(@Nullable com.ixvitia.conductor.models.Student student);

  @Nullable
  public com.ixvitia.conductor.models.Student getStudent() {
    return mStudent;
  }

  /**
   * Implementations store the adapter and schedule a rebind. Null is accepted.
   */
  public abstract void setAdapter(@Nullable com.ixvitia.conductor.ui.adapters.ParentListAdapter adapter);

  @Nullable
  public com.ixvitia.conductor.ui.adapters.ParentListAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ParentListDialogueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, so adapters registered there apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.parent_list_dialogue, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ParentListDialogueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, and the result is cast to this type.
    return ViewDataBinding.<ParentListDialogueBinding>inflateInternal(inflater, R.layout.parent_list_dialogue, root, attachToRoot, component);
  }

  @NonNull
  public static ParentListDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.parent_list_dialogue, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ParentListDialogueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached view with no parent layout params applied.
    return ViewDataBinding.<ParentListDialogueBinding>inflateInternal(inflater, R.layout.parent_list_dialogue, null, false, component);
  }

  /**
   * The view must be the root of a parent_list_dialogue layout.
   */
  public static ParentListDialogueBinding bind(@NonNull View view) {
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
  public static ParentListDialogueBinding bind(@NonNull View view, @Nullable Object component) {
    return (ParentListDialogueBinding)bind(component, view, R.layout.parent_list_dialogue);
  }
}
