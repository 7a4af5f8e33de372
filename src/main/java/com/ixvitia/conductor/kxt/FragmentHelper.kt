package com.ixvitia.conductor.kxt

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.ixvitia.conductor.App

object FragmentHelper {

    /**
     * Needs the fragment's view attached; a null view or failed cast is swallowed by the catch.
     */
    fun Fragment.hideKeyboard() {
        try {
            (App.instance.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(this.view!!.windowToken, 0)
        } catch (e: Exception) {
            // Hiding the keyboard is best effort; failures are ignored.
        }
    }

    /**
     * Plain form of the above, for callers that write FragmentHelper.hideKeyboard(fragment).
     */
    @JvmName("hideKeyboardOf")
    fun hideKeyboard(fragment: Fragment) = fragment.hideKeyboard()
}
