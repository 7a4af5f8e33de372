/*
 * Lets the user pick a school from a spinner filled with the schools of the current admin user.
 * Selection, errors and config all live in a LoginViewModel shared at activity scope. Each
 * emission of adminUser refills the adapter and restores the stored selection, and each spinner
 * pick is written back with setSelectedSchool(position). A config request through performTask
 * re-observes getConfig and calls onConfigUpdate on non-null values, and leaving the screen clears
 * the view model's data.
 */
package com.ixvitia.conductor.ui.screens

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.fragment.app.activityViewModels
import com.ixvitia.conductor.R
import com.ixvitia.conductor.constants.Actions
import com.ixvitia.conductor.kxt.FragmentHelper.hideKeyboard
import com.ixvitia.conductor.kxt.ResUtils.toResString
import com.ixvitia.conductor.models.AdminLoginResponse
import com.ixvitia.conductor.ui.adapters.SchoolListAdapter
import com.ixvitia.conductor.viewmodel.LoginViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RegisterFragment : Hilt_RegisterFragment() {

    /**
     * Activity scope means other fragments of the host activity see the same selection and data,
     * and it survives this fragment's view being recreated.
     */
    override val viewModel : LoginViewModel by activityViewModels()
    /**
     * Lazy, so requireActivity runs only on first use in onViewCreated, when the fragment is
     * attached.
     */
    val adapter by lazy { SchoolListAdapter(requireActivity()) }

    override fun onResume() {
        super.onResume()
        hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binder.spinner.adapter = adapter
        binder.viewModel = viewModel
        viewModel.adminUser.observe(viewLifecycleOwner) {
            // A null user or a null school list leaves the spinner's current contents untouched.
            if (it != null) {
                val data = it.schools
                data?.let {
                    // Clearing before addAll keeps repeated emissions from stacking duplicate
                    // entries.
                    adapter.clear()
                    adapter.addAll(it)
                    // Restores the stored pick after a refill; for example, with schools [A, B, C]
                    // and B selected, indexOf gives 1. A school missing from the new list gives
                    // -1, and the spinner keeps its own position.
                    viewModel.selectedSchool.value?.also {
                        val i = data.indexOf(it)
                        if (i>=0) {
                            binder.spinner.setSelection(i)
                        }
                    }
                }
            }
        }
        viewModel.selectedSchoolError.observe(viewLifecycleOwner) {
            // Values above zero are used as string resource ids; zero or below shows nothing, and
            // no earlier error is cleared here.
            if (it > 0) {
                binder.spinner.setError(it.toResString(requireContext()))
            }
        }
        binder.spinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The position is an index into the adapter, which holds the schools in list
                // order.
                viewModel.setSelectedSchool(position)
            }
            override fun onNothingSelected(parent: AdapterView<*>?) { }
        })
    }

    /**
     * Cleared in onDestroy rather than onDestroyView, and not on a configuration change, so data
     * survives view recreation but not leaving this screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        // With no activity attached, null != true holds, so data is cleared in that case too.
        if (activity?.isChangingConfigurations != true) viewModel.clearData()
    }

    override fun inflateLayout(): Int {
        return R.layout.fragment_register
    }

    override fun navigationDrawerEnabled(): Boolean {
        return false
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun performTask(task: Intent, any: Any?) {
        if (task.action == Actions.ACTION_GET_CONFIG) {
            viewModel.clearConfig()
            // Observed with the fragment as owner, not the view; an observer from an earlier task
            // is removed first, so each config update is handled once.
            viewModel.getConfig().removeObservers(this)
            viewModel.getConfig().observe(this) {
                // Null config values are skipped.
                if (it != null) {
                    viewModel.onConfigUpdate()
                }
            }
        }
        // Every action, including the config request, still reaches the base handling.
        super.performTask(task, any)
    }

    fun setAdminResponse(data: AdminLoginResponse) {
        viewModel.setAdminResponse(data)
    }

    override fun floatingActionButtonRequired(): Boolean {
       return false
    }
}
