/*
 * Holds typed references to the views of the student status update dialogue and five bindable
 * variables: an events listener, a confirmation flag, a Student, a confirm question and a dialogue
 * type. The static inflate and bind methods turn the layout resource into a concrete binding
 * through ViewDataBinding. Callers then push values through the abstract setters, which
 * StudentStatusUpdateDialogueLayoutBindingImpl implements. The getters only return what the
 * protected fields currently hold, and the subclass writes those fields.
 */
package com.ixvitia.conductor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixvitia.conductor.R;
import com.ixvitia.conductor.models.Student;
import com.ixvitia.conductor.ui.dialogue.EventsListener;
import com.ixvitia.conductor.ui.dialogue.StudentStatusUpdateDialogue;
import com.lorsaza.base.ui.customviews.IconView;

public abstract class StudentStatusUpdateDialogueLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final View buttonDiv;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView iconTextViewTick;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final RelativeLayout negativeButton;

  @NonNull
  public final IconView negativeImage;

  @NonNull
  public final RelativeLayout positiveButton;

  @NonNull
  public final IconView positiveImage;

  @NonNull
  public final ImageView profileImageView;

  @NonNull
  public final TextView question;

  @NonNull
  public final View view;

  @Bindable
  protected EventsListener mEventsListener;

  /**
   * The subclass shows or hides the buttons, question, tick and divider views together from this
   * flag. It also uses the flag to decide whether any PICK, DROP or ABSENT colour applies.
   */
  @Bindable
  protected boolean mIsForConformation;

  @Bindable
  protected Student mStudent;

  @Bindable
  protected String mConfirmQuestion;

  /**
   * The subclass compares this value against PICK, DROP and ABSENT to choose the profile circle
   * background and the tick drawable.
   */
  @Bindable
  protected StudentStatusUpdateDialogue.DialogueType mDialoueType;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * arrive already cast from the subclass's bindings array, in the order declared here.
   */
  protected StudentStatusUpdateDialogueLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressTextView, View buttonDiv, Guideline guideline,
      ImageView iconTextViewTick, TextView nameTextView, RelativeLayout negativeButton,
      IconView negativeImage, RelativeLayout positiveButton, IconView positiveImage,
      ImageView profileImageView, TextView question, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTextView = addressTextView;
    this.buttonDiv = buttonDiv;
    this.guideline = guideline;
    this.iconTextViewTick = iconTextViewTick;
    this.nameTextView = nameTextView;
    this.negativeButton = negativeButton;
    this.negativeImage = negativeImage;
    this.positiveButton = positiveButton;
    this.positiveImage = positiveImage;
    this.profileImageView = profileImageView;
    this.question = question;
    this.view = view;
  }

  /**
   * Each setter is abstract so the subclass can store the value and also mark it for the next
   * binding pass. The matching getter only reads the stored field back.
   */
  public abstract void setEventsListener(@Nullable EventsListener eventsListener);

  @Nullable
  public EventsListener getEventsListener() {
    return mEventsListener;
  }

  public abstract void setIsForConformation(boolean isForConformation);

  public boolean getIsForConformation() {
    return mIsForConformation;
  }

  public abstract void setStudent(@Nullable Student student);

  @Nullable
  public Student getStudent() {
    return mStudent;
  }

  public abstract void setConfirmQuestion(@Nullable String confirmQuestion);

  @Nullable
  public String getConfirmQuestion() {
    return mConfirmQuestion;
  }

  public abstract void setDialoueType(@Nullable StudentStatusUpdateDialogue.DialogueType dialoueType);

  @Nullable
  public StudentStatusUpdateDialogue.DialogueType getDialoueType() {
    return mDialoueType;
  }

  /**
   * The two non-deprecated inflate overloads fill in DataBindingUtil's default component. Here
   * root may be null, and attachToRoot has its usual LayoutInflater meaning.
   */
  @NonNull
  public static StudentStatusUpdateDialogueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StudentStatusUpdateDialogueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this one layout id and returns the binding created for its root
    // view.
    return ViewDataBinding.<StudentStatusUpdateDialogueLayoutBinding>inflateInternal(inflater, R.layout.student_status_update_dialogue_layout, root, attachToRoot, component);
  }

  @NonNull
  public static StudentStatusUpdateDialogueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StudentStatusUpdateDialogueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the inflated root is not attached to anything.
    return ViewDataBinding.<StudentStatusUpdateDialogueLayoutBinding>inflateInternal(inflater, R.layout.student_status_update_dialogue_layout, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout instead of inflating a new one.
   */
  public static StudentStatusUpdateDialogueLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudentStatusUpdateDialogueLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when the view was inflated from student_status_update_dialogue_layout.
    return (StudentStatusUpdateDialogueLayoutBinding)bind(component, view, R.layout.student_status_update_dialogue_layout);
  }
}
