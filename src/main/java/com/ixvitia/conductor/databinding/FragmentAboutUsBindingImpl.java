/*
 * Concrete binding that shows or hides the new-version text and its underline from a Boolean
 * LiveData on AboutUsViewModel. setData sets a dirty bit and requests a rebind. executeBindings
 * then re-registers the LiveData in local field slot 0 and reads its value. A later change to that
 * LiveData reaches onChangeDataNewVersionTxtVisibilityFlag, which sets another dirty bit. Dirty
 * bits are 0x1 for a LiveData change, 0x2 for a new model and 0x4 for a full refresh, all kept in
 * mDirtyFlags under synchronized(this).
 */
package com.ixvitia.conductor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvitia.conductor.BR;
import com.ixvitia.conductor.R;

public class FragmentAboutUsBindingImpl extends FragmentAboutUsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views have no bound expression and are found by id in slots 3 to 6. Slot 0 is
        // the root, and slots 1 and 2 are the text and underline that get visibility bindings.
        sViewsWithIds.put(R.id.appCompatImageView4, 3);
        sViewsWithIds.put(R.id.app_name, 4);
        sViewsWithIds.put(R.id.version, 5);
        sViewsWithIds.put(R.id.copy_right, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 7 views; the slot numbers must match sViewsWithIds and the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is watched: the visibility LiveData, tracked as local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the two views with bindings had tags to clear.
        this.newVersionAvialableTxt.setTag(null);
        this.underlineView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x4 falls within the 0x7 mask, so the first pass evaluates
                // the visibility.
                mDirtyFlags = 0x4L;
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
        // Returns false for any other id. A value of the wrong type throws ClassCastException.
        if (BR.data == variableId) {
            setData((com.ixvitia.conductor.viewmodel.AboutUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.ixvitia.conductor.viewmodel.AboutUsViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 records a model change. The next pass reads the model's LiveData again and
            // moves the observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. Any other id returns false, which asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataNewVersionTxtVisibilityFlag((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 stands for the LiveData's value as a whole. Setting bit 0x1 and returning true
     * tells the base class that a rebind is needed.
     */
    private boolean onChangeDataNewVersionTxtVisibilityFlag(androidx.lifecycle.LiveData<java.lang.Boolean> DataNewVersionTxtVisibilityFlag, int fieldId) {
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
        // Snapshots and clears the flags under the lock, so changes arriving mid-pass set bits for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> dataNewVersionTxtVisibilityFlag = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataNewVersionTxtVisibilityFlagGetValueNot = false;
        com.ixvitia.conductor.viewmodel.AboutUsViewModel data = mData;
        java.lang.Boolean dataNewVersionTxtVisibilityFlagGetValue = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxDataNewVersionTxtVisibilityFlagGetValue = false;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxDataNewVersionTxtVisibilityFlagGetValueNot = false;

        // Any of the three bits, for a LiveData change, a model change or a full refresh,
        // recomputes the visibility.
        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.newVersionTxtVisibilityFlag
                    dataNewVersionTxtVisibilityFlag = data.getNewVersionTxtVisibilityFlag();
                }
                // Moves the observer in slot 0 to the current LiveData. With a null model or null
                // LiveData the slot is left with nothing to watch.
                updateLiveDataRegistration(0, dataNewVersionTxtVisibilityFlag);


                // A null LiveData leaves the value null. safeUnbox turns a null Boolean into
                // false.
                if (dataNewVersionTxtVisibilityFlag != null) {
                    // read data.newVersionTxtVisibilityFlag.getValue()
                    dataNewVersionTxtVisibilityFlagGetValue = dataNewVersionTxtVisibilityFlag.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(data.newVersionTxtVisibilityFlag.getValue())
                androidxDatabindingViewDataBindingSafeUnboxDataNewVersionTxtVisibilityFlagGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataNewVersionTxtVisibilityFlagGetValue);
            // read !androidx.databinding.ViewDataBinding.safeUnbox(data.newVersionTxtVisibilityFlag.getValue())
            androidxDatabindingViewDataBindingSafeUnboxDataNewVersionTxtVisibilityFlagGetValueNot = !androidxDatabindingViewDataBindingSafeUnboxDataNewVersionTxtVisibilityFlagGetValue;
            // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(data.newVersionTxtVisibilityFlag.getValue()))
            androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxDataNewVersionTxtVisibilityFlagGetValueNot = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxDataNewVersionTxtVisibilityFlagGetValueNot);
        }
        // Example: a value of true unboxes to true and is negated to false. A null value unboxes
        // to false and is negated to true. That result goes to showHide for both views.
        if ((dirtyFlags & 0x7L) != 0) {

            com.ixvitia.conductor.ui.adapters.CustomBindingAdapter.showHide(this.newVersionAvialableTxt, androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxDataNewVersionTxtVisibilityFlagGetValueNot);
            // The underline gets the same flag as the text, so the two always change visibility
            // together.
            com.ixvitia.conductor.ui.adapters.CustomBindingAdapter.showHide(this.underlineView, androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxDataNewVersionTxtVisibilityFlagGetValueNot);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
