/*
 * Binds the app bar layout. The floating action button's icon comes from floatingIcon, while
 * message and isLoading are passed on to the included loading layout binding. Each setter stores
 * its value, sets one dirty bit and requests a rebind. executeBindings takes and clears the bits
 * under the lock, applies only the affected updates, then runs the child's bindings.
 * ActivityMainBindingImpl drives these setters through its mboundView1.
 */
package com.ixvitia.conductor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixvitia.conductor.BR;

public class AppBarMainBindingImpl extends com.ixvitia.conductor.databinding.AppBarMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 0 includes loading_layout into slot 2 of the five-slot array. The toolbar and the
        // SOS button are found by id into slots 3 and 4, and the fab is in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"loading_layout"},
            new int[] {2},
            new int[] {com.ixvitia.conductor.R.layout.loading_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.trackkids.driverapp.R.id.toolbar, 3);
        sViewsWithIds.put(com.ixvitia.conductor.R.id.sos_btn, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.ixvitia.conductor.databinding.LoadingLayoutBinding mboundView1;
    // state
    private long mDirtyFlags = -1L;
    // methods

    public AppBarMainBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AppBarMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (com.lorsaza.base.ui.customviews.IconView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Clears the layout tag that mapBindings used to locate this view.
        this.fab.setTag(null);
        this.mboundView1 = (com.ixvitia.conductor.databinding.LoadingLayoutBinding) bindings[2];
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and is part of every mask in executeBindings.
                mDirtyFlags = 0x8L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.floatingIcon == variableId) {
            setFloatingIcon((Integer) variable);
        }
        else if (BR.message == variableId) {
            setMessage((String) variable);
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
    public void setFloatingIcon(@Nullable Integer FloatingIcon) {
        this.mFloatingIcon = FloatingIcon;
        synchronized(this) {
            // Bit layout: 0x1 floatingIcon, 0x2 message, 0x4 isLoading.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.floatingIcon);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(@Nullable Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included loading layout uses the same lifecycle owner.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Stays 0 when the icon bits are clear; it is only read under the same 0x9 mask.
        int floatingIconUnboxed = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.Integer floatingIcon = null;
        java.lang.String message = null;
        java.lang.Boolean isLoading = null;

        floatingIcon = this.mFloatingIcon;
        message = this.mMessage;
        isLoading = this.mIsLoading;

        if ((dirtyFlags & 0x9L) != 0) {
            // safeUnbox maps a null icon to 0 instead of throwing, so the adapter always gets an
            // int. Example: a full refresh with no icon set gives dirtyFlags 0x8; 0x8 & 0x9 is
            // nonzero, so setFloatingSvg receives 0.
            floatingIconUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(floatingIcon);
        }

        if ((dirtyFlags & 0x9L) != 0) {
            com.ixvitia.conductor.ui.adapters.CustomBindingAdapter.setFloatingSvg(this.fab, floatingIconUnboxed);
        }
        // 0xc is isLoading (0x4) or full refresh (0x8); 0xa below is message (0x2) or full
        // refresh.
        if ((dirtyFlags & 0xcL) != 0) {
            mboundView1.setIsLoading(isLoading);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            mboundView1.setMessage(message);
        }
        // Applies the loading layout's pending values in this same pass.
        executeBindingsOn(mboundView1);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so nothing reaches this method.
        return false;
    }
}
