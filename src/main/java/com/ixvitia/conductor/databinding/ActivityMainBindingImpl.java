/*
 * Binds the main activity's drawer layout and relays three of its seven variables into the
 * included app bar binding. The floatingIcon, message and isLoading setters store the value, set a
 * dirty bit and request a rebind. executeBindings then takes and clears the bits under the lock,
 * pushes only the changed values to mboundView1, and runs that child's pending bindings. The other
 * four setters only store their values. invalidateAll and setLifecycleOwner are forwarded to the
 * child so that both bindings refresh together.
 */
package com.ixvitia.conductor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixvitia.conductor.BR;

public class ActivityMainBindingImpl extends com.ixvitia.conductor.databinding.ActivityMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Layout index 0 includes app_bar_main, whose binding lands in slot 1 of the three-slot
        // bindings array; slot 2 holds the navigation view found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_main"},
            new int[] {1},
            new int[] {com.ixvitia.conductor.R.layout.app_bar_main});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.trackkids.driverapp.R.id.nav_view, 2);
    }
    // views
    @NonNull
    private final com.ixvitia.conductor.databinding.AppBarMainBinding mboundView1;
    // state
    private long mDirtyFlags = -1L;
    // methods

    public ActivityMainBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the array the private constructor
        // unpacks: slot 0 is the drawer root, slot 1 the included app bar binding, slot 2 the
        // navigation view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.navigation.NavigationView) bindings[2]
            );
        this.drawerLayout.setTag(null);
        this.mboundView1 = (com.ixvitia.conductor.databinding.AppBarMainBinding) bindings[1];
        // Registering the included binding lets this binding's rebind and pending checks reach it.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit, and every mask in executeBindings includes it, so
                // all three forwarded values are pushed on the next pass.
                mDirtyFlags = 128L;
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
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was ignored; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.totalStudents == variableId) {
            setTotalStudents((String) variable);
        }
        else if (BR.floatingIcon == variableId) {
            setFloatingIcon((Integer) variable);
        }
        else if (BR.message == variableId) {
            setMessage((String) variable);
        }
        else if (BR.absentStudentCount == variableId) {
            setAbsentStudentCount((String) variable);
        }
        else if (BR.isLoading == variableId) {
            setIsLoading((Boolean) variable);
        }
        else if (BR.dropStudentCount == variableId) {
            setDropStudentCount((String) variable);
        }
        else if (BR.inBusStudentCount == variableId) {
            setInBusStudentCount((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTotalStudents(@Nullable String TotalStudents) {
        // The value is only stored: no dirty bit is set and executeBindings never reads it, so
        // changing it updates no view here.
        this.mTotalStudents = TotalStudents;
    }
    @Override
    public void setFloatingIcon(@Nullable Integer FloatingIcon) {
        this.mFloatingIcon = FloatingIcon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.floatingIcon);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    @Override
    public void setAbsentStudentCount(@Nullable String AbsentStudentCount) {
        this.mAbsentStudentCount = AbsentStudentCount;
    }
    @Override
    public void setIsLoading(@Nullable Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }
    @Override
    public void setDropStudentCount(@Nullable String DropStudentCount) {
        this.mDropStudentCount = DropStudentCount;
    }
    @Override
    public void setInBusStudentCount(@Nullable String InBusStudentCount) {
        this.mInBusStudentCount = InBusStudentCount;
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included binding observes under the same lifecycle owner.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means a setter that runs during this pass sets
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String message = null;
        java.lang.Boolean isLoading = null;
        java.lang.Integer floatingIcon = null;

        message = this.mMessage;
        isLoading = this.mIsLoading;
        floatingIcon = this.mFloatingIcon;

        // Example: after setFloatingIcon alone, dirtyFlags is 0x2. Then 0x2 & 0x82 is nonzero and
        // the icon is forwarded, while 0x90 and 0x84 give zero, so isLoading and message are
        // skipped.
        if ((dirtyFlags & 0x82L) != 0) {
            mboundView1.setFloatingIcon(floatingIcon);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            mboundView1.setIsLoading(isLoading);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            mboundView1.setMessage(message);
        }
        // Applies the included binding's pending values in this same pass, rather than waiting for
        // its own rebind.
        executeBindingsOn(mboundView1);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed fields are registered and nothing reaches
        // this method.
        return false;
    }
}
