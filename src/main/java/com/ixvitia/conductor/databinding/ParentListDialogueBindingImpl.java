/*
 * Fills a dialog that lists a student's parents: the student's name goes into a TextView and a
 * ParentListAdapter is attached to the RecyclerView. setStudent raises dirty bit 0x1, setAdapter
 * raises bit 0x2 and invalidateAll sets bit 0x4, and each requests a rebind. executeBindings takes
 * and clears the bits under the lock. It then updates only the views whose own bit, or bit 0x4, is
 * set.
 */
package com.ixvitia.conductor.databinding;
import com.ixvitia.conductor.BR;
import com.ixvitia.conductor.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ParentListDialogueBindingImpl extends ParentListDialogueBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The close button has no binding expression, so it is found by its id and placed in slot
        // 3 of the four. Slots 0 to 2 hold the root LinearLayout, the name view and the
        // RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close_btn, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ParentListDialogueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ParentListDialogueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.parentRecyclerView.setTag(null);
        this.studentNameTxt.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone makes both masks in executeBindings match, so any pending student
                // or adapter bits need not be kept.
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
        // Ids other than BR.student and BR.adapter return false with no change. A value of the
        // wrong type throws ClassCastException at the cast.
        if (BR.student == variableId) {
            setStudent((com.ixvitia.conductor.models.Student) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.ixvitia.conductor.ui.adapters.ParentListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStudent(@Nullable com.ixvitia.conductor.models.Student Student) {
        this.mStudent = Student;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.student);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.ixvitia.conductor.ui.adapters.ParentListAdapter Adapter) {
        // Setting the adapter raises only bit 0x2, so the next pass leaves the student name text
        // untouched.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Reading and clearing in one locked step keeps a setter that runs afterwards from losing
        // its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String studentName = null;
        com.ixvitia.conductor.models.Student student = mStudent;
        com.ixvitia.conductor.ui.adapters.ParentListAdapter adapter = mAdapter;

        // Mask 0x5 is the student bit plus bit 0x4. Flags of 0x2 after only setAdapter give 0x2 &
        // 0x5 = 0, so the name is neither read nor written, while 0x2 & 0x6 = 2 attaches the
        // adapter again.
        if ((dirtyFlags & 0x5L) != 0) {



                if (student != null) {
                    // read student.name
                    studentName = student.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.parentRecyclerView.setAdapter(adapter);
        }
        // A null student leaves studentName null, so the name view is set to null text.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.studentNameTxt, studentName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): student
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
