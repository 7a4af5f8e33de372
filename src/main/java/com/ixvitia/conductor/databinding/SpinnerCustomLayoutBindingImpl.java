/*
 * Fills one country row (flag image, name and code) from a Country object. setCountry stores the
 * object, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears both bits under the binding's lock. If either bit was set, it
 * reads flag, name and code from the country and pushes them into the image view and the two text
 * views. A null country binds null into all three views.
 */
package com.ixvitia.conductor.databinding;
import com.ixvitia.conductor.BR;
import com.ixvitia.conductor.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class SpinnerCustomLayoutBindingImpl extends SpinnerCustomLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id, so mapBindings locates the three child views in slots 1 to 3
        // from the layout alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public SpinnerCustomLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout at 0, the flag image at 1, the name at 2 and the code
        // at 3, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SpinnerCustomLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.countryCode.setTag(null);
        this.countryName.setTag(null);
        this.flagImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind. Assigning it drops a pending 0x1, which is
                // harmless because executeBindings treats either bit the same way.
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
        // Only the Country id is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.Country == variableId) {
            setCountry((com.ixvitia.conductor.models.CountryListData.Country) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCountry(@Nullable com.ixvitia.conductor.models.CountryListData.Country Country) {
        this.mCountry = Country;
        synchronized(this) {
            // The OR keeps a pending full-rebind bit. For example, setting a country before the
            // first pass leaves the flags at 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified right away, while the views are refreshed later by the rebind
        // that requestRebind schedules.
        notifyPropertyChanged(BR.Country);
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
            // Because the flags are taken and zeroed inside the lock, a setter that runs during
            // this pass sets a fresh bit and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String countryFlag = null;
        java.lang.String countryName1 = null;
        java.lang.String countryCode1 = null;
        com.ixvitia.conductor.models.CountryListData.Country country = mCountry;

        // Mask 0x3 covers both the country bit and the full-rebind bit; with neither set, nothing
        // is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the country is null, the three locals stay null and the views below are set
                // to null.
                if (country != null) {
                    // read country.flag
                    countryFlag = country.getFlag();
                    // read country.name
                    countryName1 = country.getName();
                    // read country.code
                    countryCode1 = country.getCode();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryCode, countryCode1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryName, countryName1);
            // The flag value goes through the custom image binding adapter rather than a plain
            // view setter.
            com.ixvitia.conductor.ui.adapters.CustomBindingAdapter.setImageUriFlag(this.flagImg, countryFlag);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Country
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
