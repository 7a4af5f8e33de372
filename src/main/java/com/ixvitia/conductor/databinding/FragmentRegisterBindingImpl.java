/*
 * Binds the device-name registration screen to a LoginViewModel. It pushes the view model's
 * deviseName text and deviseNameError code into deviceNameText. It writes the user's edits back
 * into deviseName, and it calls register() when the button is clicked. Setters and LiveData
 * observers only set bits in mDirtyFlags and request a rebind; executeBindings later snapshots
 * those bits and refreshes just the views whose inputs changed. The text watcher and click
 * listener are attached under bit 0x8, which invalidateAll sets, so they are wired on the pass
 * after construction and not after a plain view model swap.
 */
package com.ixvitia.conductor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixvitia.conductor.BR;
import com.ixvitia.conductor.R;
import com.ixvitia.conductor.generated.callback.OnClickListener;
import com.ixvitia.conductor.viewmodel.LoginViewModel;

/**
 * Implements OnClickListener.Listener itself, so the button's clicks come back into
 * _internalCallbackOnClick together with a source id.
 */
public class FragmentRegisterBindingImpl extends FragmentRegisterBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views without expressions are found by id and given fixed slots 3 to 6 in the bindings
        // array. Slots 0 to 2 (root, text field and button) are filled by mapBindings from the
        // layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo_img, 3);
        sViewsWithIds.put(R.id.head_line, 4);
        sViewsWithIds.put(R.id.device_name_input, 5);
        sViewsWithIds.put(R.id.spinner, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The button is not among the views handed to the superclass constructor, so the binding keeps
     * its own reference in order to attach mCallback7.
     */
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    private final View.OnClickListener mCallback7;
    // Inverse Binding Event Handlers
    private InverseBindingListener deviceNameTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher attached in executeBindings on every edit and copies the
        // field's text into deviseName. If the view model or its LiveData is null, the edit is not
        // stored. The setValue call comes back through the slot 1 observer as bit 0x2 and then a
        // setText call, which TextViewBindingAdapter skips when the text already matches, so the
        // round trip settles.
        @Override
        public void onChange() {
            // Inverse of viewModel.deviseName.getValue()
            //         is viewModel.getDeviseName().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(deviceNameText);
            // localize variables for thread safety
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getDeviseName()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDeviseName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDeviseName = viewModel.getDeviseName();

                if (viewModelDeviseName != null) {
                    // LiveData.setValue must run on the main thread; text watcher callbacks arrive
                    // on the thread that owns the view.
                    viewModelDeviseName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings scans root into a 7-slot array: 0 root, 1 text field, 2 button, 3 to 6 from
     * sViewsWithIds. The private constructor then casts each slot to its view type.
     */
    public FragmentRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable slots: 0 for deviseNameError and 1 for
        // deviseName, matching the ids given to updateLiveDataRegistration and switched on in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.lorsaza.labelspinnerlibrary.LabelSpinner) bindings[6]
            );
        // Clears the tags that mapBindings used to find these views, so their tags start out null
        // for other code.
        this.deviceNameText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        // Links the root view back to this binding so the binding can be found from the view.
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 1);
        // Comes after mCallback7 and the inverse listener are assigned, so the pass that bit 0x8
        // triggers finds them set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x8 alone tests non-zero against 0xf, 0xd, 0xe
                // and 0x8 in executeBindings: every view is refreshed and both listeners are
                // attached.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no included bindings, the dirty bits alone decide whether work is pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted, and a value of another type fails the cast with
        // ClassCastException. Any other id returns false so the caller knows this layout has no
        // such variable.
        if (BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        // The model is stored before bit 0x4 is set so the next pass reads the new one. 0x4 is in
        // both 0xd and 0xe, so text and error are re-read and re-registered, but it is not in 0x8,
        // so listeners are not attached again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for deviseNameError, 1
        // for deviseName. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeviseNameError((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelDeviseName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDeviseNameError(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDeviseNameError, int fieldId) {
        // Only fieldId 0 marks the error dirty (bit 0x1). The true result is what makes the base
        // class schedule a rebind; false leaves the binding untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviseName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDeviseName, int fieldId) {
        // Same rule for the text: fieldId 0 sets bit 0x2, which only the 0xe tests in
        // executeBindings react to.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // androidx.databinding.ViewDataBinding.safeUnbox(viewModel.deviseNameError.getValue())
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDeviseNameErrorGetValue = 0;
        // viewModel.getDeviseNameError()
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelDeviseNameError = null;
        // viewModel.getDeviseName()
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDeviseName = null;
        // viewModel.getDeviseNameError().getValue()
        java.lang.Integer viewModelDeviseNameErrorGetValue = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.deviseName.getValue()
        java.lang.String viewModelDeviseNameGetValue = null;
        // viewModel
        LoginViewModel viewModel = mViewModel;

        // 0xf covers every bit, so with no bits set nothing is read. Example: after setViewModel
        // only 0x4 is set; 0x4 & 0xd and 0x4 & 0xe are non-zero, so both LiveData are re-read,
        // while 0x4 & 0x8 is zero and the listener block is skipped.
        if ((dirtyFlags & 0xfL) != 0) {
                viewModelJavaLangObjectNull = (viewModel) != (null);
            // 0xd is bits 0x8, 0x4 and 0x1: the first pass, a new view model, or a change to
            // deviseNameError.
            if ((dirtyFlags & 0xdL) != 0) {


                        if (viewModelJavaLangObjectNull) {
                            // read viewModel.getDeviseNameError()
                            viewModelDeviseNameError = viewModel.getDeviseNameError();
                        }
                        // Registers even when the LiveData is null, which moves slot 0 off any
                        // LiveData from a previous view model so its changes stop arriving.
                        updateLiveDataRegistration(0, viewModelDeviseNameError);


                        // A null LiveData or a null value both leave the boxed value null, and
                        // safeUnbox turns that into 0 for setError.
                        if (viewModelDeviseNameError != null) {
                            // read viewModel.getDeviseNameError().getValue()
                            viewModelDeviseNameErrorGetValue = viewModelDeviseNameError.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getDeviseNameError().getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelDeviseNameErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDeviseNameErrorGetValue);
            }
            // 0xe is bits 0x8, 0x4 and 0x2: the first pass, a new view model, or a change to
            // deviseName.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.getDeviseName()
                        viewModelDeviseName = viewModel.getDeviseName();
                    }
                    // Slot 1 is re-registered the same way as slot 0, including the null case.
                    updateLiveDataRegistration(1, viewModelDeviseName);


                    if (viewModelDeviseName != null) {
                        // read viewModel.getDeviseName().getValue()
                        viewModelDeviseNameGetValue = viewModelDeviseName.getValue();
                    }
            }
        }
        // With no view model, LiveData or value, setText receives null.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceNameText, viewModelDeviseNameGetValue);
        }
        // The error is passed to CustomBindingAdapter.setError as an int, which is 0 when any link
        // in viewModel.deviseNameError is null.
        if ((dirtyFlags & 0xdL) != 0) {

            com.ixvitia.conductor.ui.adapters.CustomBindingAdapter.setError(this.deviceNameText, androidxDatabindingViewDataBindingSafeUnboxViewModelDeviseNameErrorGetValue);
        }
        // Bit 0x8 is set by invalidateAll and by no other method here, so the watcher and click
        // listener are attached once per full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.deviceNameText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, deviceNameTextandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        LoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Reads mViewModel into a local once; with no view model the click does nothing, otherwise
        // register() runs.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.register();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.deviseNameError
        flag 1 (0x2L): viewModel.deviseName
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
