/*
 * Shows a NotificationData in one list row. setData stores the object and raises dirty bit 0x1,
 * invalidateAll sets bit 0x2, and both request a rebind. executeBindings later takes and clears
 * the bits under the object lock. When either bit is set, it copies the title, message and time
 * strings into their TextViews, and a null object sets all three to null.
 */
package com.ixvitia.conductor.databinding;
import com.ixvitia.conductor.BR;
import com.ixvitia.conductor.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class NotificationItemlistBindingImpl extends NotificationItemlistBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public NotificationItemlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are filled from the layout's views: 0 is the root LinearLayout, 1 the title,
        // 2 the message and 3 the time. The constructor below passes them on in message, time,
        // title order to match the super constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NotificationItemlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notificationMessage.setTag(null);
        this.notificationTime.setTag(null);
        this.notificationTitle.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR because bit 0x2 alone already makes
                // every view refresh, so a pending 0x1 adds nothing.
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
        // Any id other than BR.data returns false and changes nothing. A value that is not a
        // NotificationData throws ClassCastException at the cast.
        if (BR.data == variableId) {
            setData((com.ixvitia.conductor.models.NotificationData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.ixvitia.conductor.models.NotificationData Data) {
        // The object is stored before bit 0x1 is raised, so the binding pass that this bit
        // triggers reads the new value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
            // The snapshot and the reset happen in one locked step. A setter that runs after the
            // reset keeps its bit set, and its own rebind request picks it up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        java.lang.String dataMessage = null;
        java.lang.String dataTime = null;
        com.ixvitia.conductor.models.NotificationData data = mData;

        // Mask 0x3 covers both bits. Flags of 0x2 after construction, or 0x1 after a later
        // setData, both give a nonzero result, so the strings are read again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.message
                    dataMessage = data.getMessage();
                    // read data.time
                    dataTime = data.getTime();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationMessage, dataMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationTime, dataTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationTitle, dataTitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
