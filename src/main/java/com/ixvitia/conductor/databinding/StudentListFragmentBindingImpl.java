/*
 * Binds the student list fragment layout to four variables: it finds the views once, clears their
 * binding tags, prepares one click listener and schedules a first full rebind. Each setter stores
 * its value, sets one dirty bit and asks for a rebind. executeBindings later takes and clears
 * those bits under the object's lock and updates only the views whose inputs changed: the text
 * view's visibility from isSearch, the bulk button's state from isBulkDropAvailable, and the
 * list's adapter. Clicking the bulk button calls bulkDrop on the current view model, if one is
 * set.
 */
package com.ixvitia.conductor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixvitia.conductor.BR;
import com.ixvitia.conductor.R;
import com.ixvitia.conductor.generated.callback.OnClickListener;

public class StudentListFragmentBindingImpl extends StudentListFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and stored at slots 4 to
        // 6 of the bindings array. Slots 0 to 3 hold the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_view, 4);
        sViewsWithIds.put(R.id.emptyView, 5);
        sViewsWithIds.put(R.id.error_icon, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public StudentListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the bindings array size and must cover the highest slot used, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private StudentListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which is why onFieldChange can just return false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.lorsaza.base.ui.customviews.IconView) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.SearchView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Clearing the tags that were used to locate these views leaves each view's tag free for
        // other use.
        this.appCompatTextView.setTag(null);
        this.bulkDropButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.studentListRecycle.setTag(null);
        // Records this binding on the root view so a later bind or lookup on the same view can
        // find it.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass sets up every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x10 alone satisfies every mask in
                // executeBindings. For example, 0x10 & 0x11 = 0x10, which is non-zero.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the setter bits and 0x10 are ever stored in this field, so any pending change
            // makes this true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isSearch == variableId) {
            setIsSearch((Boolean) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (BR.isBulkDropAvailable == variableId) {
            setIsBulkDropAvailable((Boolean) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.ixvitia.conductor.viewmodel.StudentListViewModel) variable);
        }
        else {
            // An unknown id is reported as false instead of throwing. A known id with a value of
            // the wrong type still throws ClassCastException at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSearch(@Nullable Boolean IsSearch) {
        this.mIsSearch = IsSearch;
        synchronized(this) {
            // The setters share one pattern: store the value, OR in a bit (isSearch 0x1, adapter
            // 0x2, isBulkDropAvailable 0x4, viewmodel 0x8), notify observers, then request a
            // rebind. Several setter calls before binding runs are served by one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSearch);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setIsBulkDropAvailable(@Nullable Boolean IsBulkDropAvailable) {
        this.mIsBulkDropAvailable = IsBulkDropAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isBulkDropAvailable);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.ixvitia.conductor.viewmodel.StudentListViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // No block in executeBindings tests bit 0x8. The view model is read only when a click
            // arrives, so replacing it changes no view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them under the lock means a setter that runs during this
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSearch = mIsSearch;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        java.lang.Boolean isBulkDropAvailable = mIsBulkDropAvailable;
        int androidxDatabindingViewDataBindingSafeUnboxIsSearchViewINVISIBLEViewVISIBLE = 0;
        com.ixvitia.conductor.viewmodel.StudentListViewModel viewmodel = mViewmodel;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSearch = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsBulkDropAvailableNot = false;

        // Example: setIsSearch(true) leaves bit 0x1 set, and 0x1 & 0x11 is non-zero, so the flag
        // unboxes to true and the text view gets INVISIBLE. A null isSearch unboxes to false and
        // gives VISIBLE.
        if ((dirtyFlags & 0x11L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isSearch)
                androidxDatabindingViewDataBindingSafeUnboxIsSearch = androidx.databinding.ViewDataBinding.safeUnbox(isSearch);
            if((dirtyFlags & 0x11L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsSearch) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(isSearch) ? View.INVISIBLE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxIsSearchViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsSearch) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // A null isBulkDropAvailable unboxes to false, so the value passed to showHide is true.
        if ((dirtyFlags & 0x14L) != 0) {


                // read !androidx.databinding.ViewDataBinding.safeUnbox(isBulkDropAvailable)
                androidxDatabindingViewDataBindingSafeUnboxIsBulkDropAvailableNot = !androidx.databinding.ViewDataBinding.safeUnbox(isBulkDropAvailable);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.appCompatTextView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsSearchViewINVISIBLEViewVISIBLE);
        }
        // Only a full invalidate carries 0x10, so the listener is attached once rather than on
        // every variable change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.bulkDropButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            com.ixvitia.conductor.ui.adapters.CustomBindingAdapter.showHide(this.bulkDropButton, androidxDatabindingViewDataBindingSafeUnboxIsBulkDropAvailableNot);
        }
        // Runs on an adapter change or a full invalidate. A null adapter is passed straight to the
        // RecyclerView.
        if ((dirtyFlags & 0x12L) != 0) {

            this.studentListRecycle.setAdapter(adapter);
        }
    }
    // --------------------
    // listener callback implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId /* 1 */, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.ixvitia.conductor.viewmodel.StudentListViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // Clicks that arrive before a view model is set do nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.bulkDrop();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSearch
        flag 1 (0x2L): adapter
        flag 2 (0x4L): isBulkDropAvailable
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(isSearch) ? View.INVISIBLE : View.VISIBLE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(isSearch) ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
