/*
 * Declares the view fields and bindable variables for bindings of the fragment_school_register
 * layout, plus static factories that inflate that layout or attach to an existing view. The view
 * references come in through the constructor from a subclass that has already found them. The
 * viewModel and isLoading setters are abstract, so the subclass decides how a new value reaches
 * the views, while the getters here just return the stored fields.
 */
package com.ixvitia.conductor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvitia.conductor.R;
import com.ixvitia.conductor.viewmodel.SchoolRegisterViewModel;

public abstract class FragmentSchoolRegisterBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Guideline centrGuideline;
    @NonNull
    public final android.widget.Button connectBtn;
    @NonNull
    public final android.widget.TextView enterSchoolLbl;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView registerLbl;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText schoolIdTxt;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayout;
    /**
     * Written by the subclass setters and read back by the getters below.
     * FragmentSchoolRegisterBindingImpl reads mViewModel in executeBindings, in its text watcher
     * and in click handling.
     */
    @Bindable
    protected SchoolRegisterViewModel mViewModel;
    /**
     * Boxed, so it can be null; FragmentSchoolRegisterBindingImpl treats null as false through
     * safeUnbox.
     */
    @Bindable
    protected Boolean mIsLoading;
    /**
     * _localFieldCount is the number of observable slots the subclass registers, passed straight
     * to ViewDataBinding.
     */
    protected FragmentSchoolRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline centrGuideline
        , android.widget.Button connectBtn
        , android.widget.TextView enterSchoolLbl
        , android.widget.ImageView imageView
        , android.widget.TextView registerLbl
        , com.google.android.material.textfield.TextInputEditText schoolIdTxt
        , com.google.android.material.textfield.TextInputLayout textInputLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centrGuideline = centrGuideline;
        this.connectBtn = connectBtn;
        this.enterSchoolLbl = enterSchoolLbl;
        this.imageView = imageView;
        this.registerLbl = registerLbl;
        this.schoolIdTxt = schoolIdTxt;
        this.textInputLayout = textInputLayout;
    }
    public abstract void setViewModel(@Nullable SchoolRegisterViewModel viewModel);
    @Nullable
    public SchoolRegisterViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setIsLoading(@Nullable Boolean isLoading);
    @Nullable
    public Boolean getIsLoading() {
        return mIsLoading;
    }
    /**
     * Uses the default component from DataBindingUtil; when attachToRoot is true the inflated view
     * is added to root.
     */
    @NonNull
    public static FragmentSchoolRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated overloads take an explicit component, typed Object, and inflateInternal
     * inflates fragment_school_register and returns its binding.
     */
    @NonNull
    @Deprecated
    public static FragmentSchoolRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentSchoolRegisterBinding>inflateInternal(inflater, R.layout.fragment_school_register, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller adds the binding's root view
     * itself.
     */
    @NonNull
    public static FragmentSchoolRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSchoolRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentSchoolRegisterBinding>inflateInternal(inflater, R.layout.fragment_school_register, null, false, component);
    }
    /**
     * Binds a view that is already inflated from fragment_school_register instead of inflating a
     * new one.
     */
    @NonNull
    public static FragmentSchoolRegisterBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSchoolRegisterBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on the binding found for fragment_school_register being of this type.
        return (FragmentSchoolRegisterBinding)bind(component, view, R.layout.fragment_school_register);
    }
}
