/*
 * Holds typed references to a trip list item's views and two bindable variables, a TripDetails
 * value and an ItemClickCallBack. Static factories either inflate R.layout.trip_list_item or
 * attach to a view already inflated from it. The getters return whatever the protected fields
 * hold. Storing new values is left to the abstract setters of the concrete subclass that inflate
 * or bind returns.
 */
package com.ixvitia.conductor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvitia.conductor.R;
import com.ixvitia.conductor.models.TripDetails;
import com.lorsaza.base.ui.adapters.ItemClickCallBack;
import com.lorsaza.base.ui.customviews.IconView;

public abstract class TripListItemBinding extends ViewDataBinding {
  @NonNull
  public final IconView icon;

  @NonNull
  public final IconView iconText;

  @NonNull
  public final TextView routName;

  @NonNull
  public final TextView startTimeTxt;

  @NonNull
  public final TextView textView;

  @Bindable
  protected TripDetails mTrip;

  @Bindable
  protected ItemClickCallBack mCallback;

  /**
   * The view arguments are assigned in the order declared here, so a subclass must pass them in
   * exactly that order.
   */
  protected TripListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconView icon, IconView iconText, TextView routName, TextView startTimeTxt, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.iconText = iconText;
    this.routName = routName;
    this.startTimeTxt = startTimeTxt;
    this.textView = textView;
  }

  /**
   * Both setters are abstract. Calling one on a binding that came from inflate or bind reaches the
   * concrete subclass.
   */
  public abstract void setTrip(@Nullable TripDetails trip);

  @Nullable
  public TripDetails getTrip() {
    return mTrip;
  }

  public abstract void setCallback(@Nullable ItemClickCallBack callback);

  @Nullable
  public ItemClickCallBack getCallback() {
    return mCallback;
  }

  /**
   * This overload fills in DataBindingUtil's default component. Here root may be null, and
   * attachToRoot follows LayoutInflater's rules.
   */
  @NonNull
  public static TripListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TripListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TripListItemBinding>inflateInternal(inflater, R.layout.trip_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static TripListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TripListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the inflated item root is not attached to anything.
    return ViewDataBinding.<TripListItemBinding>inflateInternal(inflater, R.layout.trip_list_item, null, false, component);
  }

  public static TripListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TripListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was inflated from trip_list_item.
    return (TripListItemBinding)bind(component, view, R.layout.trip_list_item);
  }
}
