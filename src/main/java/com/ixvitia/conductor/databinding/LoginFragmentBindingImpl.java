/*
 * Connects a login form to a LoginViewModel in both directions. Four LiveData fields of the view
 * model (email, emailError, password, passwordError) are observed in slots 0 to 3. A change in any
 * of them, or a new view model, sets a dirty bit, and executeBindings then re-reads only the
 * affected fields and writes text and error values into the two input fields. Text the user types
 * flows back through two inverse-binding listeners that set the email and password LiveData, and a
 * button click ends in viewmodel.login(). All pending work is recorded in mDirtyFlags, guarded by
 * the object lock.
 */
package com.ixvitia.conductor.databinding;
import com.ixvitia.conductor.BR;
import com.ixvitia.conductor.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class LoginFragmentBindingImpl extends LoginFragmentBinding implements com.ixvitia.conductor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression get fixed indices 4 to 7, after the
        // expression-bound views 0 to 3, so mapBindings can place them in the array by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logo_img, 4);
        sViewsWithIds.put(R.id.head_line, 5);
        sViewsWithIds.put(R.id.email_input, 6);
        sViewsWithIds.put(R.id.password_input, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailTxtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the email field's text changes and copies that text into viewmodel.email,
        // which completes the two-way binding.
        @Override
        public void onChange() {
            // Inverse of viewmodel.email.getValue()
            //         is viewmodel.email.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailTxt);
            // localize variables for thread safety
            // viewmodel
            com.ixvitia.conductor.viewmodel.LoginViewModel viewmodel = mViewmodel;
            // viewmodel.email
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEmail = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.email != null
            boolean viewmodelEmailJavaLangObjectNull = false;



            // If the view model or its email LiveData is null at that moment, the typed text is
            // dropped rather than stored.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelEmail = viewmodel.getEmail();

                viewmodelEmailJavaLangObjectNull = (viewmodelEmail) != (null);
                if (viewmodelEmailJavaLangObjectNull) {




                    // Setting the value notifies the slot 0 observer, which sets bit 0x1 and leads
                    // to a pass that writes the email text back into the field.
                    viewmodelEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener passwordTxtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirrors the email listener for the password field and viewmodel.password, with the same
        // null checks.
        @Override
        public void onChange() {
            // Inverse of viewmodel.password.getValue()
            //         is viewmodel.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordTxt);
            // localize variables for thread safety
            // viewmodel
            com.ixvitia.conductor.viewmodel.LoginViewModel viewmodel = mViewmodel;
            // viewmodel.password
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelPassword = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.password != null
            boolean viewmodelPasswordJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelPassword = viewmodel.getPassword();

                viewmodelPasswordJavaLangObjectNull = (viewmodelPassword) != (null);
                if (viewmodelPasswordJavaLangObjectNull) {




                    viewmodelPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public LoginFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root, 1 the email field, 2 the password field and 3 the button,
        // all found by layout tag, while 4 to 7 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LoginFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 declares four observable local fields: the LiveData slots that onFieldChange and
        // updateLiveDataRegistration address as 0 to 3.
        super(bindingComponent, root, 4
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            );
        // Clears the tags that mapBindings used to find the tagged views.
        this.emailTxt.setTag(null);
        this.loginBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordTxt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixvitia.conductor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit and is part of every mask in executeBindings. The
                // block that attaches the two text watchers and the click listener tests for this
                // bit alone, so those listeners are set only after invalidateAll and not when data
                // or the view model change.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, that is, between a change or invalidateAll and the next
        // executeBindings.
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
        // Only the viewmodel id is accepted; any other id returns false and leaves the state
        // unchanged.
        if (BR.viewmodel == variableId) {
            setViewmodel((com.ixvitia.conductor.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.ixvitia.conductor.viewmodel.LoginViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x10 is part of the masks 0x31, 0x32, 0x34 and 0x38, so a new view model makes
            // the next pass re-read and re-register all four LiveData fields. The bit is set
            // before requestRebind so the scheduled pass sees it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 email, 1 emailError, 2
        // password and 3 passwordError. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelEmailError((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewmodelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelPasswordError((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelEmail, int fieldId) {
        // fieldId 0 is the whole-value change that a LiveData observer reports. Only then is bit
        // 0x1 set and true returned, which lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEmailError(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelEmailError, int fieldId) {
        // Same pattern for slot 1, setting bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelPassword, int fieldId) {
        // Same pattern for slot 2, setting bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPasswordError(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelPasswordError, int fieldId) {
        // Same pattern for slot 3, setting bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step lets changes that arrive during the
            // pass set new bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so the whole pass works against a single
        // instance.
        com.ixvitia.conductor.viewmodel.LoginViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEmail = null;
        java.lang.String viewmodelEmailGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelEmailError = null;
        java.lang.Integer viewmodelEmailErrorGetValue = null;
        // The error ints start at 0, which is what the adapter receives when the view model, its
        // LiveData or the value is null.
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelEmailErrorGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelPassword = null;
        java.lang.String viewmodelPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelPasswordError = null;
        java.lang.Integer viewmodelPasswordErrorGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelPasswordErrorGetValue = 0;

        // 0x3f covers all six bits, so any pending bit leads to reading at least one field.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 means email (0x1), view model (0x10) or full refresh (0x20). For example,
            // a change to the password alone leaves the flags at 0x4, so only the 0x34 block runs
            // and the email field is not touched.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.email
                        viewmodelEmail = viewmodel.getEmail();
                    }
                    // Points slot 0 at the current email LiveData, or clears the slot when it is
                    // null, so after a view model swap the old LiveData no longer drives this
                    // binding. Updates are only observed once a lifecycle owner has been set on
                    // the binding.
                    updateLiveDataRegistration(0, viewmodelEmail);


                    // A null LiveData leaves the value null, and setText later receives that null.
                    if (viewmodelEmail != null) {
                        // read viewmodel.email.getValue()
                        viewmodelEmailGetValue = viewmodelEmail.getValue();
                    }
            }

            // Same read for emailError under mask 0x32; safeUnbox turns a null Integer into 0.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.emailError
                        viewmodelEmailError = viewmodel.getEmailError();
                    }
                    updateLiveDataRegistration(1, viewmodelEmailError);


                    if (viewmodelEmailError != null) {
                        // read viewmodel.emailError.getValue()
                        viewmodelEmailErrorGetValue = viewmodelEmailError.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.emailError.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelEmailErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelEmailErrorGetValue);
            }

            // Same read for password under mask 0x34, feeding the password field's text.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.password
                        viewmodelPassword = viewmodel.getPassword();
                    }
                    updateLiveDataRegistration(2, viewmodelPassword);


                    if (viewmodelPassword != null) {
                        // read viewmodel.password.getValue()
                        viewmodelPasswordGetValue = viewmodelPassword.getValue();
                    }
            }

            // Same read for passwordError under mask 0x38, unboxed to 0 when null.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.passwordError
                        viewmodelPasswordError = viewmodel.getPasswordError();
                    }
                    updateLiveDataRegistration(3, viewmodelPasswordError);


                    if (viewmodelPasswordError != null) {
                        // read viewmodel.passwordError.getValue()
                        viewmodelPasswordErrorGetValue = viewmodelPasswordError.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.passwordError.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelPasswordErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelPasswordErrorGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailTxt, viewmodelEmailGetValue);
        }
        // Runs only on a full refresh. It attaches each inverse listener as a text watcher with no
        // before, on or after callbacks, and sets the click listener.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailTxt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailTxtandroidTextAttrChanged);
            this.loginBtn.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordTxt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordTxtandroidTextAttrChanged);
        }
        // The unboxed email error goes to CustomBindingAdapter.setError for the email field, with
        // null arriving as 0.
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            com.ixvitia.conductor.ui.adapters.CustomBindingAdapter.setError(this.emailTxt, androidxDatabindingViewDataBindingSafeUnboxViewmodelEmailErrorGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordTxt, viewmodelPasswordGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            com.ixvitia.conductor.ui.adapters.CustomBindingAdapter.setError(this.passwordTxt, androidxDatabindingViewDataBindingSafeUnboxViewmodelPasswordErrorGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.ixvitia.conductor.viewmodel.LoginViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // Reads mViewmodel once. A click while no view model is set does nothing, and neither
        // sourceId nor the view argument is used.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.login();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.email
        flag 1 (0x2L): viewmodel.emailError
        flag 2 (0x4L): viewmodel.password
        flag 3 (0x8L): viewmodel.passwordError
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
