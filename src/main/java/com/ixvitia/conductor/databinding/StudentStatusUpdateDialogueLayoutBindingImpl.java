/*
 * Binds a Student, a confirm question, a dialogue type and a confirmation flag to the status
 * update dialogue's views, and turns clicks on its two buttons into POSITIVE or NEGATIVE events.
 * Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under a lock, then updates only the views whose inputs
 * changed. Bits 0x1 to 0x10 mark the five variables in setter order. Bit 0x20 means a full refresh
 * and is part of every mask tested, so the first pass, started from the constructor, sets every
 * view and attaches the click listeners.
 */
package com.ixvitia.conductor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvitia.conductor.BR;
import com.ixvitia.conductor.R;

public class StudentStatusUpdateDialogueLayoutBindingImpl extends StudentStatusUpdateDialogueLayoutBinding implements com.ixvitia.conductor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives the ids of views that have an id but no binding expression their fixed slots 10 to
        // 13 in the bindings array. Slots 0 to 9 hold the root and the bound views read in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 10);
        sViewsWithIds.put(R.id.positiveImage, 11);
        sViewsWithIds.put(R.id.negativeImage, 12);
        sViewsWithIds.put(R.id.guideline, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot-9 view that has no public field; executeBindings shows or hides it along with the
     * buttons.
     */
    @NonNull
    private final android.view.View mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * The click adapters carry source ids 2 and 1. _internalCallbackOnClick turns 2 into NEGATIVE
     * and 1 into POSITIVE, so each id must stay with the button it is attached to in
     * executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * 14 is the size of the bindings array, slots 0 to 13, that mapBindings fills from the root
     * view.
     */
    public StudentStatusUpdateDialogueLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private StudentStatusUpdateDialogueLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are fixed by the layout. For example, slot 4 is the address text, slot 8 the
        // negative button and slot 1 the profile image. The argument order must match the base
        // constructor. The 0 means no observable fields are tracked, which matches onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.lorsaza.base.ui.customviews.IconView) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.lorsaza.base.ui.customviews.IconView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[10]
            );
        // Clears the tags on the bound views once they have been located, so no mapping tags
        // remain on them after setup.
        this.addressTextView.setTag(null);
        this.buttonDiv.setTag(null);
        this.iconTextViewTick.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.nameTextView.setTag(null);
        this.negativeButton.setTag(null);
        this.positiveButton.setTag(null);
        this.profileImageView.setTag(null);
        this.question.setTag(null);
        // Associates this binding with the root view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.ixvitia.conductor.generated.callback.OnClickListener(this, 2);
        // Both listeners are created before invalidateAll, because the first binding pass is what
        // attaches them to the buttons.
        mCallback1 = new com.ixvitia.conductor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, because every mask tested in executeBindings
                // includes 0x20. It replaces the all-ones start value with just the full-refresh
                // bit.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from setEventsListener, even though
            // executeBindings tests 0x1 in no mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each BR id is sent to its typed setter. A value of the wrong type fails at the cast.
        if (BR.eventsListener == variableId) {
            setEventsListener((com.ixvitia.conductor.ui.dialogue.EventsListener) variable);
        }
        else if (BR.isForConformation == variableId) {
            // The value must be a non-null Boolean, because it is unboxed into the primitive
            // setter argument.
            setIsForConformation((java.lang.Boolean) variable);
        }
        else if (BR.student == variableId) {
            setStudent((com.ixvitia.conductor.models.Student) variable);
        }
        else if (BR.confirmQuestion == variableId) {
            setConfirmQuestion((java.lang.String) variable);
        }
        else if (BR.dialoueType == variableId) {
            setDialoueType((com.ixvitia.conductor.ui.dialogue.StudentStatusUpdateDialogue.DialogueType) variable);
        }
        else {
            // An id this layout does not declare is reported with false, and nothing changes.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventsListener(@Nullable com.ixvitia.conductor.ui.dialogue.EventsListener EventsListener) {
        // The field is written before the bit is set, so a pass that sees 0x1 also sees the new
        // listener. No mask tests 0x1, because the click stub reads mEventsListener only when a
        // click happens.
        this.mEventsListener = EventsListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.eventsListener);
        super.requestRebind();
    }
    @Override
    public void setIsForConformation(boolean IsForConformation) {
        // Bit 0x2 reaches the show/hide block through mask 0x22 and the colour rules through mask
        // 0x32.
        this.mIsForConformation = IsForConformation;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isForConformation);
        super.requestRebind();
    }
    @Override
    public void setStudent(@Nullable com.ixvitia.conductor.models.Student Student) {
        // Bit 0x4 only refreshes the name, address and profile image, through mask 0x24.
        this.mStudent = Student;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.student);
        super.requestRebind();
    }
    @Override
    public void setConfirmQuestion(@Nullable java.lang.String ConfirmQuestion) {
        // Bit 0x8 only refreshes the question text, through mask 0x28.
        this.mConfirmQuestion = ConfirmQuestion;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.confirmQuestion);
        super.requestRebind();
    }
    @Override
    public void setDialoueType(@Nullable com.ixvitia.conductor.ui.dialogue.StudentStatusUpdateDialogue.DialogueType DialoueType) {
        // Bit 0x10 only reaches the colour and tick rules, through mask 0x32.
        this.mDialoueType = DialoueType;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.dialoueType);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock. A setter that runs during
            // this pass sets its bit again and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep every view in this pass consistent, even if a setter changes a field
        // partway through.
        com.ixvitia.conductor.ui.dialogue.EventsListener eventsListener = mEventsListener;
        boolean isForConformation = mIsForConformation;
        com.ixvitia.conductor.models.Student student = mStudent;
        java.lang.String confirmQuestion = mConfirmQuestion;
        com.ixvitia.conductor.ui.dialogue.StudentStatusUpdateDialogue.DialogueType dialoueType = mDialoueType;
        boolean isForConformationInverse = false;
        java.lang.String studentGetLocationName = null;
        java.lang.String studentGetFirstName = null;
        java.lang.String studentGetImageRemote = null;
        boolean dialoueTypePick = false;
        boolean pickConfirmed = false;
        boolean dialoueTypeDrop = false;
        boolean dropConfirmed = false;
        boolean dialoueTypeAbsent = false;
        boolean absentConfirmed = false;
        android.graphics.drawable.Drawable profileImageViewBackground = null;
        android.graphics.drawable.Drawable iconTextViewTickDrawable = null;

        // The negated flag is what all six show/hide calls receive.
        if ((dirtyFlags & 0x22L) != 0) {
                // read !(isForConformation)
                isForConformationInverse = !isForConformation;
        }
        if ((dirtyFlags & 0x24L) != 0) {
                // If student is null, the three strings stay null and are still passed to the text
                // and image adapters.
                if (student != null) {
                    // read student.FirstName
                    studentGetFirstName = student.getFirstName();
                    // read student.ImageRemote
                    studentGetImageRemote = student.getImageRemote();
                    // read student.LocationName
                    studentGetLocationName = student.getLocationName();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {
                // read (dialoueType) == (DialogueType.PICK)
                dialoueTypePick = (dialoueType) == (com.ixvitia.conductor.ui.dialogue.StudentStatusUpdateDialogue.DialogueType.PICK);
                if ((dirtyFlags & 0x32L) != 0) {
                    if (dialoueTypePick) {
                            // Bits 0x800 and 0x400 record the PICK result, but nothing later tests
                            // them.
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {
                // read (dialoueType == PICK) ? isForConformation : false
                pickConfirmed = ((dialoueTypePick) ? (isForConformation) : (false));
                if ((dirtyFlags & 0x32L) != 0) {
                    if (pickConfirmed) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400000L;
                    }
                }
        }
        // DROP is checked only when pick is not confirmed.
        if ((dirtyFlags & 0x400040L) != 0) {
                // read (dialoueType) == (DialogueType.DROP)
                dialoueTypeDrop = (dialoueType) == (com.ixvitia.conductor.ui.dialogue.StudentStatusUpdateDialogue.DialogueType.DROP);
                if ((dirtyFlags & 0x400040L) != 0) {
                    if (dialoueTypeDrop) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
        }
        if ((dirtyFlags & 0x400040L) != 0) {
                // read (dialoueType == DROP) ? isForConformation : false
                dropConfirmed = ((dialoueTypeDrop) ? (isForConformation) : (false));
                // Bits 0x1000 and 0x2000 follow the tick-icon path through 0x400000. Bits 0x10000
                // and 0x20000 follow the background path through 0x40. So 0x1000 and 0x10000 both
                // mean that neither pick nor drop is confirmed.
                if ((dirtyFlags & 0x400000L) != 0) {
                    if (dropConfirmed) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x40L) != 0) {
                    if (dropConfirmed) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
        }
        // ABSENT is checked only when neither pick nor drop is confirmed.
        if ((dirtyFlags & 0x11000L) != 0) {
                // read (dialoueType) == (DialogueType.ABSENT)
                dialoueTypeAbsent = (dialoueType) == (com.ixvitia.conductor.ui.dialogue.StudentStatusUpdateDialogue.DialogueType.ABSENT);
                if ((dirtyFlags & 0x11000L) != 0) {
                    if (dialoueTypeAbsent) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
        }
        if ((dirtyFlags & 0x11000L) != 0) {
                // read (dialoueType == ABSENT) ? isForConformation : false
                absentConfirmed = ((dialoueTypeAbsent) ? (isForConformation) : (false));
                if ((dirtyFlags & 0x10000L) != 0) {
                    if (absentConfirmed) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x1000L) != 0) {
                    if (absentConfirmed) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x10000L) != 0) {
                    // On this path the circle is red when absent is confirmed and white otherwise.
                    profileImageViewBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(profileImageView.getContext(), ((absentConfirmed) ? (R.drawable.circle_bg_red_strok) : (R.drawable.circle_white_strok)));
                }
                if ((dirtyFlags & 0x1000L) != 0) {
                    // On this path the tick gets the red close drawable whether or not absent is
                    // confirmed.
                    iconTextViewTickDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(iconTextViewTick.getContext(), R.drawable.ic_red_close);
                }
        }

        // When drop is confirmed, the green tick replaces the red close. Example: type DROP with
        // the flag true gives pickConfirmed false, then dropConfirmed true, so the tick is green
        // and the circle blue.
        if ((dirtyFlags & 0x400000L) != 0) {
                if (dropConfirmed) {
                    iconTextViewTickDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(iconTextViewTick.getContext(), R.drawable.ic_green_tick);
                }
        }
        else {
                iconTextViewTickDrawable = null;
        }
        // Drop is confirmed here, so the blue circle replaces whatever the absent path left.
        if ((dirtyFlags & 0x40L) != 0) {
                if (dropConfirmed) {
                    profileImageViewBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(profileImageView.getContext(), R.drawable.circle_bg_blue_strok);
                }
        }
        else {
                profileImageViewBackground = null;
        }
        // A confirmed pick has the highest priority. Example: type PICK with the flag true sets
        // neither 0x40 nor 0x400000, so the drop and absent checks are skipped and this branch
        // gives a green circle and a green tick. By contrast, ABSENT with the flag true ends with
        // a red circle and a red close.
        if ((dirtyFlags & 0x32L) != 0) {
                if (pickConfirmed) {
                    profileImageViewBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(profileImageView.getContext(), R.drawable.circle_bg_green_strok);
                    iconTextViewTickDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(iconTextViewTick.getContext(), R.drawable.ic_green_tick);
                }
        }
        else {
                // These nulls are never applied, because the drawables only reach the views under
                // mask 0x32.
                iconTextViewTickDrawable = null;
                profileImageViewBackground = null;
        }

        // batch finished
        if ((dirtyFlags & 0x24L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressTextView, studentGetLocationName);
            // Name, address and image are refreshed together whenever the student changes or a
            // full refresh runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, studentGetFirstName);
            com.ixvitia.conductor.ui.adapters.CustomBindingAdapter.setImageUri(this.profileImageView, studentGetImageRemote, true);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // api target 1

            com.ixvitia.conductor.ui.adapters.CustomBindingAdapter.showHide(this.buttonDiv, isForConformationInverse);
            // The buttons, question, tick, divider and slot-9 view all receive the same value, so
            // they always appear or disappear as a group.
            com.ixvitia.conductor.ui.adapters.CustomBindingAdapter.showHide(this.iconTextViewTick, isForConformationInverse);
            com.ixvitia.conductor.ui.adapters.CustomBindingAdapter.showHide(this.mboundView9, isForConformationInverse);
            com.ixvitia.conductor.ui.adapters.CustomBindingAdapter.showHide(this.negativeButton, isForConformationInverse);
            com.ixvitia.conductor.ui.adapters.CustomBindingAdapter.showHide(this.positiveButton, isForConformationInverse);
            com.ixvitia.conductor.ui.adapters.CustomBindingAdapter.showHide(this.question, isForConformationInverse);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconTextViewTick, iconTextViewTickDrawable);
            // The tick drawable and the circle background are applied together, because they come
            // from one chain of pick, drop and absent decisions.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.profileImageView, profileImageViewBackground);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.negativeButton.setOnClickListener(mCallback2);
            // The listeners are attached only on a full refresh, because they never change after
            // the constructor.
            this.positiveButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.question, confirmQuestion);
        }
    }

    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // eventsListener != null
        boolean eventsListenerJavaLangObjectNull = false;
        // eventsListener
        com.ixvitia.conductor.ui.dialogue.EventsListener eventsListener = mEventsListener;



        // The listener is read when the click happens. If it is null, the click does nothing.
        // Source id 2 belongs to the negative button and id 1 to the positive button.
        if((sourceId == 2)) {
            // eventsListener != null
            eventsListenerJavaLangObjectNull = (eventsListener) != (null);
            if(eventsListenerJavaLangObjectNull) {


                eventsListener.onButtonClick(com.ixvitia.conductor.ui.dialogue.EventsListener.EVENT.NEGATIVE);
            }
        }
        else if((sourceId == 1)) {
            // eventsListener != null
            eventsListenerJavaLangObjectNull = (eventsListener) != (null);
            if(eventsListenerJavaLangObjectNull) {


                eventsListener.onButtonClick(com.ixvitia.conductor.ui.dialogue.EventsListener.EVENT.POSITIVE);
            }
        }
    }
}
