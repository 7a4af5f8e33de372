/*
 * Binds one student list row to its views: up to nine variables are set through setters or
 * setVariable, each setter stores its value, ORs one bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits, recomputes only the groups whose masks include
 * a dirty bit (0x200 is in every mask, so a full invalidation redoes all of them), and writes
 * text, colours, visibility, backgrounds and click listeners to the views. Clicks reach five
 * listener objects tagged with source ids 1 to 5, which call _internalCallbackOnClick; that method
 * reads the current student and forwards it to the item callback or the student action listener.
 * Every read and write of mDirtyFlags is synchronized on this.
 */
package com.ixvitia.conductor.databinding;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ixvitia.conductor.BR;
import com.ixvitia.conductor.R;
import com.ixvitia.conductor.dataprovider.db.tables.Status;
import com.ixvitia.conductor.ui.adapters.CustomBindingAdapter;

/**
 * Holds the view references split between the base binding and this class, plus the dirty bits
 * that decide which parts of the row are redrawn.
 */
public class StudentListItemLayoutBindingImpl extends StudentListItemLayoutBinding implements com.ixvitia.conductor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expression to fixed slots 18 to 24 of the
        // 25-slot array, so mapBindings puts them at indices the constructor can cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.marker, 18);
        sViewsWithIds.put(R.id.parent_view, 19);
        sViewsWithIds.put(R.id.top_view, 20);
        sViewsWithIds.put(R.id.location_container, 21);
        sViewsWithIds.put(R.id.location_indication_image, 22);
        sViewsWithIds.put(R.id.view_separator, 23);
        sViewsWithIds.put(R.id.button_separator, 24);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final androidx.cardview.widget.CardView firstCard;
    @NonNull
    private final android.widget.TextView headlineView;
    @NonNull
    private final androidx.cardview.widget.CardView studentCard;
    /**
     * The five listeners carry the source ids read by _internalCallbackOnClick: mCallback8 is 1,
     * mCallback9 is 2, mCallback10 is 3, mCallback11 is 4 and mCallback12 is 5.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback9;
    @NonNull
    private final android.view.View.OnClickListener mCallback8;
    @NonNull
    private final android.view.View.OnClickListener mCallback11;
    @NonNull
    private final android.view.View.OnClickListener mCallback12;
    @NonNull
    private final android.view.View.OnClickListener mCallback10;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated hierarchy under root and fills a 25-slot array that the
     * private constructor unpacks by index.
     */
    public StudentListItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 0 to 3 stay in this class, and the others go to the base binding in the order its
     * constructor expects. The 0 is the number of observable fields, which is why onFieldChange
     * has nothing to handle.
     */
    private StudentListItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[14]
            , (com.lorsaza.base.ui.customviews.IconView) bindings[15]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.view.View) bindings[24]
            , (com.lorsaza.base.ui.customviews.IconView) bindings[8]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[21]
            , (com.lorsaza.base.ui.customviews.IconView) bindings[22]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.lorsaza.base.ui.customviews.IconView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.view.View) bindings[23]
            );
        // Clears the tag that each bound view carried in the layout, once mapBindings has used it
        // to find the view.
        this.absentButton.setTag(null);
        this.absentIcn.setTag(null);
        this.bottomView.setTag(null);
        this.callButton.setTag(null);
        this.inActiveView.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.firstCard = (androidx.cardview.widget.CardView) bindings[1];
        this.firstCard.setTag(null);
        this.headlineView = (android.widget.TextView) bindings[2];
        this.headlineView.setTag(null);
        this.studentCard = (androidx.cardview.widget.CardView) bindings[3];
        this.studentCard.setTag(null);
        this.negativeBrnText.setTag(null);
        this.pickDropButton.setTag(null);
        this.pikDropIcn.setTag(null);
        this.positiveBrnText.setTag(null);
        this.statusTextView.setTag(null);
        this.studentClass.setTag(null);
        this.studentImage.setTag(null);
        this.studentLocation.setTag(null);
        this.studentName.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback9 = new com.ixvitia.conductor.generated.callback.OnClickListener(this, 2);
        // The listeners must exist before invalidateAll, because the first full bind attaches
        // them.
        mCallback8 = new com.ixvitia.conductor.generated.callback.OnClickListener(this, 1);
        mCallback11 = new com.ixvitia.conductor.generated.callback.OnClickListener(this, 4);
        mCallback12 = new com.ixvitia.conductor.generated.callback.OnClickListener(this, 5);
        mCallback10 = new com.ixvitia.conductor.generated.callback.OnClickListener(this, 3);
        // Schedules the first full bind, so the views are filled even if no variable is ever set.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x200 alone. Every group mask in executeBindings includes
     * 0x200, so the next pass recomputes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True from the moment a setter or invalidateAll sets a bit until executeBindings copies the
     * bits and resets them to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic BR variable id to its typed setter and returns false for ids this layout
     * does not use. A value of the wrong type fails the cast with a ClassCastException, while null
     * passes through to the setter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((com.lorsaza.base.ui.adapters.ItemClickCallBack) variable);
        }
        else if (BR.statusText == variableId) {
            setStatusText((java.lang.String) variable);
        }
        else if (BR.studentActionCallBacks == variableId) {
            setStudentActionCallBacks((com.ixvitia.conductor.ui.screens.callback.StudentActionListener) variable);
        }
        else if (BR.viewType == variableId) {
            setViewType((java.lang.Integer) variable);
        }
        else if (BR.student == variableId) {
            setStudent((com.ixvitia.conductor.models.Student) variable);
        }
        else if (BR.isManualEnabled == variableId) {
            setIsManualEnabled((java.lang.Boolean) variable);
        }
        else if (BR.pickDropText == variableId) {
            setPickDropText((java.lang.String) variable);
        }
        else if (BR.headline == variableId) {
            setHeadline((java.lang.String) variable);
        }
        else if (BR.pickDropIcon == variableId) {
            setPickDropIcon((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is not part of any mask in executeBindings. The callback is read only when a card is
     * clicked, so setting it changes no view and only leaves a pending bind.
     */
    @Override
    public void setCallback(@Nullable com.lorsaza.base.ui.adapters.ItemClickCallBack Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    /**
     * Bit 0x2 drives only the status text written at the end of executeBindings, under mask 0x202.
     */
    @Override
    public void setStatusText(@Nullable java.lang.String StatusText) {
        this.mStatusText = StatusText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.statusText);
        super.requestRebind();
    }
    /**
     * Bit 0x4, like 0x1, is tested by no bind group. The listener is read only when the call,
     * pick/drop or absent button is clicked.
     */
    @Override
    public void setStudentActionCallBacks(@Nullable com.ixvitia.conductor.ui.screens.callback.StudentActionListener StudentActionCallBacks) {
        this.mStudentActionCallBacks = StudentActionCallBacks;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.studentActionCallBacks);
        super.requestRebind();
    }
    /**
     * Bit 0x8 drives the group under mask 0x208, which chooses between the headline card and the
     * student card.
     */
    @Override
    public void setViewType(@Nullable java.lang.Integer ViewType) {
        this.mViewType = ViewType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewType);
        super.requestRebind();
    }
    /**
     * Bit 0x10 triggers the largest group, mask 0x210, which rederives names, status flags,
     * colours, backgrounds and card elevation from the student.
     */
    @Override
    public void setStudent(@Nullable com.ixvitia.conductor.models.Student Student) {
        this.mStudent = Student;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.student);
        super.requestRebind();
    }
    /**
     * Bit 0x20 controls mask 0x220, which sets the pick/drop button's clickability and its accent
     * or gray colours.
     */
    @Override
    public void setIsManualEnabled(@Nullable java.lang.Boolean IsManualEnabled) {
        this.mIsManualEnabled = IsManualEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isManualEnabled);
        super.requestRebind();
    }
    /**
     * Bit 0x40 controls only the text of the positive button, under mask 0x240.
     */
    @Override
    public void setPickDropText(@Nullable java.lang.String PickDropText) {
        this.mPickDropText = PickDropText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.pickDropText);
        super.requestRebind();
    }
    /**
     * Bit 0x80 controls only the headline text, under mask 0x280.
     */
    @Override
    public void setHeadline(@Nullable java.lang.String Headline) {
        this.mHeadline = Headline;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.headline);
        super.requestRebind();
    }
    /**
     * Bit 0x100 controls only the pick/drop icon, under mask 0x300.
     */
    @Override
    public void setPickDropIcon(@Nullable java.lang.Integer PickDropIcon) {
        this.mPickDropIcon = PickDropIcon;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.pickDropIcon);
        super.requestRebind();
    }

    /**
     * Takes the pending bits and clears them under one lock, so a setter that runs during this
     * pass schedules another pass instead of being lost. The rest of the pass works on the local
     * copy, adding branch bits to it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.lorsaza.base.ui.adapters.ItemClickCallBack callback = mCallback;
        // The fields are copied once, so a setter running at the same time cannot change a value
        // partway through the pass.
        java.lang.String statusText = mStatusText;
        com.ixvitia.conductor.ui.screens.callback.StudentActionListener studentActionCallBacks = mStudentActionCallBacks;
        java.lang.Integer viewType = mViewType;
        com.ixvitia.conductor.models.Student student = mStudent;
        java.lang.Boolean isManualEnabled = mIsManualEnabled;
        java.lang.String pickDropText = mPickDropText;
        java.lang.String headline = mHeadline;
        java.lang.Integer pickDropIcon = mPickDropIcon;

        boolean viewTypeIsZero = false;
        boolean viewTypeIsOne = false;
        // safeUnbox turns a null viewType into 0. So a row with no view type shows the headline
        // card, and any value other than 0 or 1 hides both cards' flags.
        if ((dirtyFlags & 0x208L) != 0) {
            int viewTypeValue = ViewDataBinding.safeUnbox(viewType);
            // read viewType == 0
            viewTypeIsZero = viewTypeValue == 0;
            // read viewType == 1
            viewTypeIsOne = viewTypeValue == 1;
        }

        Spanned studentClassText = null;
        java.lang.String studentImageRemote = null;
        java.lang.String studentLocationName = null;
        java.lang.String studentName = null;
        Status studentStatus = null;
        boolean studentNotSelected = false;
        boolean statusStayBack = false;
        boolean statusNone = false;
        boolean statusNotStayBack = false;
        boolean statusInBus = false;
        boolean noGuardians = false;
        int absentIcnColor = 0;
        int negativeTextColor = 0;

        // With a null student every read is skipped: status stays null, so statusNone,
        // statusStayBack and statusInBus are false, statusNotStayBack is true, and a guardian
        // count of 0 makes noGuardians true.
        if ((dirtyFlags & 0x210L) != 0) {
            boolean studentSelected = false;
            java.lang.String studentStudentDivision = null;
            java.lang.String studentStudentClass = null;
            java.lang.String studentSuperScript = null;
            int studentGuardianCount = 0;
            if (student != null) {
                // read student.selected
                studentSelected = student.isSelected();
                // read student.studentDivision
                studentStudentDivision = student.getStudentDivision();
                // read student.imageRemote
                studentImageRemote = student.getImageRemote();
                // read student.locationName
                studentLocationName = student.getLocationName();
                // read student.status
                studentStatus = student.getStatus();
                // read student.name
                studentName = student.getName();
                // read student.studentClass
                studentStudentClass = student.getStudentClass();
                // read student.superScript
                studentSuperScript = student.getSuperScript();
                // read student.guardianCount
                studentGuardianCount = student.getGuardianCount();
            }

            // read !student.selected
            studentNotSelected = !studentSelected;
            // read student.status == Status.STAYBACK
            statusStayBack = studentStatus == Status.STAYBACK;
            // read student.status == Status.None
            statusNone = studentStatus == Status.None;
            // read student.status != Status.STAYBACK
            statusNotStayBack = studentStatus != Status.STAYBACK;
            // read student.status == Status.InBus
            statusInBus = studentStatus == Status.InBus;
            java.lang.String studentClassDivision = java.lang.String.format(this.studentClass.getResources().getString(R.string.stud_class_division), studentStudentClass, studentSuperScript, studentStudentDivision);
            // read student.guardianCount == 0
            noGuardians = studentGuardianCount == 0;
            if ((dirtyFlags & 0x210L) != 0) {
                if(statusStayBack) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                if(statusStayBack) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x210L) != 0) {
                if(statusNone) {
                        dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x210L) != 0) {
                if(statusNotStayBack) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x210L) != 0) {
                if(statusInBus) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            // Both the absent icon and the negative button text are red only while the status is
            // None, and gray otherwise.
            absentIcnColor = statusNone ? getColorFromResource(this.absentIcn, R.color.red) : getColorFromResource(this.absentIcn, R.color.gray);
            negativeTextColor = getColorFromResource(this.negativeBrnText, statusNone ? R.color.red : R.color.gray);
            studentClassText = Html.fromHtml(studentClassDivision);
        }

        boolean manualEnabled = false;
        int positiveTextColor = 0;
        int pikDropIcnColor = 0;
        // A null isManualEnabled unboxes to false, which gives a non-clickable pick/drop button
        // and gray colours.
        if ((dirtyFlags & 0x220L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isManualEnabled)
            manualEnabled = ViewDataBinding.safeUnbox(isManualEnabled);
            if ((dirtyFlags & 0x220L) != 0) {
                if(manualEnabled) {
                        dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                }
            }
            positiveTextColor = manualEnabled ? getColorFromResource(this.positiveBrnText, R.color.colorAccent) : getColorFromResource(this.positiveBrnText, R.color.gray);
            pikDropIcnColor = manualEnabled ? getColorFromResource(this.pikDropIcn, R.color.colorAccent) : getColorFromResource(this.pikDropIcn, R.color.gray);
        }
        int pickDropIconSafeUnbox = 0;
        // A null icon id unboxes to 0 before it is passed to the icon view.
        if ((dirtyFlags & 0x300L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(pickDropIcon)
            pickDropIconSafeUnbox = ViewDataBinding.safeUnbox(pickDropIcon);
        }
        boolean statusAbsent = false;
        boolean callEnabled = false;
        // Runs when the status is not InBus (0x40000000) or not STAYBACK (0x8000), and re-reads
        // the status for the checks below.
        if ((dirtyFlags & 0x40008000L) != 0) {
            if (student != null) {
                // read student.status
                studentStatus = student.getStatus();
            }
            if ((dirtyFlags & 0x40000000L) != 0) {
                // read student.status == Status.Absent
                statusAbsent = studentStatus == Status.Absent;
                if ((dirtyFlags & 0x40000000L) != 0) {
                    if(statusAbsent) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            // Computed only for students who are not STAYBACK; for those students a call is
            // allowed unless they are EARLYLEAVING.
            if ((dirtyFlags & 0x8000L) != 0) {
                // read student.status != Status.EARLYLEAVING
                callEnabled = studentStatus != Status.EARLYLEAVING;
            }
        }
        // calling is only possible for students that neither stay back nor leave early
        if ((dirtyFlags & 0x210L) == 0 || !statusNotStayBack) {
            callEnabled = false;
        }
        if ((dirtyFlags & 0x40000L) != 0) {
            if (student != null) {
                // read student.status
                studentStatus = student.getStatus();
            }
            // read student.status == Status.STAYBACK
            statusStayBack = studentStatus == Status.STAYBACK;
            if ((dirtyFlags & 0x210L) != 0) {
                if(statusStayBack) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                if(statusStayBack) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
        }
        boolean statusEarlyLeaving = false;
        Drawable statusBackground = null;
        // For example, an EARLYLEAVING student is not InBus, not Absent and not STAYBACK. So
        // 0x1000000 is set, and statusBackground becomes cornered_bg_picked_by_parent.
        if ((dirtyFlags & 0x1400000L) != 0) {
            // read student.status == Status.EARLYLEAVING
            statusEarlyLeaving = studentStatus == Status.EARLYLEAVING;
            if ((dirtyFlags & 0x1000000L) != 0) {
                if(statusEarlyLeaving) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x1000000L) != 0) {
                statusBackground = AppCompatResources.getDrawable(statusTextView.getContext(), statusEarlyLeaving ? R.drawable.cornered_bg_picked_by_parent : R.drawable.cornered_background_drop);
            }
        }
        float cardElevation = 0;
        // The card is flat for EARLYLEAVING or STAYBACK. For STAYBACK, statusEarlyLeaving was
        // never computed and stays false, but statusStayBack alone makes the card flat.
        if ((dirtyFlags & 0x210L) != 0) {
            // stay-back and early-leaving students get a flat card
            boolean cardDisabled = statusEarlyLeaving || statusStayBack;
            if ((dirtyFlags & 0x210L) != 0) {
                if(cardDisabled) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            cardElevation = cardDisabled ? studentCard.getResources().getDimension(R.dimen.card_elevation_disabled) : studentCard.getResources().getDimension(R.dimen.card_elevation_enabled);
        }
        if ((dirtyFlags & 0x40000L) != 0) {
            if (statusStayBack) {
                statusBackground = AppCompatResources.getDrawable(statusTextView.getContext(), R.drawable.cornered_bg_stayback);
            }
        }
        else {
            statusBackground = null;
        }
        if ((dirtyFlags & 0x40000000L) != 0) {
            if (statusAbsent) {
                statusBackground = AppCompatResources.getDrawable(statusTextView.getContext(), R.drawable.cornered_background_absent);
            }
        }
        else {
            statusBackground = null;
        }
        Drawable statusTextBackground = null;
        if ((dirtyFlags & 0x210L) != 0) {
            // The resulting mapping: InBus gives the pick drawable, Absent the absent drawable,
            // STAYBACK the stay-back drawable, EARLYLEAVING the picked-by-parent drawable, and any
            // other status, including None, the plain drop drawable.
            statusTextBackground = statusInBus ? AppCompatResources.getDrawable(statusTextView.getContext(), R.drawable.cornered_background_pick) : statusBackground;
        }
        if ((dirtyFlags & 0x210L) != 0) {
            // The absent button gets its listener and is clickable only while the status is None.
            ViewBindingAdapter.setOnClick(this.absentButton, mCallback12, statusNone);
            this.absentIcn.setTextColor(absentIcnColor);
            CustomBindingAdapter.showHide(this.bottomView, studentNotSelected);
            this.callButton.setEnabled(callEnabled);
            CustomBindingAdapter.showHide(this.callButton, noGuardians);
            CustomBindingAdapter.showHide(this.inActiveView, callEnabled);
            this.studentCard.setCardElevation(cardElevation);
            this.negativeBrnText.setTextColor(negativeTextColor);
            ViewBindingAdapter.setBackground(this.statusTextView, statusTextBackground);
            CustomBindingAdapter.showHide(this.statusTextView, statusNone);
            TextViewBindingAdapter.setText(this.studentClass, studentClassText);
            CustomBindingAdapter.setImageUri(this.studentImage, studentImageRemote, true);
            TextViewBindingAdapter.setText(this.studentLocation, studentLocationName);
            TextViewBindingAdapter.setText(this.studentName, studentName);
        }
        // These listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x200L) != 0) {
            this.callButton.setOnClickListener(mCallback10);
            this.firstCard.setOnClickListener(mCallback8);
            this.studentCard.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            CustomBindingAdapter.showHide(this.firstCard, viewTypeIsZero);
            CustomBindingAdapter.showHide(this.headlineView, viewTypeIsZero);
            CustomBindingAdapter.showHide(this.studentCard, viewTypeIsOne);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            TextViewBindingAdapter.setText(this.headlineView, headline);
        }
        // The pick/drop button is clickable only when manual mode is enabled.
        if ((dirtyFlags & 0x220L) != 0) {
            ViewBindingAdapter.setOnClick(this.pickDropButton, mCallback11, manualEnabled);
            this.pikDropIcn.setTextColor(pikDropIcnColor);
            this.positiveBrnText.setTextColor(positiveTextColor);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.pikDropIcn.setText(pickDropIconSafeUnbox);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            TextViewBindingAdapter.setText(this.positiveBrnText, pickDropText);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            TextViewBindingAdapter.setText(this.statusTextView, statusText);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.ixvitia.conductor.models.Student student = mStudent;
                com.lorsaza.base.ui.adapters.ItemClickCallBack callback = mCallback;
                if (callback != null) {
                    // callback.onClick(student)
                    callback.onClick(student);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.ixvitia.conductor.models.Student student = mStudent;
                com.lorsaza.base.ui.adapters.ItemClickCallBack callback = mCallback;
                if (callback != null) {
                    // callback.onClick(student)
                    callback.onClick(student);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.ixvitia.conductor.models.Student student = mStudent;
                com.ixvitia.conductor.ui.screens.callback.StudentActionListener studentActionCallBacks = mStudentActionCallBacks;
                if (studentActionCallBacks != null) {
                    // studentActionCallBacks.onClickCall(student)
                    studentActionCallBacks.onClickCall(student);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.ixvitia.conductor.models.Student student = mStudent;
                com.ixvitia.conductor.ui.screens.callback.StudentActionListener studentActionCallBacks = mStudentActionCallBacks;
                if (studentActionCallBacks != null) {
                    // studentActionCallBacks.onClickPikDrop(student)
                    studentActionCallBacks.onClickPikDrop(student);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.ixvitia.conductor.models.Student student = mStudent;
                com.ixvitia.conductor.ui.screens.callback.StudentActionListener studentActionCallBacks = mStudentActionCallBacks;
                if (studentActionCallBacks != null) {
                    // studentActionCallBacks.onClickAbsent(student)
                    studentActionCallBacks.onClickAbsent(student);
                }
                break;
            }
        }
    }

    /**
     * No observable fields are registered with this binding, so there is never a field change to
     * act on and the result is always false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }}
