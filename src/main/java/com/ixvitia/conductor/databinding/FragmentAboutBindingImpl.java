/*
 * Concrete binding that fills the fragment_about views from a TripDetails. The constructor
 * collects the layout's views into an 11-slot array and hands them to the superclass. It then
 * clears their tags and calls invalidateAll so the first pass fills every view. Only setTripDetail
 * sets a dirty bit and requests a rebind. executeBindings then copies the trip's strings into the
 * labels and hides the total-student label when the trip has no total. mDirtyFlags is the shared
 * state between setters and the rebind pass, and every access to it is under synchronized(this).
 */
package com.ixvitia.conductor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvitia.conductor.BR;
import com.ixvitia.conductor.R;

public class FragmentAboutBindingImpl extends FragmentAboutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views have no bound expression and are found by id, in slots 8 to 10. Slots
        // 0 to 7 hold the root and the seven views that do have bound values.
        sViewsWithIds.put(R.id.trip_detail_lbl, 8);
        sViewsWithIds.put(R.id.icon_from_image_view, 9);
        sViewsWithIds.put(R.id.icon_to_image_view, 10);
    }
    /**
     * Root RelativeLayout of the layout, in slot 0.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 11 views. The slot
        // numbers must match sViewsWithIds and the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means nothing observable is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.ixvitia.conductor.ui.customviews.IconTextViewLabel) bindings[1]
            , (com.ixvitia.conductor.ui.customviews.IconTextViewLabel) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.lorsaza.base.ui.customviews.IconView) bindings[9]
            , (com.lorsaza.base.ui.customviews.IconView) bindings[10]
            , (com.ixvitia.conductor.ui.customviews.IconTextViewLabel) bindings[3]
            , (com.ixvitia.conductor.ui.customviews.IconTextViewLabel) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.ixvitia.conductor.ui.customviews.IconTextViewLabel) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags on the bound views once the mapping has found them.
        this.busNumberIconText.setTag(null);
        this.conductorNameIconText.setTag(null);
        this.fromTextView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.routeNumberIconText.setTag(null);
        this.timeIconText.setTag(null);
        this.toTextView.setTag(null);
        this.totalStudentIconText.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the labels are filled even if no trip is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the full-refresh bit 0x20. This bit falls inside the
                // 0x22 mask that executeBindings tests, so every label is rewritten.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including ones that executeBindings does not test, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and change no state. Each cast throws ClassCastException if the
        // value has the wrong type.
        boolean variableSet = true;
        if (BR.totalStudents == variableId) {
            setTotalStudents((String) variable);
        }
        else if (BR.tripDetail == variableId) {
            setTripDetail((com.ixvitia.conductor.models.TripDetails) variable);
        }
        else if (BR.inBusStudentCount == variableId) {
            setInBusStudentCount((String) variable);
        }
        else if (BR.absentStudentCount == variableId) {
            setAbsentStudentCount((String) variable);
        }
        else if (BR.dropStudentCount == variableId) {
            setDropStudentCount((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value. There is no dirty bit and no rebind, and executeBindings does not
     * read this field.
     */
    public void setTotalStudents(@Nullable String TotalStudents) {
        this.mTotalStudents = TotalStudents;
    }
    public void setTripDetail(@Nullable com.ixvitia.conductor.models.TripDetails TripDetail) {
        this.mTripDetail = TripDetail;
        synchronized(this) {
            // Bit 0x2 marks the trip as changed; it is part of the 0x22 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.tripDetail);
        super.requestRebind();
    }
    public void setInBusStudentCount(@Nullable String InBusStudentCount) {
        this.mInBusStudentCount = InBusStudentCount;
    }
    public void setAbsentStudentCount(@Nullable String AbsentStudentCount) {
        this.mAbsentStudentCount = AbsentStudentCount;
    }
    public void setDropStudentCount(@Nullable String DropStudentCount) {
        this.mDropStudentCount = DropStudentCount;
    }

    /**
     * No observable fields are registered, so no field change can trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the flags and clears them under the lock. A setter that runs during this pass then
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvitia.conductor.models.TripDetails tripDetail = mTripDetail;
        java.lang.String busNumber = null;
        java.lang.String totalStudents = null;
        java.lang.String routeNo = null;
        boolean tripDetailTotalStudentsNull = false;
        java.lang.String toLocation = null;
        java.lang.String startTime = null;
        java.lang.String fromLocation = null;
        java.lang.String conductorName = null;

        // Example: after setTripDetail the flags are 0x2, and 0x2 & 0x22 = 0x2, so the views are
        // refreshed. Flags of 0 skip both blocks.
        if ((dirtyFlags & 0x22L) != 0) {



                // With a null trip every string stays null. The labels are cleared and
                // tripDetailTotalStudentsNull becomes true.
                if (tripDetail != null) {
                    // read tripDetail.busNumber
                    busNumber = tripDetail.getBusNumber();
                    // read tripDetail.totalStudents
                    totalStudents = tripDetail.getTotalStudents();
                    // read tripDetail.route
                    routeNo = tripDetail.getRoute();
                    // read tripDetail.dropAddress
                    toLocation = tripDetail.getDropAddress();
                    // read tripDetail.startTime
                    startTime = tripDetail.getStartTime();
                    // read tripDetail.pickUpAddress
                    fromLocation = tripDetail.getPickUpAddress();
                    // read tripDetail.conductorName
                    conductorName = tripDetail.getConductorName();
                }


                // read tripDetail.totalStudents == null
                tripDetailTotalStudentsNull = (totalStudents) == (null);
        }
        // Same mask as above, so these views are written exactly when the values were just read.
        if ((dirtyFlags & 0x22L) != 0) {

            this.busNumberIconText.setBody(busNumber);
            this.conductorNameIconText.setBody(conductorName);
            this.fromTextView.setText(fromLocation);
            this.routeNumberIconText.setBody(routeNo);
            this.timeIconText.setBody(startTime);
            this.toTextView.setText(toLocation);

            // Passes true when the trip's total is null, and false otherwise, before the body text
            // is set.
            com.ixvitia.conductor.ui.adapters.CustomBindingAdapter.showHide(this.totalStudentIconText, tripDetailTotalStudentsNull);
            this.totalStudentIconText.setBody(totalStudents);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
