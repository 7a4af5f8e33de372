/*
 * Carries the splash screen's single boolean navigation argument in a Bundle and reads it back
 * under the same key. When the key is missing, the value falls back to false, the same default as
 * the constructor.
 */
package com.ixvitia.conductor.ui.screens

import android.os.Bundle
import androidx.navigation.NavArgs

data class SplashFragmentArgs(
        val isFromRegisterSchool: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isFromRegisterSchool", this.isFromRegisterSchool)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SplashFragmentArgs {
            // Sets the class loader before any read, so values are unmarshalled with this class's
            // loader rather than the Bundle's default one.
            bundle.classLoader = SplashFragmentArgs::class.java.classLoader
            val isFromRegisterSchool : Boolean
            if (bundle.containsKey("isFromRegisterSchool")) {
                isFromRegisterSchool = bundle.getBoolean("isFromRegisterSchool")
            } else {
                isFromRegisterSchool = false
            }
            return SplashFragmentArgs(isFromRegisterSchool)
        }
    }
}
