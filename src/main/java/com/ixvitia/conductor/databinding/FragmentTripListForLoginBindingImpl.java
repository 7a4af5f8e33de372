/*
 * Binds fragment_trip_list_for_login to a TripListAdapter and a ConductorViewModel. The adapter
 * goes to tripListRecyclerView, and the message of the model's tripListError value goes to a
 * TextView. The setters set bits 0x2 and 0x4, a change in tripListError sets 0x1 through
 * onFieldChange, and invalidateAll sets 0x8. executeBindings snapshots and clears these bits, then
 * updates only the views whose masks they touch.
 */
package com.ixvitia.conductor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvitia.conductor.BR;
import com.ixvitia.conductor.R;

public class FragmentTripListForLoginBindingImpl extends FragmentTripListForLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.trip_lbl, 3);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 4);
        sViewsWithIds.put(R.id.emptyView, 5);
        // These views carry no expression; they fill slots 3 to 6 of the bindings array.
        sViewsWithIds.put(R.id.error_icon, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The TextView in slot 2 that shows the error message.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentTripListForLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size, covering slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTripListForLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: slot 0, the tripListError LiveData.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[5]
            , (com.lorsaza.base.ui.customviews.IconView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tripListRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8, which both masks in executeBindings (0xd and 0xa) include.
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
        if (BR.adapter == variableId) {
            setAdapter((com.ixvitia.conductor.ui.adapters.TripListAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.ixvitia.conductor.viewmodel.ConductorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.ixvitia.conductor.ui.adapters.TripListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 is in mask 0xa only, so a new adapter does not re-read the error LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.ixvitia.conductor.viewmodel.ConductorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in mask 0xd, so a new model re-reads tripListError and moves the
            // observation onto its LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration; any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTripListError((androidx.lifecycle.MutableLiveData<com.lorsaza.base.models.Message>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTripListError(androidx.lifecycle.MutableLiveData<com.lorsaza.base.models.Message> ViewModelTripListError, int fieldId) {
        // Only fieldId 0 (the value was replaced) sets bit 0x1 and returns true, which leads to a
        // rebind.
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
        // Snapshot and clear under the lock, so changes made during the pass set fresh bits and
        // are bound on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvitia.conductor.ui.adapters.TripListAdapter adapter = mAdapter;
        com.ixvitia.conductor.viewmodel.ConductorViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.lorsaza.base.models.Message> viewModelTripListError = null;
        com.lorsaza.base.models.Message viewModelTripListErrorGetValue = null;
        java.lang.String viewModelTripListErrorGetValueMessage = null;

        // 0xd is 0x1 (LiveData value), 0x4 (view model) and 0x8 (full rebind).
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.tripListError
                    viewModelTripListError = viewModel.getTripListError();
                }
                // Moves slot 0 onto the current LiveData, or onto none when the view model is
                // null, so later posts arrive through onFieldChange.
                updateLiveDataRegistration(0, viewModelTripListError);

                if (viewModelTripListError != null) {
                    // read viewModel.tripListError.getValue()
                    viewModelTripListErrorGetValue = viewModelTripListError.getValue();
                }


                // A null model, LiveData, value or message each leave the text null, so the
                // TextView is cleared rather than keeping an old error.
                if (viewModelTripListErrorGetValue != null) {
                    // read viewModel.tripListError.getValue().message
                    viewModelTripListErrorGetValueMessage = viewModelTripListErrorGetValue.getMessage();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTripListErrorGetValueMessage);
        }
        // 0xa is the adapter bit 0x2 with the full-rebind bit 0x8. A null adapter is passed
        // through to the RecyclerView.
        if ((dirtyFlags & 0xaL) != 0) {

            this.tripListRecyclerView.setAdapter(adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tripListError
        flag 1 (0x2L): adapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
