/*
 * Binds the OTP verification screen. Pin-view text is two-way bound to the view model's otpTxt
 * LiveData, the counter's timer and visibility follow timeCount and showTimer, and the resend
 * text's visibility follows the view model's resendTxtStateFlag LiveData. The three setters store
 * a value, OR in a dirty bit and schedule a rebind. The two LiveData are observed as local fields
 * 0 and 1, whose changes arrive through onFieldChange and set bits 0x1 and 0x2. executeBindings
 * snapshots and clears the bits, then recomputes and applies only the expressions whose masks they
 * hit; pin edits flow back through the inverse listener.
 */
package com.ixvitia.conductor.databinding;
import com.ixvitia.conductor.BR;
import com.ixvitia.conductor.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentOtpverificationBindingImpl extends FragmentOtpverificationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The four id-only views take slots 4 to 7; slots 1 to 3 hold the pin view, counter and
        // resend text, which carry expressions and are found by binding tag.
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.textView2, 5);
        sViewsWithIds.put(R.id.button_login, 6);
        sViewsWithIds.put(R.id.loader, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener pinViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the pin view's text changes, through the watcher installed on a full
        // invalidation. It copies the text into otpTxt; if the view model or its otpTxt is null,
        // the edit is dropped. It reads mOtpViewModel at call time, so it writes to whichever view
        // model is current.
        @Override
        public void onChange() {
            // Inverse of OtpViewModel.otpTxt.getValue()
            //         is OtpViewModel.otpTxt.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pinView);
            // localize variables for thread safety
            // OtpViewModel.otpTxt
            androidx.lifecycle.MutableLiveData<java.lang.String> otpViewModelOtpTxt = null;
            // OtpViewModel
            com.ixvitia.conductor.viewmodel.ConductorViewModel otpViewModel = mOtpViewModel;
            // OtpViewModel != null
            boolean otpViewModelJavaLangObjectNull = false;
            // OtpViewModel.otpTxt != null
            boolean otpViewModelOtpTxtJavaLangObjectNull = false;



            otpViewModelJavaLangObjectNull = (otpViewModel) != (null);
            if (otpViewModelJavaLangObjectNull) {


                otpViewModelOtpTxt = otpViewModel.getOtpTxt();

                otpViewModelOtpTxtJavaLangObjectNull = (otpViewModelOtpTxt) != (null);
                if (otpViewModelOtpTxtJavaLangObjectNull) {




                    otpViewModelOtpTxt.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentOtpverificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentOtpverificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, the two LiveData. The parent's argument order
        // differs from slot order, so the slots go in as 6, 2, 7, 1, 3, 5, 4.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[6]
            , (com.ixvitia.conductor.ui.customviews.CounterView) bindings[2]
            , (android.widget.ProgressBar) bindings[7]
            , (com.lorsaza.base.ui.customviews.PinView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags of the root and the three expression-bound views.
        this.counter.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pinView.setTag(null);
        this.resendOtp.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidation bit. It is part of every mask in executeBindings,
                // so everything is recomputed, and it alone installs the pin-view text watcher.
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
        // The id is matched as it is spelled, OtpViewModel with a capital O; an unknown id returns
        // false.
        if (BR.OtpViewModel == variableId) {
            setOtpViewModel((com.ixvitia.conductor.viewmodel.ConductorViewModel) variable);
        }
        else if (BR.showTimer == variableId) {
            setShowTimer((java.lang.Boolean) variable);
        }
        else if (BR.timeCount == variableId) {
            setTimeCount((java.lang.Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOtpViewModel(@Nullable com.ixvitia.conductor.viewmodel.ConductorViewModel OtpViewModel) {
        this.mOtpViewModel = OtpViewModel;
        synchronized(this) {
            // 0x4 is in masks 0x25 and 0x26, so a new view model re-reads both LiveData and moves
            // both observations to them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.OtpViewModel);
        super.requestRebind();
    }
    @Override
    public void setShowTimer(@Nullable java.lang.Boolean ShowTimer) {
        this.mShowTimer = ShowTimer;
        synchronized(this) {
            // 0x8 feeds mask 0x28, the counter's visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showTimer);
        super.requestRebind();
    }
    @Override
    public void setTimeCount(@Nullable java.lang.Float TimeCount) {
        this.mTimeCount = TimeCount;
        synchronized(this) {
            // 0x10 feeds mask 0x30, the counter's timer.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.timeCount);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration: 0 is otpTxt and 1 is the
        // resend flag.
        switch (localFieldId) {
            case 0 :
                return onChangeOtpViewModelOtpTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeOtpViewModelResendTxtStateFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOtpViewModelOtpTxt(androidx.lifecycle.MutableLiveData<java.lang.String> OtpViewModelOtpTxt, int fieldId) {
        // Only field id 0 counts as a change. Returning true asks for a rebind, in which bit 0x1
        // re-reads otpTxt and rewrites the pin text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOtpViewModelResendTxtStateFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> OtpViewModelResendTxtStateFlag, int fieldId) {
        // Same as above, but bit 0x2 drives the resend text's visibility.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so the whole pass works from one snapshot.
        com.ixvitia.conductor.viewmodel.ConductorViewModel otpViewModel = mOtpViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> otpViewModelOtpTxt = null;
        java.lang.String otpViewModelOtpTxtGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> otpViewModelResendTxtStateFlag = null;
        java.lang.Boolean otpViewModelResendTxtStateFlagGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxOtpViewModelResendTxtStateFlagGetValueNot = false;
        java.lang.Boolean showTimer = mShowTimer;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowTimerNot = false;
        java.lang.Float timeCount = mTimeCount;
        float androidxDatabindingViewDataBindingSafeUnboxTimeCount = 0f;

        // 0x27 is any of bits 0x1, 0x2, 0x4 or 0x20, the only bits that involve the view model's
        // LiveData.
        if ((dirtyFlags & 0x27L) != 0) {


            // Example: after only otpTxt changes, the flags are 0x1. 0x1 & 0x25 is non-zero, so
            // this branch runs, and 0x1 & 0x26 is zero, so the resend branch is skipped.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (otpViewModel != null) {
                        // read OtpViewModel.otpTxt
                        otpViewModelOtpTxt = otpViewModel.getOtpTxt();
                    }
                    // This runs even when the LiveData is null, so observation of slot 0 follows
                    // the current view model and is dropped when there is none.
                    updateLiveDataRegistration(0, otpViewModelOtpTxt);


                    if (otpViewModelOtpTxt != null) {
                        // read OtpViewModel.otpTxt.getValue()
                        otpViewModelOtpTxtGetValue = otpViewModelOtpTxt.getValue();
                    }
            }
            if ((dirtyFlags & 0x26L) != 0) {

                    if (otpViewModel != null) {
                        // read OtpViewModel.resendTxtStateFlag
                        otpViewModelResendTxtStateFlag = otpViewModel.getResendTxtStateFlag();
                    }
                    // Same as above for slot 1, the resend flag.
                    updateLiveDataRegistration(1, otpViewModelResendTxtStateFlag);


                    // A null view model, LiveData or value leaves the Boolean null; safeUnbox
                    // turns that into false, so the negation below becomes true.
                    if (otpViewModelResendTxtStateFlag != null) {
                        // read OtpViewModel.resendTxtStateFlag.getValue()
                        otpViewModelResendTxtStateFlagGetValue = otpViewModelResendTxtStateFlag.getValue();
                    }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(OtpViewModel.resendTxtStateFlag.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxOtpViewModelResendTxtStateFlagGetValueNot = !androidx.databinding.ViewDataBinding.safeUnbox(otpViewModelResendTxtStateFlagGetValue);
            }
        }
        // Example: showTimer is null, safeUnbox gives false, and true is passed to showHide for
        // the counter.
        if ((dirtyFlags & 0x28L) != 0) {



                // read !androidx.databinding.ViewDataBinding.safeUnbox(showTimer)
                androidxDatabindingViewDataBindingSafeUnboxShowTimerNot = !androidx.databinding.ViewDataBinding.safeUnbox(showTimer);
        }
        // A null timeCount becomes 0f before it reaches the counter's setTimer.
        if ((dirtyFlags & 0x30L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(timeCount)
                androidxDatabindingViewDataBindingSafeUnboxTimeCount = androidx.databinding.ViewDataBinding.safeUnbox(timeCount);
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            this.counter.setTimer(androidxDatabindingViewDataBindingSafeUnboxTimeCount);
        }
        // showHide receives the negation of showTimer, not showTimer itself.
        if ((dirtyFlags & 0x28L) != 0) {
            // api target 1

            com.ixvitia.conductor.ui.adapters.CustomBindingAdapter.showHide(this.counter, androidxDatabindingViewDataBindingSafeUnboxShowTimerNot);
        }
        // A null otpTxt value is passed to setText as null.
        if ((dirtyFlags & 0x25L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pinView, otpViewModelOtpTxtGetValue);
        }
        // Only a full invalidation, including the first pass after construction, installs the
        // watcher; the three null callbacks leave only the inverse-change listener active.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pinView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pinViewandroidTextAttrChanged);
        }
        // The resend text gets the negation of the resend flag, computed only when bits in 0x26
        // were set.
        if ((dirtyFlags & 0x26L) != 0) {
            // api target 1

            com.ixvitia.conductor.ui.adapters.CustomBindingAdapter.showHide(this.resendOtp, androidxDatabindingViewDataBindingSafeUnboxOtpViewModelResendTxtStateFlagGetValueNot);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): OtpViewModel.otpTxt
        flag 1 (0x2L): OtpViewModel.resendTxtStateFlag
        flag 2 (0x4L): OtpViewModel
        flag 3 (0x8L): showTimer
        flag 4 (0x10L): timeCount
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
