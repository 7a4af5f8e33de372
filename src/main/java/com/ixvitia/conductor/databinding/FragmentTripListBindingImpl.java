/*
 * Binds fragment_trip_list so the optional TripListAdapter reaches the RecyclerView. setAdapter
 * sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings snapshots
 * and clears the bits, then hands the adapter to the list when either bit is set. No LiveData is
 * observed, so only these two calls trigger an update.
 */
package com.ixvitia.conductor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvitia.conductor.BR;
import com.ixvitia.conductor.R;

public class FragmentTripListBindingImpl extends FragmentTripListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views carry no expression; they fill slots 2 to 4 of the bindings array.
        sViewsWithIds.put(R.id.trip_lbl, 2);
        sViewsWithIds.put(R.id.emptyView, 3);
        sViewsWithIds.put(R.id.error_icon, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public FragmentTripListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size, covering slots 0 to 4 read in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTripListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (com.lorsaza.base.ui.customviews.IconView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The RecyclerView in slot 1 is the only view that receives a value.
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, which mask 0x3 in executeBindings includes.
                mDirtyFlags = 0x2L;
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.ixvitia.conductor.ui.adapters.TripListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x1 is included in mask 0x3, so the next pass re-applies the adapter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setAdapter call during the pass schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvitia.conductor.ui.adapters.TripListAdapter adapter = mAdapter;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null mAdapter is passed through, which detaches any adapter the RecyclerView had.
            this.mboundView1.setAdapter(adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
