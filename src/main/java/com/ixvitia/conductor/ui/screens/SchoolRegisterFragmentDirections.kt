/*
 * Builds the navigation action from school registration to the splash screen, carrying a single
 * boolean argument.
 */
package com.ixvitia.conductor.ui.screens

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixvitia.conductor.R

/**
 * Navigation actions from the school registration screen; the flag defaults to false.
 */
class SchoolRegisterFragmentDirections private constructor() {
    private data class ActionSchoolRegisterFragmentToSplashFragment(
            val isFromRegisterSchool: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_schoolRegisterFragment_to_splashFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The key is always put, so when the caller passes nothing the splash screen receives
            // false rather than a missing key.
            result.putBoolean("isFromRegisterSchool", this.isFromRegisterSchool)
            return result
        }
    }

    companion object {
        fun actionSchoolRegisterFragmentToSplashFragment(isFromRegisterSchool: Boolean = false): NavDirections =
                ActionSchoolRegisterFragmentToSplashFragment(isFromRegisterSchool)
    }
}
