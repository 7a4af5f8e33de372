/*
 * Binds the technical support screen's views to the TechnicalSupportViewModel held in mData: the
 * contact text, the subject and message inputs, and an error value for each input. Each of the
 * five LiveData values read from the view model owns one dirty bit (0x1 to 0x10). A new view model
 * sets 0x20 and a full invalidation sets 0x40. Change callbacks and setData set bits under the
 * object lock and request a rebind. executeBindings then takes and clears the bits, reads only the
 * values whose bits are set, re-registers their observers and writes them into the views. Two
 * inverse listeners copy edited text from the subject and message fields back into the view model.
 */
package com.ixvitia.conductor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixvitia.conductor.BR;
import com.ixvitia.conductor.R;
import com.ixvitia.conductor.ui.adapters.CustomBindingAdapter;
import com.ixvitia.conductor.viewmodel.TechnicalSupportViewModel;

public class FragmentTechnicalSupportBindingImpl extends FragmentTechnicalSupportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound values; the numbers 4 to 10 are their slots in the
        // bindings array, matching the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contact_us_icon, 4);
        sViewsWithIds.put(R.id.contactTxt, 5);
        sViewsWithIds.put(R.id.mail_icon, 6);
        sViewsWithIds.put(R.id.emailTxt, 7);
        sViewsWithIds.put(R.id.mail_us, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.submit, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener appCompatEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the message field's text changes; with no view model, or a null messageData,
        // the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of Data.messageData: writes the edited text back into it
            String callbackArg_0 = TextViewBindingAdapter.getTextString(appCompatEditText);
            // Data != null
            boolean dataJavaLangObjectNull = false;
            // Data.messageData
            MutableLiveData<String> dataMessageData = null;
            // Data
            TechnicalSupportViewModel data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                // read Data.messageData
                dataMessageData = data.getMessageData();
                if (dataMessageData != null) {
                    // Writing the value can mark bit 0x4 dirty through onChangeDataMessageData, so
                    // the next pass may write the same text back into the field.
                    dataMessageData.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same as the message listener, but stores the subject field's text into getSubject().
     */
    private InverseBindingListener subjectandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Data.subject: writes the edited text back into it
            String callbackArg_0 = TextViewBindingAdapter.getTextString(subject);
            // Data != null
            boolean dataJavaLangObjectNull = false;
            // Data.subject
            MutableLiveData<String> dataSubject = null;
            // Data
            TechnicalSupportViewModel data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                // read Data.subject
                dataSubject = data.getSubject();
                if (dataSubject != null) {
                    dataSubject.setValue(callbackArg_0);
                }
            }
        }
    };
    // General
    private long mDirtyFlags = -1L;

    public FragmentTechnicalSupportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 11 views: slot 0 is the root layout, slots 1 to 3 are the bound
        // views, and slots 4 to 10 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentTechnicalSupportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed LiveData slots, ids 0 to 4, as dispatched in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (EditText) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[7]
            , (ImageView) bindings[6]
            , (TextView) bindings[8]
            , (EditText) bindings[2]
            , (Button) bindings[10]
            , (View) bindings[9]
            );
        // Clears the tags mapBindings used to find the bound views, so the views carry no lookup
        // tag after setup.
        this.appCompatEditText.setTag(null);
        this.contactUs.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subject.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass to fill every view and attach the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but every mask in executeBindings includes 0x40, so
                // this one bit refreshes all values. It is also the only bit that installs the
                // text watchers.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; zero means the views match the last values
            // read.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted; any other id returns false and changes nothing.
        if (BR.data == variableId) {
            setData((TechnicalSupportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable TechnicalSupportViewModel Data) {
        // A null view model is allowed; the next pass then writes null text and 0 errors.
        this.mData = Data;
        synchronized(this) {
            // 0x20 is part of every field mask, so a new view model re-reads all five LiveData
            // values and moves each observer. Because 0x40 is not set, the text watchers are not
            // reinstalled.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 contact, 1
        // subjectError, 2 messageData, 3 subject, 4 messageDataError. True means a bit was set and
        // a rebind is wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeDataTechnicalSupportContact((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeDataSubjectError((LiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeDataMessageData((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeDataSubject((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeDataMessageDataError((LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataTechnicalSupportContact(LiveData<String> DataTechnicalSupportContact, int fieldId) {
        // Only fieldId 0 counts as a change; any other id sets no bit and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSubjectError(LiveData<Integer> DataSubjectError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataMessageData(MutableLiveData<String> DataMessageData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSubject(MutableLiveData<String> DataSubject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataMessageDataError(LiveData<Integer> DataMessageDataError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change arriving during this pass sets
        // fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<String> dataTechnicalSupportContact = null;
        int androidxDatabindingViewDataBindingSafeUnboxDataSubjectErrorGetValue = 0;
        String dataMessageDataGetValue = null;
        LiveData<Integer> dataSubjectError = null;
        TechnicalSupportViewModel data = mData;
        String dataSubjectGetValue = null;
        String dataTechnicalSupportContactGetValue = null;
        LiveData<Integer> dataMessageDataError = null;
        MutableLiveData<String> dataMessageData = null;
        MutableLiveData<String> dataSubject = null;
        int androidxDatabindingViewDataBindingSafeUnboxDataMessageDataErrorGetValue = 0;

        // 0x7f covers all seven bits.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 is 0x1 (contact changed), 0x20 (new view model) and 0x40 (full refresh).
            // Example: setData sets 0x20, and 0x20 & 0x61 is nonzero, so the contact is re-read.
            if ((dirtyFlags & 0x61L) != 0) {
                if (data != null) {
                    // read Data.technicalSupportContact
                    dataTechnicalSupportContact = data.getTechnicalSupportContact();
                }
                // Runs even when the LiveData is null, so slot 0 stops observing the old view
                // model's LiveData.
                updateLiveDataRegistration(0, dataTechnicalSupportContact);
                if (dataTechnicalSupportContact != null) {
                    // read Data.technicalSupportContact.getValue()
                    dataTechnicalSupportContactGetValue = dataTechnicalSupportContact.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (data != null) {
                    // read Data.subjectError
                    dataSubjectError = data.getSubjectError();
                }
                updateLiveDataRegistration(1, dataSubjectError);
                // read androidx.databinding.ViewDataBinding.safeUnbox(Data.subjectError.getValue())
                androidxDatabindingViewDataBindingSafeUnboxDataSubjectErrorGetValue = ViewDataBinding.safeUnbox(dataSubjectError != null ? dataSubjectError.getValue() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (data != null) {
                    // read Data.messageData
                    dataMessageData = data.getMessageData();
                }
                updateLiveDataRegistration(2, dataMessageData);
                if (dataMessageData != null) {
                    // read Data.messageData.getValue()
                    dataMessageDataGetValue = dataMessageData.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (data != null) {
                    // read Data.subject
                    dataSubject = data.getSubject();
                }
                updateLiveDataRegistration(3, dataSubject);
                if (dataSubject != null) {
                    // read Data.subject.getValue()
                    dataSubjectGetValue = dataSubject.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (data != null) {
                    // read Data.messageDataError
                    dataMessageDataError = data.getMessageDataError();
                }
                updateLiveDataRegistration(4, dataMessageDataError);
                // read androidx.databinding.ViewDataBinding.safeUnbox(Data.messageDataError.getValue())
                androidxDatabindingViewDataBindingSafeUnboxDataMessageDataErrorGetValue = ViewDataBinding.safeUnbox(dataMessageDataError != null ? dataMessageDataError.getValue() : null);
            }
        }
        // Each write uses the same mask as its read above, so a value left at its default of null
        // or 0 is written only when it was actually read.
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.appCompatEditText, dataMessageDataGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            CustomBindingAdapter.setError(this.appCompatEditText, androidxDatabindingViewDataBindingSafeUnboxDataMessageDataErrorGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Listeners are attached only under bit 0x40, once per full invalidation, not on every
            // data change.
            TextViewBindingAdapter.setTextWatcher(this.appCompatEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, appCompatEditTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.subject, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, subjectandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.contactUs, dataTechnicalSupportContactGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.subject, dataSubjectGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Runs when bit 0x2, 0x20 or 0x40 is set, including the first pass, when the error is
            // 0 if no value exists.
            CustomBindingAdapter.setError(this.subject, androidxDatabindingViewDataBindingSafeUnboxDataSubjectErrorGetValue);
        }
    }
}
