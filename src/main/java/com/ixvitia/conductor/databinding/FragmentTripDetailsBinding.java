/*
 * Holds typed references to the trip details layout's views and four bindable variables: view
 * model, trip details, time count and show-timer flag. Twelve view fields are set once in the
 * constructor and never change. Each variable has a getter here and an abstract setter that a
 * subclass implements. The static inflate and bind methods build an instance for layout
 * fragment_trip_details, using the default binding component when none is passed.
 */
package com.ixvitia.conductor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvitia.conductor.R;
import com.ixvitia.conductor.models.TripDetails;
import com.ixvitia.conductor.ui.customviews.CounterView;
import com.ixvitia.conductor.ui.customviews.IconTextViewLabel;
import com.ixvitia.conductor.viewmodel.TripDetailsViewModel;
import com.lorsaza.base.ui.customviews.IconView;

/**
 * Callers hold this abstract type; the actual instance comes from inflateInternal or bind.
 */
public abstract class FragmentTripDetailsBinding extends ViewDataBinding {
  public final IconTextViewLabel busNumberIconText;

  public final IconTextViewLabel conductorNameIconText;

  public final CounterView counter;

  public final TextView fromTextView;

  public final IconView iconFromImageView;

  public final IconView iconToImageView;

  public final IconTextViewLabel routeNumberIconText;

  public final IconTextViewLabel timeIconText;

  public final TextView toTextView;

  public final IconTextViewLabel totalStudentIconText;

  public final Button tripBtn;

  public final TextView tripDetailLbl;

  /**
   * Protected so the implementing subclass can store values through its setters; the getters only
   * return them.
   */
  @Bindable
  protected TripDetailsViewModel mTripDetailViewModel;

  @Bindable
  protected TripDetails mTripDetail;

  /**
   * Boxed Float and Boolean, so the getters return null until a value is set.
   */
  @Bindable
  protected Float mTimeCount;

  @Bindable
  protected Boolean mShowTimer;

  protected FragmentTripDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTextViewLabel busNumberIconText, IconTextViewLabel conductorNameIconText,
      CounterView counter, TextView fromTextView, IconView iconFromImageView,
      IconView iconToImageView, IconTextViewLabel routeNumberIconText,
      IconTextViewLabel timeIconText, TextView toTextView,
      IconTextViewLabel totalStudentIconText, Button tripBtn, TextView tripDetailLbl) {
    // _localFieldCount is passed straight to ViewDataBinding; this class observes no fields of its
    // own.
    super(_bindingComponent, _root, _localFieldCount);
    this.busNumberIconText = busNumberIconText;
    this.conductorNameIconText = conductorNameIconText;
    this.counter = counter;
    this.fromTextView = fromTextView;
    this.iconFromImageView = iconFromImageView;
    this.iconToImageView = iconToImageView;
    this.routeNumberIconText = routeNumberIconText;
    this.timeIconText = timeIconText;
    this.toTextView = toTextView;
    this.totalStudentIconText = totalStudentIconText;
    this.tripBtn = tripBtn;
    this.tripDetailLbl = tripDetailLbl;
  }

  /**
   * Declared abstract so the subclass can store the value and mark its views for rebinding.
   */
  public abstract void setTripDetailViewModel(@Nullable TripDetailsViewModel tripDetailViewModel);

  public TripDetailsViewModel getTripDetailViewModel() {
    return mTripDetailViewModel;
  }

  public abstract void setTripDetail(@Nullable TripDetails tripDetail);

  public TripDetails getTripDetail() {
    return mTripDetail;
  }

  public abstract void setTimeCount(@Nullable Float timeCount);

  public Float getTimeCount() {
    return mTimeCount;
  }

  public abstract void setShowTimer(@Nullable Boolean showTimer);

  public Boolean getShowTimer() {
    return mShowTimer;
  }

  @NonNull
  public static FragmentTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters and the caller adds the
    // view.
    return ViewDataBinding.<FragmentTripDetailsBinding>inflateInternal(inflater, R.layout.fragment_trip_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTripDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is attached nowhere.
    return ViewDataBinding.<FragmentTripDetailsBinding>inflateInternal(inflater, R.layout.fragment_trip_details, null, false, component);
  }

  public static FragmentTripDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTripDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of binding an already inflated view as the root of fragment_trip_details.
    return (FragmentTripDetailsBinding)bind(component, view, R.layout.fragment_trip_details);
  }
}
