/*
 * Binds the trip-details layout to four variables: a TripDetails record, a Float timeCount, a
 * Boolean showTimer and a TripDetailsViewModel. Each setter stores its value, sets one dirty bit
 * and requests a rebind. Changes to the view model's two LiveData values come back through
 * onFieldChange, which sets bits 0x1 or 0x2. executeBindings takes and clears the bits under the
 * lock, computes only the values whose masks intersect them, and writes to the affected views.
 * Clicks on tripBtn reach the view model's onClick through _internalCallbackOnClick.
 */
package com.ixvitia.conductor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvitia.conductor.BR;
import com.ixvitia.conductor.R;

/**
 * Implements the callback Listener so the click wrapper built in the constructor can call back
 * into this binding.
 */
public class FragmentTripDetailsBindingImpl extends FragmentTripDetailsBinding implements com.ixvitia.conductor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id have no binding expression; they fill slots 10 to 12 of the bindings
        // array and are only handed on to the superclass fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.trip_detail_lbl, 10);
        sViewsWithIds.put(R.id.icon_from_image_view, 11);
        sViewsWithIds.put(R.id.icon_to_image_view, 12);
    }
    /**
     * The root layout lives here because the superclass constructor takes no argument for slot 0.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Created once in the constructor and attached to tripBtn only on a full rebind (bit 0x40).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentTripDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, covering indices 0 to 12 as read by the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentTripDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, matching registration slots 0
        // (readyToStartOrEndTrip) and 1 (isEndTrip) used in onFieldChange and executeBindings.
        super(bindingComponent, root, 2
            , (com.ixvitia.conductor.ui.customviews.IconTextViewLabel) bindings[1]
            , (com.ixvitia.conductor.ui.customviews.IconTextViewLabel) bindings[2]
            , (com.ixvitia.conductor.ui.customviews.CounterView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (com.lorsaza.base.ui.customviews.IconView) bindings[11]
            , (com.lorsaza.base.ui.customviews.IconView) bindings[12]
            , (com.ixvitia.conductor.ui.customviews.IconTextViewLabel) bindings[3]
            , (com.ixvitia.conductor.ui.customviews.IconTextViewLabel) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.ixvitia.conductor.ui.customviews.IconTextViewLabel) bindings[5]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags that mapBindings used to find each bound view.
        this.busNumberIconText.setTag(null);
        this.conductorNameIconText.setTag(null);
        this.counter.setTag(null);
        this.fromTextView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.routeNumberIconText.setTag(null);
        this.timeIconText.setTag(null);
        this.toTextView.setTag(null);
        this.totalStudentIconText.setTag(null);
        this.tripBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixvitia.conductor.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x40. Every mask tested in executeBindings
        // (0x44, 0x48, 0x50, 0x61, 0x62, 0x63, 0x40) contains 0x40, so the first pass writes every
        // bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment discards any other pending bits, because 0x40 already forces
                // every branch.
                mDirtyFlags = 0x40L;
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

    /**
     * Returns false for an unknown id so the caller can tell that the variable is not part of this
     * layout. A value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.timeCount == variableId) {
            setTimeCount((java.lang.Float) variable);
        }
        else if (BR.tripDetail == variableId) {
            setTripDetail((com.ixvitia.conductor.models.TripDetails) variable);
        }
        else if (BR.showTimer == variableId) {
            setShowTimer((java.lang.Boolean) variable);
        }
        else if (BR.tripDetailViewModel == variableId) {
            setTripDetailViewModel((com.ixvitia.conductor.viewmodel.TripDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter writes its field before setting its bit, so the rebind that follows reads the
     * new value. Each setter also notifies observers of the property and schedules
     * executeBindings.
     */
    public void setTimeCount(@Nullable java.lang.Float TimeCount) {
        this.mTimeCount = TimeCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.timeCount);
        super.requestRebind();
    }
    public void setTripDetail(@Nullable com.ixvitia.conductor.models.TripDetails TripDetail) {
        this.mTripDetail = TripDetail;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.tripDetail);
        super.requestRebind();
    }
    public void setShowTimer(@Nullable java.lang.Boolean ShowTimer) {
        this.mShowTimer = ShowTimer;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showTimer);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in both masks 0x61 and 0x62, so a new view model makes executeBindings re-read
     * both LiveData fields and move both registrations onto the new model's LiveData.
     */
    public void setTripDetailViewModel(@Nullable com.ixvitia.conductor.viewmodel.TripDetailsViewModel TripDetailViewModel) {
        this.mTripDetailViewModel = TripDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.tripDetailViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTripDetailViewModelReadyToStartOrEndTrip((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTripDetailViewModelIsEndTrip((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTripDetailViewModelReadyToStartOrEndTrip(androidx.lifecycle.MutableLiveData<java.lang.Boolean> TripDetailViewModelReadyToStartOrEndTrip, int fieldId) {
        // Only fieldId 0 (the whole value changed) sets the bit; any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTripDetailViewModelIsEndTrip(androidx.lifecycle.LiveData<java.lang.Boolean> TripDetailViewModelIsEndTrip, int fieldId) {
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
        // Flags are copied and zeroed under the lock, so a setter or LiveData change that runs
        // during this pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Float timeCount = mTimeCount;
        // Stays 0.0f when timeCount is null, so the counter receives zero rather than a null
        // Float.
        float androidxDatabindingViewDataBindingSafeUnboxTimeCount = 0.0f;
        com.ixvitia.conductor.models.TripDetails tripDetail = mTripDetail;
        java.lang.Boolean showTimer = mShowTimer;
        com.ixvitia.conductor.viewmodel.TripDetailsViewModel tripDetailViewModel = mTripDetailViewModel;

        boolean androidxDatabindingViewDataBindingSafeUnboxShowTimerNot = false;
        java.lang.String tripDetailStartTime = null;
        java.lang.Boolean tripDetailViewModelReadyToStartOrEndTripGetValue = null;
        java.lang.String tripDetailRoute = null;
        java.lang.String tripDetailBusNumber = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> tripDetailViewModelIsEndTrip = null;
        java.lang.String tripDetailDropAddress = null;
        java.lang.Boolean tripDetailViewModelIsEndTripGetValue = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxTripDetailViewModelIsEndTripGetValueTripBtnAndroidStringEndTripTripBtnAndroidStringStartTrip = null;
        java.lang.String tripDetailTotalStudents = null;
        java.lang.String tripDetailPickUpAddress = null;
        java.lang.String tripDetailConductorName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> tripDetailViewModelReadyToStartOrEndTrip = null;
        boolean tripDetailTotalStudentsJavaLangObjectNull = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxTripDetailViewModelReadyToStartOrEndTripGetValueNot = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxTripDetailViewModelIsEndTripGetValue = false;

        // 0x44 is the timeCount bit 0x4 together with the full-rebind bit 0x40.
        if ((dirtyFlags & 0x44L) != 0) {



                if (timeCount != null) {
                    // read timeCount
                    androidxDatabindingViewDataBindingSafeUnboxTimeCount = timeCount;
                }
        }
        // With a null tripDetail all seven strings stay null and the null check on totalStudents
        // is true, so the views below are cleared together.
        if ((dirtyFlags & 0x48L) != 0) {



                if (tripDetail != null) {
                    // read tripDetail.startTime
                    tripDetailStartTime = tripDetail.getStartTime();
                    // read tripDetail.route
                    tripDetailRoute = tripDetail.getRoute();
                    // read tripDetail.busNumber
                    tripDetailBusNumber = tripDetail.getBusNumber();
                    // read tripDetail.dropAddress
                    tripDetailDropAddress = tripDetail.getDropAddress();
                    // read tripDetail.totalStudents
                    tripDetailTotalStudents = tripDetail.getTotalStudents();
                    // read tripDetail.pickUpAddress
                    tripDetailPickUpAddress = tripDetail.getPickUpAddress();
                    // read tripDetail.conductorName
                    tripDetailConductorName = tripDetail.getConductorName();
                }


                // read tripDetail.totalStudents == null
                tripDetailTotalStudentsJavaLangObjectNull = (tripDetailTotalStudents) == (null);
        }
        // safeUnbox turns a null showTimer into false, so the negation is true. Example: showTimer
        // = true gives false, while null or false gives true.
        if ((dirtyFlags & 0x50L) != 0) {



                // read !(showTimer)
                androidxDatabindingViewDataBindingSafeUnboxShowTimerNot = androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(showTimer));
        }
        // 0x63 combines both LiveData bits, the view model bit and the full-rebind bit, so the
        // inner blocks can be entered for any of them.
        if ((dirtyFlags & 0x63L) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                        if (tripDetailViewModel != null) {
                            // read tripDetailViewModel.readyToStartOrEndTrip
                            tripDetailViewModelReadyToStartOrEndTrip = tripDetailViewModel.getReadyToStartOrEndTrip();
                        }
                // Moves slot 0 onto the current LiveData, or onto none when the view model is
                // null, so later value changes come back through onFieldChange case 0.
                updateLiveDataRegistration(0, tripDetailViewModelReadyToStartOrEndTrip);

                        // A null LiveData or a null value unboxes to false, so the negated flag
                        // becomes true, the same as an explicit false.
                        if (tripDetailViewModelReadyToStartOrEndTrip != null) {
                            // read tripDetailViewModel.readyToStartOrEndTrip.getValue()
                            tripDetailViewModelReadyToStartOrEndTripGetValue = tripDetailViewModelReadyToStartOrEndTrip.getValue();
                        }


                        // read !(tripDetailViewModel.readyToStartOrEndTrip.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxTripDetailViewModelReadyToStartOrEndTripGetValueNot = androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(tripDetailViewModelReadyToStartOrEndTripGetValue));
            }
            if ((dirtyFlags & 0x62L) != 0) {


                        if (tripDetailViewModel != null) {
                            // read tripDetailViewModel.isEndTrip
                            tripDetailViewModelIsEndTrip = tripDetailViewModel.isEndTrip();
                        }
                // Moves slot 1 onto the current isEndTrip LiveData, or onto none, in the same way
                // as slot 0.
                updateLiveDataRegistration(1, tripDetailViewModelIsEndTrip);

                        if (tripDetailViewModelIsEndTrip != null) {
                            // read tripDetailViewModel.isEndTrip.getValue()
                            tripDetailViewModelIsEndTripGetValue = tripDetailViewModelIsEndTrip.getValue();
                        }
                        // Example: a value of true selects the end_trip string, while false or
                        // null selects start_trip. The string is fetched from tripBtn's resources
                        // on each pass that reaches this block.
                        androidxDatabindingViewDataBindingSafeUnboxTripDetailViewModelIsEndTripGetValue = androidx.databinding.ViewDataBinding.safeUnbox(tripDetailViewModelIsEndTripGetValue)?true:false;
                    if((dirtyFlags & 0x62L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxTripDetailViewModelIsEndTripGetValue) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                        // read tripDetailViewModel.isEndTrip.getValue() ? @string/end_trip : @string/start_trip
                        androidxDatabindingViewDataBindingSafeUnboxTripDetailViewModelIsEndTripGetValueTripBtnAndroidStringEndTripTripBtnAndroidStringStartTrip = ((androidxDatabindingViewDataBindingSafeUnboxTripDetailViewModelIsEndTripGetValue) ? (tripBtn.getResources().getString(R.string.end_trip)) : (tripBtn.getResources().getString(R.string.start_trip)));
            }
        }

        // Runs when tripDetail changed or on a full rebind, writing the seven strings read above.
        if ((dirtyFlags & 0x48L) != 0) {

            this.busNumberIconText.setBody(tripDetailBusNumber);
            this.conductorNameIconText.setBody(tripDetailConductorName);
            this.fromTextView.setText(tripDetailPickUpAddress);
            this.routeNumberIconText.setBody(tripDetailRoute);
            this.timeIconText.setBody(tripDetailStartTime);
            this.toTextView.setText(tripDetailDropAddress);
            this.totalStudentIconText.setBody(tripDetailTotalStudents);
            // Receives true exactly when totalStudents is null, including when tripDetail itself
            // is null.
            com.ixvitia.conductor.ui.adapters.CustomBindingAdapter.showHide(this.totalStudentIconText, tripDetailTotalStudentsJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.counter.setTimer(androidxDatabindingViewDataBindingSafeUnboxTimeCount);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // One boolean drives both calls. Example: showTimer = true passes false to showHide
            // and disables tripBtn, while false or null passes true and enables it.
            com.ixvitia.conductor.ui.adapters.CustomBindingAdapter.showHide(this.counter, androidxDatabindingViewDataBindingSafeUnboxShowTimerNot);
            this.tripBtn.setEnabled(androidxDatabindingViewDataBindingSafeUnboxShowTimerNot);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The listener never changes, so it is set only on a full rebind.
            this.tripBtn.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tripBtn, androidxDatabindingViewDataBindingSafeUnboxTripDetailViewModelIsEndTripGetValueTripBtnAndroidStringEndTripTripBtnAndroidStringStartTrip);
        }
        // Receives true when readyToStartOrEndTrip is null, or when its value is null or false.
        if ((dirtyFlags & 0x61L) != 0) {

            com.ixvitia.conductor.ui.adapters.CustomBindingAdapter.showHide(this.tripBtn, androidxDatabindingViewDataBindingSafeUnboxTripDetailViewModelReadyToStartOrEndTripGetValueNot);
        }
    }
    /**
     * Ignores sourceId and the clicked view. The field is read once into a local so the null check
     * and the call use the same reference even if setTripDetailViewModel runs concurrently.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ixvitia.conductor.viewmodel.TripDetailsViewModel tripDetailViewModel = mTripDetailViewModel;
        // tripDetailViewModel != null
        boolean tripDetailViewModelJavaLangObjectNull = false;



        tripDetailViewModelJavaLangObjectNull = (tripDetailViewModel) != (null);
        if (tripDetailViewModelJavaLangObjectNull) {



            tripDetailViewModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tripDetailViewModel.readyToStartOrEndTrip
        flag 1 (0x2L): tripDetailViewModel.isEndTrip
        flag 2 (0x4L): timeCount
        flag 3 (0x8L): tripDetail
        flag 4 (0x10L): showTimer
        flag 5 (0x20L): tripDetailViewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): tripDetailViewModel.isEndTrip.getValue() is false
        flag 8 (0x100L): tripDetailViewModel.isEndTrip.getValue() is true
    flag mapping end*/
}
