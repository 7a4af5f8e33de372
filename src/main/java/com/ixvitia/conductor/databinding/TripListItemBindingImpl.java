/*
 * Binds one trip row: route, start time and bus number come from a trip object, and a click on the
 * whole row is forwarded to an item callback along with that trip. The dirty bits are 0x1 for the
 * trip, 0x2 for the callback and 0x4 for the full rebind set by invalidateAll. executeBindings
 * takes and clears the bits under the binding's lock. It attaches the click listener only on a
 * full rebind and rewrites the three texts when the trip or a full rebind is pending. The click
 * handler reads the current trip and callback at click time, so swapping either one needs no
 * rebind to take effect.
 */
package com.ixvitia.conductor.databinding;
import com.ixvitia.conductor.BR;
import com.ixvitia.conductor.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class TripListItemBindingImpl extends TripListItemBinding implements com.ixvitia.conductor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 are the two icon views found by id; slots 3 to 5 hold the three text
        // views.
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.icon_text, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public TripListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the two icons by id, and the route, start time and bus number
        // text views at 3, 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TripListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorsaza.base.ui.customviews.IconView) bindings[1]
            , (com.lorsaza.base.ui.customviews.IconView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.routName.setTag(null);
        this.startTimeTxt.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixvitia.conductor.generated.callback.OnClickListener(this, 1);
        // Comes after mCallback1 is assigned, so the pending full rebind can attach it to the
        // root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is needed, since executeBindings treats it as covering both the
                // trip texts (mask 0x5) and the click listener (mask 0x4).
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
        if (BR.trip == variableId) {
            setTrip((com.ixvitia.conductor.models.TripDetails) variable);
        }
        else if (BR.callback == variableId) {
            // Each setter marks its own bit; an id that is neither trip nor callback returns
            // false.
            setCallback((com.lorsaza.base.ui.adapters.ItemClickCallBack) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrip(@Nullable com.ixvitia.conductor.models.TripDetails Trip) {
        this.mTrip = Trip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.trip);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.lorsaza.base.ui.adapters.ItemClickCallBack Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // No step in executeBindings tests 0x2 on its own, because the click handler reads
            // mCallback at the moment of the click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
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
        java.lang.String tripRoute = null;
        java.lang.String tripStartTime = null;
        java.lang.String tripBusNumber = null;
        com.ixvitia.conductor.models.TripDetails trip = mTrip;

        // Mask 0x5 means the trip changed or a full rebind is pending; a callback-only change
        // (0x2) skips these reads.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null trip leaves the three strings null, which clears the texts.
                if (trip != null) {
                    // read trip.route
                    tripRoute = trip.getRoute();
                    // read trip.startTime
                    tripStartTime = trip.getStartTime();
                    // read trip.busNumber
                    tripBusNumber = trip.getBusNumber();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback1);
        }
        // Example: setTrip after the first pass leaves 0x1. Then 0x1 & 0x5 is nonzero, so the
        // texts refresh, while 0x1 & 0x4 is zero, so the listener is not attached again.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.routName, tripRoute);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeTxt, tripStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, tripBusNumber);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // trip
        com.ixvitia.conductor.models.TripDetails trip = mTrip;
        // callback
        com.lorsaza.base.ui.adapters.ItemClickCallBack callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;



        // Without a callback the click is ignored; sourceId is not checked, as the row is the only
        // click source.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {



            // The trip passed is whatever was bound at click time and may be null.
            callback.onClick(trip);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trip
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
