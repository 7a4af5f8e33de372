/*
 * Abstract binding for the fragment_about layout. It holds final references to ten views from that
 * layout and five bindable variables: one TripDetails and four student-count strings. Their
 * setters are left to a subclass, and the getters return whatever a setter last stored. The static
 * inflate overloads create the layout through ViewDataBinding.inflateInternal. The bind overloads
 * wrap a view that is already inflated. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated Object-component twin.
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
import com.ixvitia.conductor.ui.customviews.IconTextViewLabel;
import com.lorsaza.base.ui.customviews.IconView;

public abstract class FragmentAboutBinding extends ViewDataBinding {
  @NonNull
  public final IconTextViewLabel busNumberIconText;

  @NonNull
  public final IconTextViewLabel conductorNameIconText;

  @NonNull
  public final TextView fromTextView;

  @NonNull
  public final IconView iconFromImageView;

  @NonNull
  public final IconView iconToImageView;

  @NonNull
  public final IconTextViewLabel routeNumberIconText;

  @NonNull
  public final IconTextViewLabel timeIconText;

  @NonNull
  public final TextView toTextView;

  @NonNull
  public final IconTextViewLabel totalStudentIconText;

  @NonNull
  public final TextView tripDetailLbl;

  /**
   * Trip whose getters fill the labels. The subclass reads it at the start of each rebind pass, so
   * a new value shows only after setTripDetail schedules that pass.
   */
  @Bindable
  protected TripDetails mTripDetail;

  /**
   * The subclass setter stores this string and nothing more. The rebind pass takes the displayed
   * total from the trip instead, via tripDetail.getTotalStudents().
   */
  @Bindable
  protected String mTotalStudents;

  @Bindable
  protected String mInBusStudentCount;

  @Bindable
  protected String mDropStudentCount;

  @Bindable
  protected String mAbsentStudentCount;

  /**
   * Views arrive in a fixed order that the subclass fills from its bindings array.
   * _localFieldCount is the number of observable fields the binding watches, and the subclass
   * passes 0 here.
   */
  protected FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTextViewLabel busNumberIconText, IconTextViewLabel conductorNameIconText,
      TextView fromTextView, IconView iconFromImageView, IconView iconToImageView,
      IconTextViewLabel routeNumberIconText, IconTextViewLabel timeIconText, TextView toTextView,
      IconTextViewLabel totalStudentIconText, TextView tripDetailLbl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.busNumberIconText = busNumberIconText;
    this.conductorNameIconText = conductorNameIconText;
    this.fromTextView = fromTextView;
    this.iconFromImageView = iconFromImageView;
    this.iconToImageView = iconToImageView;
    this.routeNumberIconText = routeNumberIconText;
    this.timeIconText = timeIconText;
    this.toTextView = toTextView;
    this.totalStudentIconText = totalStudentIconText;
    this.tripDetailLbl = tripDetailLbl;
  }

  /**
   * The implementation stores the trip, marks it dirty, notifies property observers and requests a
   * rebind, in that order.
   */
  public abstract void setTripDetail(@Nullable TripDetails tripDetail);

  /**
   * Returns null until a trip has been set.
   */
  @Nullable
  public TripDetails getTripDetail() {
    return mTripDetail;
  }

  public abstract void setTotalStudents(@Nullable String totalStudents);

  @Nullable
  public String getTotalStudents() {
    return mTotalStudents;
  }

  /**
   * This count and the next two are stored by their setters but never pushed to a view.
   */
  public abstract void setInBusStudentCount(@Nullable String inBusStudentCount);

  @Nullable
  public String getInBusStudentCount() {
    return mInBusStudentCount;
  }

  public abstract void setDropStudentCount(@Nullable String dropStudentCount);

  @Nullable
  public String getDropStudentCount() {
    return mDropStudentCount;
  }

  public abstract void setAbsentStudentCount(@Nullable String absentStudentCount);

  @Nullable
  public String getAbsentStudentCount() {
    return mAbsentStudentCount;
  }

  /**
   * Inflates fragment_about under the given parent. When attachToRoot is true the view is added to
   * root, with the same meaning as in LayoutInflater.
   */
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding created for it, typed as
    // FragmentAboutBinding.
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, for callers that add the view themselves.
   */
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attachToRoot match the parentless overload above.
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_about, using the default binding
   * component.
   */
  public static FragmentAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding returned for R.layout.fragment_about is a
    // FragmentAboutBinding.
    return (FragmentAboutBinding)bind(component, view, R.layout.fragment_about);
  }
}
