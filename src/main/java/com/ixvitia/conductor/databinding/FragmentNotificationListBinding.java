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
 * Typed holder for fragment_notification_list. The layout's only variable is the adapter, and
 * setAdapter is left abstract so the subclass can mark it dirty and rebind.
 */
public abstract class FragmentNotificationListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView emptylayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView notificationRecyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh;

  @Bindable
  protected com.ixvitia.conductor.ui.adapters.NotificationAdapter mAdapter;

  /**
   * The arguments follow the field order (emptylayout, list, refresh), not the slot order used by
   * the subclass.
   */
  protected FragmentNotificationListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView emptylayout, androidx.recyclerview.widget.RecyclerView notificationRecyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptylayout = emptylayout;
    this.notificationRecyclerView = notificationRecyclerView;
    this.refresh = refresh;
  }

  /**
   * Implementations store the adapter and schedule a rebind that hands it to
   * notificationRecyclerView. null is allowed.
   */
  public abstract void setAdapter(@Nullable com.ixvitia.conductor.ui.adapters.NotificationAdapter adapter);

  @Nullable
  public com.ixvitia.conductor.ui.adapters.NotificationAdapter getAdapter() {
    // Returns the last value passed to setAdapter, possibly null. It is not read back from the
    // RecyclerView.
    return mAdapter;
  }

  @NonNull
  public static FragmentNotificationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_notification_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNotificationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<FragmentNotificationListBinding>inflateInternal(inflater, R.layout.fragment_notification_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_notification_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNotificationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationListBinding>inflateInternal(inflater, R.layout.fragment_notification_list, null, false, component);
  }

  public static FragmentNotificationListBinding bind(@NonNull View view) {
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
  public static FragmentNotificationListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_notification_list layout.
    return (FragmentNotificationListBinding)bind(component, view, R.layout.fragment_notification_list);
  }
}
