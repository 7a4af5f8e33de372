/*
 * A Hilt-injected dialogue fragment that lists the parents of one student. getInstance creates it
 * with the student and the call permission, and also stores both in the arguments; onCreate
 * restores them only when the dialogue is recreated. The view model is built lazily from the
 * student's id, and onViewCreated passes each parents update to the adapter bound to the layout.
 * The student therefore has to be set before the view model is first read.
 */
package com.ixvitia.conductor.ui.dialogue

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.ixvitia.conductor.R
import com.ixvitia.conductor.databinding.ParentListDialogueBinding
import com.ixvitia.conductor.models.Student
import com.ixvitia.conductor.repository.ParentDetailViewModelRepository
import com.ixvitia.conductor.ui.adapters.ParentListAdapter
import com.ixvitia.conductor.viewmodel.ParentDetailViewModel
import com.ixvitia.conductor.viewmodel.ParentDetailViewModelFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ParentDetailDialogue(canCall: Boolean = false) : Hilt_ParentDetailDialogue() {

    lateinit var binder: ParentListDialogueBinding
    var student: Student? = null

    /**
     * The factory runs on first access, in onViewCreated, after Hilt has injected repository; a
     * null student gives id 0.
     */
    val viewModel: ParentDetailViewModel by viewModels(
        factoryProducer = { ParentDetailViewModelFactory(student?.id ?: 0L, repository) }
    )

    /**
     * canCall builds the adapter when the instance is created; a recreated dialogue builds it again
     * from the arguments.
     */
    var adapter = ParentListAdapter(canCall)
    @Inject
    lateinit var repository: ParentDetailViewModelRepository

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binder =
            DataBindingUtil.inflate(inflater, R.layout.parent_list_dialogue, container, false)
        binder.student = student
        // onCreate runs before this, so a recreated dialogue binds the adapter rebuilt from its
        // arguments.
        binder.adapter = adapter
        // Dismisses even after state has been saved, without throwing.
        binder.closeBtn.setOnClickListener { this.dismissAllowingStateLoss() }
        return binder.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so the observer is dropped when the view is destroyed.
        viewModel.parents.observe(viewLifecycleOwner) {
            adapter.setItems(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.MyDialog)
        // A dialogue recreated by the system gets its student and call permission back from the
        // arguments, before the view model is first used.
        if (savedInstanceState != null) arguments?.let {
            student = Gson().fromJson(it.getString("student"), Student::class.java)
            adapter = ParentListAdapter(it.getBoolean("can_call"))
        }
    }

    companion object {
        @JvmStatic
        fun getInstance(canCallParent: Boolean, student: Student): ParentDetailDialogue {
            // Student and call permission are also kept in the arguments, for a recreated dialogue.
            return ParentDetailDialogue(canCallParent).apply {
                this.student = student
                arguments = Bundle().apply {
                    // These keys must match the ones read back in onCreate.
                    putString("student", Gson().toJson(student))
                    putBoolean("can_call", canCallParent)
                }
            }
        }
    }
}
