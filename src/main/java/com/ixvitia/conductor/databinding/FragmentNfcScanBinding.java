/*
 * Abstract binding for the fragment_nfc_scan layout. It exposes a container, a hint text view and
 * a scan icon, and holds a bindable ScanViewModel whose setter is left to a subclass. The static
 * inflate and bind overloads create or wrap that layout. The ones without a component argument
 * pass DataBindingUtil.getDefaultComponent() to their deprecated Object-component twins.
 */
package com.ixvitia.conductor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvitia.conductor.R;
import com.ixvitia.conductor.viewmodel.ScanViewModel;
import com.lorsaza.base.ui.customviews.IconView;

public abstract class FragmentNfcScanBinding extends ViewDataBinding {
  /**
   * ConstraintLayout from the layout that holds the scan views.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView scanHintTexTextView;

  @NonNull
  public final IconView scanIcn;

  /**
   * Set only through the abstract setViewModel, and read back by getViewModel.
   */
  @Bindable
  protected ScanViewModel mViewModel;

  /**
   * Stores the three views handed in by the subclass, after the base class has recorded the root
   * and the watched-field count.
   */
  protected FragmentNfcScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TextView scanHintTexTextView, IconView scanIcn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.scanHintTexTextView = scanHintTexTextView;
    this.scanIcn = scanIcn;
  }

  /**
   * Implementations receive the model, which may be null.
   */
  public abstract void setViewModel(@Nullable ScanViewModel viewModel);

  /**
   * Returns null until setViewModel has run.
   */
  @Nullable
  public ScanViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates fragment_nfc_scan under root, attaching it when attachToRoot is true.
   */
  @NonNull
  public static FragmentNfcScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentNfcScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding made for this layout id, typed as
    // FragmentNfcScanBinding.
    return ViewDataBinding.<FragmentNfcScanBinding>inflateInternal(inflater, R.layout.fragment_nfc_scan, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentNfcScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentNfcScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNfcScanBinding>inflateInternal(inflater, R.layout.fragment_nfc_scan, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_nfc_scan.
   */
  public static FragmentNfcScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentNfcScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding for R.layout.fragment_nfc_scan is a
    // FragmentNfcScanBinding.
    return (FragmentNfcScanBinding)bind(component, view, R.layout.fragment_nfc_scan);
  }
}
