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
 * Base binding for the qr_scan_fragment layout. It exposes the hint text view and the ScannerView,
 * and holds the ScanViewModel.
 */
public abstract class QrScanFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView scanHintTexTextView;

  @NonNull
  public final com.ixvitia.conductor.utils.qr.ScannerView scanner;

  @Bindable
  protected com.ixvitia.conductor.viewmodel.ScanViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The scanner argument
   * must already be a ScannerView.
   */
  protected QrScanFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView scanHintTexTextView, com.ixvitia.conductor.utils.qr.ScannerView scanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scanHintTexTextView = scanHintTexTextView;
    this.scanner = scanner;
  }

  /**
   * Implementations store the view model and schedule a rebind. Null is accepted.
   */
  public abstract void setViewModel(@Nullable com.ixvitia.conductor.viewmodel.ScanViewModel viewModel);

  @Nullable
  public com.ixvitia.conductor.viewmodel.ScanViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static QrScanFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, so adapters registered there apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.qr_scan_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static QrScanFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, and the result is cast to this type.
    return ViewDataBinding.<QrScanFragmentBinding>inflateInternal(inflater, R.layout.qr_scan_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static QrScanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.qr_scan_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static QrScanFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached view with no parent layout params applied.
    return ViewDataBinding.<QrScanFragmentBinding>inflateInternal(inflater, R.layout.qr_scan_fragment, null, false, component);
  }

  /**
   * The view must be the root of a qr_scan_fragment layout.
   */
  public static QrScanFragmentBinding bind(@NonNull View view) {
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
  public static QrScanFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (QrScanFragmentBinding)bind(component, view, R.layout.qr_scan_fragment);
  }
}
