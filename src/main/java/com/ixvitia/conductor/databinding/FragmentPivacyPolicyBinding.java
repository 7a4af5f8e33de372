package com.ixvitia.conductor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixvitia.conductor.R;
import java.lang.Deprecated;
import java.lang.Object;

/**
 * Binding for the fragment_pivacy_policy layout. Its only exposed view is the WebView, which must
 * carry the id webview in that layout.
 */
public abstract class FragmentPivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final android.webkit.WebView webview;

  /**
   * _localFieldCount is the number of observable sources this binding can watch. It sizes the
   * listener slots used by the concrete class.
   */
  protected FragmentPivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.webkit.WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }

  @NonNull
  public static FragmentPivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the process-wide default component, so any globally registered binding
    // adapters still apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_pivacy_policy, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When root is null, the root
    // element's layout params are not resolved against a parent.
    return ViewDataBinding.<FragmentPivacyPolicyBinding>inflateInternal(inflater, R.layout.fragment_pivacy_policy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_pivacy_policy, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent here, so the caller must attach getRoot() itself.
    return ViewDataBinding.<FragmentPivacyPolicyBinding>inflateInternal(inflater, R.layout.fragment_pivacy_policy, null, false, component);
  }

  public static FragmentPivacyPolicyBinding bind(@NonNull View view) {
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
  public static FragmentPivacyPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_pivacy_policy layout. The layout id
    // selects which binding class is built for it.
    return (FragmentPivacyPolicyBinding)bind(component, view, R.layout.fragment_pivacy_policy);
  }
}
