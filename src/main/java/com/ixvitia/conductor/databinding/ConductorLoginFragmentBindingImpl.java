/*
 * Binds the login screen to ConductorViewModel in both directions. executeBindings observes three
 * LiveData fields of the view model (phone number, country code and phone error) under local ids 0
 * to 2. It writes their values into the two text fields and the error display, and on a full
 * refresh it installs the click listeners and a text watcher. Typing in the phone field flows back
 * through phoneNumberChangedListener into the view model's phoneNumber, and the login button calls
 * viewModel.login(). Every refresh decision runs through mDirtyFlags bits, which the setter and
 * the LiveData callbacks set and executeBindings clears.
 */
package com.ixvitia.conductor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixvitia.conductor.BR;

public class ConductorLoginFragmentBindingImpl extends ConductorLoginFragmentBinding implements com.ixvitia.conductor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Ids 4 to 11 map views into the twelve-slot bindings
        // array, while slots 0 to 3 hold the root, the country code field, the phone field and the
        // login button.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixvitia.conductor.R.id.centr_guideline, 4);
        sViewsWithIds.put(com.ixvitia.conductor.R.id.phnNumberContainer, 5);
        sViewsWithIds.put(com.ixvitia.conductor.R.id.country_list, 6);
        sViewsWithIds.put(com.ixvitia.conductor.R.id.logo, 7);
        sViewsWithIds.put(com.ixvitia.conductor.R.id.title, 8);
        sViewsWithIds.put(com.ixvitia.conductor.R.id.loader, 9);
        sViewsWithIds.put(com.ixvitia.conductor.R.id.regiterUserText, 10);
        sViewsWithIds.put(com.ixvitia.conductor.R.id.change_language, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener phoneNumberChangedListener = new androidx.databinding.InverseBindingListener() {
        // Runs after the phone field's text changes and copies that text into
        // viewModel.phoneNumber; it does nothing when the view model or its LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber.value
            //         is viewModel.phoneNumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtPhoneNumber);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = null;
            // viewModel
            com.ixvitia.conductor.viewmodel.ConductorViewModel viewModel = mViewModel;
            // viewModel.phoneNumber != null
            boolean viewModelPhoneNumberJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneNumber = viewModel.getPhoneNumber();

                viewModelPhoneNumberJavaLangObjectNull = (viewModelPhoneNumber) != (null);
                if (viewModelPhoneNumberJavaLangObjectNull) {




                    // The LiveData change comes back through onFieldChange as bit 0x1, so the next
                    // pass writes the text into the field again; TextViewBindingAdapter.setText
                    // leaves the view alone when the text already matches.
                    viewModelPhoneNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Callback Methods
    private final com.ixvitia.conductor.generated.callback.OnClickListener focusPhoneNumberListener;
    /**
     * Each wrapper carries a source id, 1 for focus and 2 for login, and routes its clicks to
     * _internalCallbackOnClick.
     */
    private final com.ixvitia.conductor.generated.callback.OnClickListener loginClickListener;
    // state
    private long mDirtyFlags = -1L;
    // methods

    public ConductorLoginFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ConductorLoginFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves observer slots for the three LiveData fields watched
        // in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[1]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[2]
            );
        this.buttonLogin.setTag(null);
        this.countryCodeField.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtPhoneNumber.setTag(null);
        setRootTag(root);
        // listeners
        focusPhoneNumberListener = new com.ixvitia.conductor.generated.callback.OnClickListener(this, 1);
        // The listeners are created before invalidateAll so that the first pass can attach them.
        loginClickListener = new com.ixvitia.conductor.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit, and it is the only bit that installs the listeners
                // and the text watcher.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        if (BR.flag == variableId) {
            setFlag((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.ixvitia.conductor.viewmodel.ConductorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFlag(@Nullable java.lang.Boolean Flag) {
        // The value is only stored: no dirty bit is set, no rebind is requested, and
        // executeBindings does not read the flag.
        this.mFlag = Flag;
    }
    @Override
    public void setViewModel(@Nullable com.ixvitia.conductor.viewmodel.ConductorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 marks a new view model. Each value mask (0x31, 0x32, 0x34) includes it, so
            // swapping the view model re-reads and re-registers all three LiveData fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is phone number, 1
        // country code, 2 phone error. Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCountryCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelErrorPhn((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        // Only fieldId 0, the whole-object change a LiveData observer reports, sets the bit; any
        // other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountryCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCountryCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorPhn(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelErrorPhn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock keeps a change that lands during this
            // pass for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = null;
        com.ixvitia.conductor.viewmodel.ConductorViewModel viewModel = mViewModel;
        java.lang.String viewModelCountryCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelErrorPhn = null;
        java.lang.Integer viewModelErrorPhnGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCountryCode = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelErrorPhnGetValue = 0;

        // 0x37 covers the three LiveData bits (0x1, 0x2, 0x4), the view model bit 0x10 and full
        // refresh 0x20, which are all the bits that can require reading the view model.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phoneNumber
                    viewModelPhoneNumber = viewModel.getPhoneNumber();
                }
                // Called even when the view model is null: registering null drops the observer on
                // the old LiveData, so a replaced or cleared view model stops triggering this
                // binding.
                updateLiveDataRegistration(0, viewModelPhoneNumber);


                if (viewModelPhoneNumber != null) {
                    // read viewModel.phoneNumber.getValue()
                    viewModelPhoneNumberGetValue = viewModelPhoneNumber.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.countryCode
                    viewModelCountryCode = viewModel.getCountryCode();
                }
                updateLiveDataRegistration(1, viewModelCountryCode);


                if (viewModelCountryCode != null) {
                    // read viewModel.countryCode.getValue()
                    viewModelCountryCodeGetValue = viewModelCountryCode.getValue();
                }
            }
            // 0x34 is phone error, view model or full refresh. safeUnbox turns a missing error
            // value into 0. Example: a new view model with no errorPhn value gives dirtyFlags
            // 0x10; 0x10 & 0x34 is nonzero, so setError receives 0.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorPhn
                        viewModelErrorPhn = viewModel.getErrorPhn();
                    }
                    updateLiveDataRegistration(2, viewModelErrorPhn);


                    if (viewModelErrorPhn != null) {
                        // read viewModel.errorPhn.getValue()
                        viewModelErrorPhnGetValue = viewModelErrorPhn.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.errorPhn.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelErrorPhnGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorPhnGetValue);
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listener objects stay the same for the binding's whole life, so they are not set
            // again when values change.
            this.buttonLogin.setOnClickListener(loginClickListener);
            this.countryCodeField.setOnClickListener(focusPhoneNumberListener);
            // Only the after-change inverse listener is attached; the three null callbacks leave
            // the other text watcher hooks empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneNumberChangedListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryCodeField, viewModelCountryCodeGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Example: a phoneNumber change alone gives dirtyFlags 0x1. Then 0x1 & 0x31 is
            // nonzero, so this field is updated, while 0x32 and 0x34 give zero, so the country
            // code and the error are left as they are.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPhoneNumber, viewModelPhoneNumberGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.ixvitia.conductor.ui.adapters.CustomBindingAdapter.setError(this.txtPhoneNumber, androidxDatabindingViewDataBindingSafeUnboxViewModelErrorPhnGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each wrapper was given in the constructor.
        switch(sourceId) {
            // A click on the country code field moves input to the phone number field.
            case 1: {
                // move focus to the phone number field
                if (txtPhoneNumber != null) {
                    txtPhoneNumber.requestFocus();
                }
                break;
            }
            case 2: {
                // viewModel::login
                com.ixvitia.conductor.viewmodel.ConductorViewModel viewModel = mViewModel;
                // A login click before any view model is set does nothing.
                if (viewModel != null) {
                    viewModel.login();
                }
                break;
            }
        }
    }
}
