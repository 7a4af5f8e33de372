/*
 * Declares the binding type for the student_list_item_layout: it holds final references to 21 of
 * the item layout's views and nine bindable variables. The variables are exposed through abstract
 * setters and plain getters. Static inflate and bind factories tie each instance to that layout's
 * id through ViewDataBinding. Factories without a component argument forward DataBindingUtil's
 * default component to their component-taking overloads.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvitia.conductor.R;
import com.ixvitia.conductor.models.Student;
import com.ixvitia.conductor.ui.screens.callback.StudentActionListener;
import com.lorsaza.base.ui.adapters.ItemClickCallBack;
import com.lorsaza.base.ui.customviews.IconView;

public abstract class StudentListItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout absentButton;

  @NonNull
  public final IconView absentIcn;

  @NonNull
  public final RelativeLayout bottomView;

  @NonNull
  public final View buttonSeparator;

  @NonNull
  public final IconView callButton;

  @NonNull
  public final RelativeLayout inActiveView;

  @NonNull
  public final RelativeLayout locationContainer;

  @NonNull
  public final IconView locationIndicationImage;

  @NonNull
  public final ImageView marker;

  @NonNull
  public final TextView negativeBrnText;

  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final RelativeLayout pickDropButton;

  @NonNull
  public final IconView pikDropIcn;

  @NonNull
  public final TextView positiveBrnText;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView studentClass;

  @NonNull
  public final ImageView studentImage;

  @NonNull
  public final TextView studentLocation;

  @NonNull
  public final TextView studentName;

  @NonNull
  public final RelativeLayout topView;

  @NonNull
  public final View viewSeparator;

  /**
   * Each bindable field is written only by the matching subclass setter and read back unchanged by
   * its getter, so every one is null until set.
   */
  @Bindable
  protected ItemClickCallBack mCallback;

  @Bindable
  protected String mHeadline;

  @Bindable
  protected Boolean mIsManualEnabled;

  /**
   * mPickDropIcon and mViewType are boxed Integers, so null stands for "not set" and callers must
   * check before unboxing.
   */
  @Bindable
  protected Integer mPickDropIcon;

  @Bindable
  protected String mPickDropText;

  @Bindable
  protected String mStatusText;

  @Bindable
  protected Student mStudent;

  @Bindable
  protected StudentActionListener mStudentActionCallBacks;

  @Bindable
  protected Integer mViewType;

  /**
   * The views are taken by position. Several arguments share a type (RelativeLayout, TextView,
   * IconView, View), so swapping two of them still compiles but stores the wrong view in a field.
   */
  protected StudentListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout absentButton, IconView absentIcn, RelativeLayout bottomView,
      View buttonSeparator, IconView callButton, RelativeLayout inActiveView,
      RelativeLayout locationContainer, IconView locationIndicationImage, ImageView marker,
      TextView negativeBrnText, RelativeLayout parentView, RelativeLayout pickDropButton,
      IconView pikDropIcn, TextView positiveBrnText, TextView statusTextView, TextView studentClass,
      ImageView studentImage, TextView studentLocation, TextView studentName,
      RelativeLayout topView, View viewSeparator) {
    // The superclass receives _localFieldCount before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.absentButton = absentButton;
    this.absentIcn = absentIcn;
    this.bottomView = bottomView;
    this.buttonSeparator = buttonSeparator;
    this.callButton = callButton;
    this.inActiveView = inActiveView;
    this.locationContainer = locationContainer;
    this.locationIndicationImage = locationIndicationImage;
    this.marker = marker;
    this.negativeBrnText = negativeBrnText;
    this.parentView = parentView;
    this.pickDropButton = pickDropButton;
    this.pikDropIcn = pikDropIcn;
    this.positiveBrnText = positiveBrnText;
    this.statusTextView = statusTextView;
    this.studentClass = studentClass;
    this.studentImage = studentImage;
    this.studentLocation = studentLocation;
    this.studentName = studentName;
    this.topView = topView;
    this.viewSeparator = viewSeparator;
  }

  /**
   * This type only declares the setters. The getters below return whatever the implementing
   * subclass stored in the matching field.
   */
  public abstract void setCallback(@Nullable ItemClickCallBack callback);

  public abstract void setHeadline(@Nullable String headline);

  public abstract void setIsManualEnabled(@Nullable Boolean isManualEnabled);

  public abstract void setPickDropIcon(@Nullable Integer pickDropIcon);

  public abstract void setPickDropText(@Nullable String pickDropText);

  public abstract void setStatusText(@Nullable String statusText);

  public abstract void setStudent(@Nullable Student student);

  public abstract void setStudentActionCallBacks(@Nullable StudentActionListener studentActionCallBacks);

  public abstract void setViewType(@Nullable Integer viewType);

  @Nullable
  public Student getStudent() {
    return mStudent;
  }

  @Nullable
  public String getStatusText() {
    return mStatusText;
  }

  @Nullable
  public StudentActionListener getStudentActionCallBacks() {
    return mStudentActionCallBacks;
  }

  @Nullable
  public String getPickDropText() {
    return mPickDropText;
  }

  @Nullable
  public Integer getPickDropIcon() {
    // The icon comes back boxed, so unboxing it directly throws a NullPointerException when no
    // value was set.
    return mPickDropIcon;
  }

  @Nullable
  public ItemClickCallBack getCallback() {
    return mCallback;
  }

  @Nullable
  public Boolean getIsManualEnabled() {
    return mIsManualEnabled;
  }

  @Nullable
  public Integer getViewType() {
    return mViewType;
  }

  @Nullable
  public String getHeadline() {
    return mHeadline;
  }

  @NonNull
  public static StudentListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudentListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters for the inflated item view.
    return ViewDataBinding.<StudentListItemLayoutBinding>inflateInternal(inflater, R.layout.student_list_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static StudentListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudentListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the layout_ attributes on the item's top element produce no LayoutParams
    // until a parent adds the view.
    return ViewDataBinding.<StudentListItemLayoutBinding>inflateInternal(inflater, R.layout.student_list_item_layout, null, false, component);
  }

  public static StudentListItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudentListItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from student_list_item_layout; the layout id tells
    // bind which binding to build.
    return (StudentListItemLayoutBinding)bind(component, view, R.layout.student_list_item_layout);
  }
}
