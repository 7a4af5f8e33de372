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
 * Base binding for the notification_itemlist layout. It exposes the three text views and holds the
 * NotificationData they show; the subclass decides how the data reaches the views.
 */
public abstract class NotificationItemlistBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView notificationMessage;

  @NonNull
  public final android.widget.TextView notificationTime;

  @NonNull
  public final android.widget.TextView notificationTitle;

  @Bindable
  protected com.ixvitia.conductor.models.NotificationData mData;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views must
   * already be cast to the widget types the layout declares.
   */
  protected NotificationItemlistBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView notificationMessage, android.widget.TextView notificationTime, android.widget.TextView notificationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationMessage = notificationMessage;
    this.notificationTime = notificationTime;
    this.notificationTitle = notificationTitle;
  }

  /**
   * Implementations store the value and schedule a rebind rather than touching the views at once.
   * Null is accepted.
   */
  public abstract void setData(@Nullable com.ixvitia.conductor.models.NotificationData data);

  @Nullable
  public com.ixvitia.conductor.models.NotificationData getData() {
    return mData;
  }

  @NonNull
  public static NotificationItemlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, so binding adapters registered there
    // apply to this layout too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.notification_itemlist, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static NotificationItemlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, and the result is cast to this type. Pairing this
    // class with another layout breaks that cast.
    return ViewDataBinding.<NotificationItemlistBinding>inflateInternal(inflater, R.layout.notification_itemlist, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationItemlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.notification_itemlist, null, false, component)
   */
  @NonNull
  @Deprecated
  public static NotificationItemlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the view comes back detached. Parent layout params
    // are not applied.
    return ViewDataBinding.<NotificationItemlistBinding>inflateInternal(inflater, R.layout.notification_itemlist, null, false, component);
  }

  /**
   * The view must be the root of a notification_itemlist layout.
   */
  public static NotificationItemlistBinding bind(@NonNull View view) {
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
  public static NotificationItemlistBinding bind(@NonNull View view, @Nullable Object component) {
    return (NotificationItemlistBinding)bind(component, view, R.layout.notification_itemlist);
  }
}
