/*
 * Binds the notification list layout and pushes the adapter variable into its recycler view. The
 * constructor scans four slots: the relative-layout root, the recycler view found by its binding
 * tag, and the refresh layout and empty-state text found by id. Dirty state is a long under this
 * object's monitor: bit 0x1 means the adapter changed and 0x2 means a full invalidation.
 * setAdapter sets its bit, notifies property observers and schedules a pass. executeBindings
 * snapshots and clears the bits, then sets the adapter on the recycler view when either bit is
 * set.
 */
package com.ixvitia.conductor.databinding;
import com.ixvitia.conductor.BR;
import com.ixvitia.conductor.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentNotificationListBindingImpl extends FragmentNotificationListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view is missing here because it carries a binding expression; it is found
        // by its tag and takes slot 1.
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.emptylayout, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentNotificationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is empty text, recycler view, refresh layout, so the slots are passed
        // as 3, 1, 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag of the recycler view.
        this.notificationRecyclerView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, not the adapter's bit, but the 0x3 mask in
                // executeBindings covers both, so the adapter is still applied.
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
        // Any other id returns false and leaves the adapter unchanged.
        if (BR.adapter == variableId) {
            setAdapter((com.ixvitia.conductor.ui.adapters.NotificationAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.ixvitia.conductor.ui.adapters.NotificationAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // OR keeps any bits already pending from earlier calls.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        // Example: after setAdapter alone the flags are 0x1, and 0x1 & 0x3 is non-zero, so the
        // recycler view receives the adapter; a null adapter is passed through as is.
        com.ixvitia.conductor.ui.adapters.NotificationAdapter adapter = mAdapter;

        if ((dirtyFlags & 0x3L) != 0) {
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.notificationRecyclerView.setAdapter(adapter);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
