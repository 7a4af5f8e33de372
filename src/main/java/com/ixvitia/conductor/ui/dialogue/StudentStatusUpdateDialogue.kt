/*
 * Shows a short confirmation dialog for marking a student as picked, dropped or absent, binding
 * the student, a listener and a question for the chosen type into a data-bound layout. The caller
 * sets student, eventsListener and isForConformation on the instance, then calls one of the
 * showFor methods, which records the type before show adds the fragment. Unless isForConformation
 * is set, the dialog removes itself one second after being shown.
 */
package com.ixvitia.conductor.ui.dialogue

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.ixvitia.conductor.R
import com.ixvitia.conductor.databinding.StudentStatusUpdateDialogueLayoutBinding
import com.ixvitia.conductor.models.Student

class StudentStatusUpdateDialogue : DialogFragment() {

    /**
     * Held only on the instance, like eventsListener, and copied into the binding in onCreateView,
     * so it has to be set before showing.
     */
    var student: Student? = null
    var eventsListener: EventsListener? = null
    /**
     * Read in show to decide on auto-dismiss and also bound into the layout, so it must be set
     * before one of the show methods is called.
     */
    var isForConformation = false

    /**
     * PICK applies when show is called directly instead of through a showFor method.
     */
    private var dialogueType = DialogueType.PICK

    lateinit var binder: StudentStatusUpdateDialogueLayoutBinding

    companion object {

        @JvmStatic
        fun getInstance(student: Student): StudentStatusUpdateDialogue {
            val dialogue = StudentStatusUpdateDialogue()
            dialogue.student = student
            return dialogue
        }
    }

    fun showForPick(manager: FragmentManager, tag: String) {
        dialogueType = DialogueType.PICK
        show(manager, tag)
    }

    fun showForDrop(manager: FragmentManager, tag: String) {
        dialogueType = DialogueType.DROP
        show(manager, tag)
    }

    fun showForAbsent(manager: FragmentManager, tag: String) {
        dialogueType = DialogueType.ABSENT
        show(manager, tag)
    }

    /**
     * Adds the fragment with a commit that tolerates state loss, so a call after the host has
     * saved its state does not throw for that reason; any IllegalStateException that still occurs
     * is only logged.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val transaction =
                manager.beginTransaction().apply {
                    add(this@StudentStatusUpdateDialogue, tag)
                }
            transaction.commitAllowingStateLoss()

            if (!isForConformation) {
                // Example: showForPick with isForConformation false shows the pick question and
                // dismisses it 1000 ms later; the isAdded check skips the dismiss if the dialog
                // was already closed.
                Handler().postDelayed({
                    if (isAdded)
                        dismissAllowingStateLoss()
                }, 1000)
            }
        } catch (e: IllegalStateException) {
            Log.d("IllegalStateException", e.toString())
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binder = DataBindingUtil.inflate(
            inflater,
            R.layout.student_status_update_dialogue_layout,
            container,
            false
        )
        binder.apply {
            eventsListener = this@StudentStatusUpdateDialogue.eventsListener
            dialoueType = this@StudentStatusUpdateDialogue.dialogueType
            isForConformation = this@StudentStatusUpdateDialogue.isForConformation
            student = this@StudentStatusUpdateDialogue.student
            // Exhaustive over the enum, so a new DialogueType must get its own question string
            // here.
            confirmQuestion = when (dialogueType) {
                DialogueType.PICK -> getString(R.string.student_pick_cnf)
                DialogueType.DROP -> getString(R.string.student_drop_cnf)
                DialogueType.ABSENT -> getString(R.string.student_absent_cnf)
            }
        }
        return binder.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.MyDialog)
    }

    enum class DialogueType {
        ABSENT, DROP, PICK
    }
}
