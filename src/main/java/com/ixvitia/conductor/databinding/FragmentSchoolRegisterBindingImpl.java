/*
 * Binds the school-registration screen to a SchoolRegisterViewModel and an isLoading flag.
 * schoolId text flows both ways between its LiveData and schoolIdTxt, isLoading chooses between
 * the connect button and a progress bar, and a button click calls send(). Setters and the LiveData
 * observer only set bits in mDirtyFlags; executeBindings snapshots and clears them, then refreshes
 * only the views whose inputs changed. Bit 0x8, set by invalidateAll, drives the attaching of the
 * click listener and the text watcher.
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
import com.ixvitia.conductor.viewmodel.SchoolRegisterViewModel;

public class FragmentSchoolRegisterBindingImpl extends FragmentSchoolRegisterBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views without expressions take slots 4 to 8. Slots 0 to 3 (root, text field, button and
        // progress bar) are filled by mapBindings from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.enter_school_lbl, 5);
        sViewsWithIds.put(R.id.textInputLayout, 6);
        sViewsWithIds.put(R.id.centr_guideline, 7);
        sViewsWithIds.put(R.id.register_lbl, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The progress bar is not handed to the superclass constructor, so this class holds it in
     * order to toggle it against isLoading.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    // listeners
    private final View.OnClickListener mCallback15;
    // Inverse Binding Event Handlers
    private InverseBindingListener schoolIdTxtandroidTextAttrChanged = new InverseBindingListener() {
        // Called by the text watcher on every edit and copies the field's text into schoolId; the
        // edit is dropped if the view model or LiveData is null. The value comes back through slot
        // 0 as bit 0x1 and a setText that TextViewBindingAdapter skips when the text already
        // matches.
        @Override
        public void onChange() {
            // Inverse of viewModel.schoolId.getValue()
            //         is viewModel.getSchoolId().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(schoolIdTxt);
            // localize variables for thread safety
            // viewModel
            SchoolRegisterViewModel viewModel = mViewModel;
            // viewModel.getSchoolId()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSchoolId = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSchoolId = viewModel.getSchoolId();

                if (viewModelSchoolId != null) {
                    viewModelSchoolId.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentSchoolRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: 0 root, 1 text field, 2 button, 3 progress bar, and 4 to 8 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSchoolRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local observable slot, 0, for schoolId. isLoading is a plain field, and
        // only setIsLoading marks it dirty.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            );
        // Clears the tags mapBindings used to find the tagged views so their tags start out null.
        this.connectBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.schoolIdTxt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone tests non-zero against 0xb, 0xc and 0x8 in executeBindings, so every
                // view is refreshed and both listeners are attached.
                mDirtyFlags = 0x8L;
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
        // Two ids are accepted, and a value of the wrong type for either fails its cast with
        // ClassCastException. Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((SchoolRegisterViewModel) variable);
        }
        else if (BR.isLoading == variableId) {
            setIsLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SchoolRegisterViewModel ViewModel) {
        // Bit 0x2 is only in mask 0xb, so a new view model re-reads and re-registers schoolId
        // without touching the loading views.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(@Nullable Boolean IsLoading) {
        // Bit 0x4 is only in mask 0xc, so a loading change updates the button and progress bar and
        // leaves the text alone.
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered LiveData, for schoolId; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSchoolId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSchoolId(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSchoolId, int fieldId) {
        // Only fieldId 0 marks schoolId dirty with bit 0x1, and it returns true so the base class
        // schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock; changes made during the pass set new bits for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.schoolId.getValue()
        java.lang.String viewModelSchoolIdGetValue = null;
        // viewModel
        SchoolRegisterViewModel viewModel = mViewModel;
        // viewModel.getSchoolId()
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSchoolId = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // isLoading
        Boolean isLoading = mIsLoading;
        // !isLoading
        boolean isLoadingNot = false;
        // isLoading
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLoading = false;

        // 0xb is bits 0x8, 0x2 and 0x1: the first pass, a new view model, or a schoolId change.
        if ((dirtyFlags & 0xbL) != 0) {
                viewModelJavaLangObjectNull = (viewModel) != (null);


                        if (viewModelJavaLangObjectNull) {
                            // read viewModel.getSchoolId()
                            viewModelSchoolId = viewModel.getSchoolId();
                        }
                        // Re-registers against the current LiveData, possibly null, which detaches
                        // slot 0 from a previous view model's schoolId.
                        updateLiveDataRegistration(0, viewModelSchoolId);




                        if (viewModelSchoolId != null) {
                            // read viewModel.getSchoolId().getValue()
                            viewModelSchoolIdGetValue = viewModelSchoolId.getValue();
                        }
        }
        // 0xc is bits 0x8 and 0x4, and safeUnbox turns a null isLoading into false. Example: true
        // gives the button true and the progress bar false; null gives false and true.
        if ((dirtyFlags & 0xcL) != 0) {



                // read isLoading
                androidxDatabindingViewDataBindingSafeUnboxIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(isLoading);


                // read !isLoading
                isLoadingNot = !androidxDatabindingViewDataBindingSafeUnboxIsLoading;
        }
        // Only invalidateAll sets 0x8 among these methods, so the listeners are attached on that
        // pass and not on ordinary updates.
        if ((dirtyFlags & 0x8L) != 0) {

            this.connectBtn.setOnClickListener(mCallback15);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.schoolIdTxt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, schoolIdTxtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The button and progress bar always receive opposite values, one true and one false,
            // in CustomBindingAdapter.showHide.
            com.ixvitia.conductor.ui.adapters.CustomBindingAdapter.showHide(this.connectBtn, androidxDatabindingViewDataBindingSafeUnboxIsLoading);
            com.ixvitia.conductor.ui.adapters.CustomBindingAdapter.showHide(this.mboundView3, isLoadingNot);
        }
        // With no view model, LiveData or value, the field receives null.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.schoolIdTxt, viewModelSchoolIdGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        SchoolRegisterViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Reads mViewModel once into a local; with no view model the click does nothing, otherwise
        // send() runs.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.send();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.schoolId
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): isLoading
        flag 3 (0x8L): null
    flag mapping end*/
}
