/*
 * Declares the views and bindable variables for the fragment_sos layout, plus static factories
 * that inflate it or bind a view already inflated from it. The views are a Spinner with its
 * RelativeLayout container and label, an EditText with its label, a button and a guideline. The
 * constructor only stores view references a subclass has already found. The adapter and viewModel
 * setters are abstract, so the subclass decides how new values reach the views, while the getters
 * return the stored fields.
 */
package com.ixvitia.conductor.databinding;

import android.view.View;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvitia.conductor.R;
import com.ixvitia.conductor.viewmodel.SosViewModel;

public abstract class FragmentSosBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView inputReasonLbl;
    @NonNull
    public final android.widget.EditText inputReasonTxt;
    @NonNull
    public final android.widget.Button materialButton;
    @NonNull
    public final android.widget.Spinner reasonSpinner;
    @NonNull
    public final android.widget.RelativeLayout reasonSpinnerContainer;
    @NonNull
    public final android.widget.TextView reasonSpinnerLbl;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline verticalGuideLine;
    /**
     * A raw ArrayAdapter, so the element type is not checked here; getAdapter returns whatever the
     * subclass setter stored.
     */
    @Bindable
    protected ArrayAdapter mAdapter;
    @Bindable
    protected SosViewModel mViewModel;
    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable slots the
     * subclass registers.
     */
    protected FragmentSosBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView inputReasonLbl
        , android.widget.EditText inputReasonTxt
        , android.widget.Button materialButton
        , android.widget.Spinner reasonSpinner
        , android.widget.RelativeLayout reasonSpinnerContainer
        , android.widget.TextView reasonSpinnerLbl
        , androidx.constraintlayout.widget.Guideline verticalGuideLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputReasonLbl = inputReasonLbl;
        this.inputReasonTxt = inputReasonTxt;
        this.materialButton = materialButton;
        this.reasonSpinner = reasonSpinner;
        this.reasonSpinnerContainer = reasonSpinnerContainer;
        this.reasonSpinnerLbl = reasonSpinnerLbl;
        this.verticalGuideLine = verticalGuideLine;
    }
    /**
     * Abstract, like setViewModel, so the binding subclass controls how a new adapter is stored
     * and applied.
     */
    public abstract void setAdapter(@Nullable ArrayAdapter adapter);
    @Nullable
    public ArrayAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setViewModel(@Nullable SosViewModel viewModel);
    @Nullable
    public SosViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Uses the default component from DataBindingUtil; when attachToRoot is true the inflated view
     * is added to root.
     */
    @NonNull
    public static FragmentSosBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated overload takes an explicit component, typed Object, and inflateInternal
     * inflates fragment_sos and returns its binding.
     */
    @NonNull
    @Deprecated
    public static FragmentSosBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentSosBinding>inflateInternal(inflater, R.layout.fragment_sos, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller adds the binding's root view
     * itself.
     */
    @NonNull
    public static FragmentSosBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSosBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentSosBinding>inflateInternal(inflater, R.layout.fragment_sos, null, false, component);
    }
    /**
     * Wraps a view already inflated from fragment_sos rather than inflating again.
     */
    @NonNull
    public static FragmentSosBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSosBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on the binding found for fragment_sos being a FragmentSosBinding.
        return (FragmentSosBinding)bind(component, view, R.layout.fragment_sos);
    }
}
