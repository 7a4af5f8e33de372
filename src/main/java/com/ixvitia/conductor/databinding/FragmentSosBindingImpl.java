/*
 * Binds an SosViewModel and an ArrayAdapter to the fragment_sos views. It keeps the reason
 * EditText two-way bound to viewModel.message and shows viewModel.error on it. It also keeps the
 * reason Spinner two-way bound to viewModel.selectedPosition, and sends button clicks to
 * viewModel.validateAndSend. Setters and LiveData observers set bits in one dirty-flag word under
 * the instance lock and request a rebind. executeBindings then takes and clears that word and
 * updates only the views whose mask matches. The two inverse listeners push user edits back into
 * the LiveData, reading mViewModel at call time.
 */
package com.ixvitia.conductor.databinding;
import com.ixvitia.conductor.BR;
import com.ixvitia.conductor.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentSosBindingImpl extends FragmentSosBinding implements com.ixvitia.conductor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 7 hold views that have ids but no bound expression. Slots 1 to 3 are filled
        // for the bound views, which the constructor reads as bindings[1], [2] and [3].
        sViewsWithIds.put(R.id.input_reason_lbl, 4);
        sViewsWithIds.put(R.id.reason_spinner_container, 5);
        sViewsWithIds.put(R.id.reason_spinner_lbl, 6);
        sViewsWithIds.put(R.id.vertical_guide_line, 7);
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
    private androidx.databinding.InverseBindingListener inputReasonTxtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change through the text watcher installed in the 0x20 pass. It copies
        // the EditText text into viewModel.message.
        @Override
        public void onChange() {
            // Inverse of viewModel.message.getValue()
            //         is viewModel.message.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputReasonTxt);
            // localize variables for thread safety
            // viewModel.message.getValue()
            java.lang.String viewModelMessageGetValue = null;
            // viewModel.message != null
            boolean viewModelMessageJavaLangObjectNull = false;
            // viewModel.message
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = null;
            // viewModel
            com.ixvitia.conductor.viewmodel.SosViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // If no view model is set, or its message LiveData is null, the edit is dropped and
            // nothing is written back.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMessage = viewModel.getMessage();

                viewModelMessageJavaLangObjectNull = (viewModelMessage) != (null);
                if (viewModelMessageJavaLangObjectNull) {




                    // Once the LiveData is observed, this change reaches onChangeViewModelMessage,
                    // which sets flag 0x1 and schedules the text to be bound again.
                    viewModelMessage.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the Spinner: the selected position is read from the view and autoboxed into
     * viewModel.selectedPosition. A selection made while the view model or its LiveData is null
     * changes nothing.
     */
    private androidx.databinding.InverseBindingListener reasonSpinnerandroidSelectedItemPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.selectedPosition.getValue()
            //         is viewModel.selectedPosition.setValue((java.lang.Integer) callbackArg_0)
            int callbackArg_0 = reasonSpinner.getSelectedItemPosition();
            // localize variables for thread safety
            // viewModel.selectedPosition
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedPosition = null;
            // viewModel.selectedPosition != null
            boolean viewModelSelectedPositionJavaLangObjectNull = false;
            // viewModel.selectedPosition.getValue()
            java.lang.Integer viewModelSelectedPositionGetValue = null;
            // viewModel
            com.ixvitia.conductor.viewmodel.SosViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSelectedPosition = viewModel.getSelectedPosition();

                viewModelSelectedPositionJavaLangObjectNull = (viewModelSelectedPosition) != (null);
                if (viewModelSelectedPositionJavaLangObjectNull) {




                    viewModelSelectedPosition.setValue(((java.lang.Integer) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentSosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are mapped: 0 for the root, 1 to 3 for the bound views, and 4 to 7 for the
        // id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed fields and matches the localFieldId cases 0, 1 and 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            );
        // Clears the tags used to locate these views during mapping. setRootTag then ties this
        // binding to root.
        this.inputReasonTxt.setTag(null);
        this.materialButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reasonSpinner.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixvitia.conductor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x20 is contained in every data mask (0x31, 0x3a, 0x34) and in the listener
                // check. So this one bit makes the next pass re-read all three values and install
                // the listeners.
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
        // Dispatches by BR id to the typed setters. An unknown id returns false, and a value of
        // the wrong type throws ClassCastException from the cast.
        if (BR.adapter == variableId) {
            setAdapter((android.widget.ArrayAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.ixvitia.conductor.viewmodel.SosViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable android.widget.ArrayAdapter Adapter) {
        // Flag 0x8 is matched only by mask 0x3a, so a new adapter rebinds just the spinner
        // selection.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ixvitia.conductor.viewmodel.SosViewModel ViewModel) {
        // Flag 0x10 is in all three data masks, so a new view model re-reads message,
        // selectedPosition and error. The LiveData registrations then follow the new instances.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 for
        // message, 1 for selectedPosition and 2 for error. A true result asks the base class for a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedPosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelError((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMessage, int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, sets a flag; any other id returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedPosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelError(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelError, int fieldId) {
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
            // Reading and clearing the flags under the lock means a change flagged while this pass
            // runs is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMessageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedPosition = null;
        java.lang.Integer viewModelSelectedPositionGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedPositionGetValue = 0;
        android.widget.ArrayAdapter adapter = mAdapter;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelError = null;
        java.lang.Integer viewModelErrorGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelErrorGetValue = 0;
        com.ixvitia.conductor.viewmodel.SosViewModel viewModel = mViewModel;

        // 0x3f covers every flag, and each group below runs only if its own mask matches. For
        // example, after setAdapter alone the flags are 0x8: 0x8 & 0x3a is nonzero, so
        // selectedPosition is read, while 0x8 & 0x31 and 0x8 & 0x34 are both 0.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessage = viewModel.getMessage();
                    }
                    // Registration runs even when viewModelMessage is null, so slot 0 stops
                    // following a LiveData from a previous view model.
                    updateLiveDataRegistration(0, viewModelMessage);


                    if (viewModelMessage != null) {
                        // read viewModel.message.getValue()
                        viewModelMessageGetValue = viewModelMessage.getValue();
                    }
            }
            // safeUnbox turns a null selectedPosition value into 0, so the spinner is then asked
            // for position 0.
            if ((dirtyFlags & 0x3aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedPosition
                        viewModelSelectedPosition = viewModel.getSelectedPosition();
                    }
                    updateLiveDataRegistration(1, viewModelSelectedPosition);


                    if (viewModelSelectedPosition != null) {
                        // read viewModel.selectedPosition.getValue()
                        viewModelSelectedPositionGetValue = viewModelSelectedPosition.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedPosition.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedPositionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedPositionGetValue);
            }
            // A null error value is likewise unboxed to 0 before it reaches
            // CustomBindingAdapter.setError.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.error
                        viewModelError = viewModel.getError();
                    }
                    updateLiveDataRegistration(2, viewModelError);


                    if (viewModelError != null) {
                        // read viewModel.error.getValue()
                        viewModelErrorGetValue = viewModelError.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.error.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputReasonTxt, viewModelMessageGetValue);
        }
        // The error is applied on changes to the error, to the view model, or in the 0x20 pass. It
        // shares the EditText with the text binding above.
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            com.ixvitia.conductor.ui.adapters.CustomBindingAdapter.setError(this.inputReasonTxt, androidxDatabindingViewDataBindingSafeUnboxViewModelErrorGetValue);
        }
        // The listeners are installed only in a pass that carries 0x20, which happens after
        // construction or invalidateAll. A later setViewModel does not reinstall them; they keep
        // working because they read mViewModel each time they fire.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputReasonTxt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputReasonTxtandroidTextAttrChanged);
            // mCallback1 routes clicks to _internalCallbackOnClick with source id 1.
            this.materialButton.setOnClickListener(mCallback1);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.reasonSpinner, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, reasonSpinnerandroidSelectedItemPositionAttrChanged);
        }
        // The adapter is passed along with the position, so a change to either one reapplies the
        // selection against the current adapter.
        if ((dirtyFlags & 0x3aL) != 0) {
            // api target 1

            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.reasonSpinner, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedPositionGetValue, adapter);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.ixvitia.conductor.viewmodel.SosViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click with no view model set does nothing. Otherwise validateAndSend runs on the view
        // model held at the moment of the click.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.validateAndSend();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.message
        flag 1 (0x2L): viewModel.selectedPosition
        flag 2 (0x4L): viewModel.error
        flag 3 (0x8L): adapter
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
