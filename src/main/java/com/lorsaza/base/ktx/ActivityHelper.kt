package com.lorsaza.base.ktx

import android.app.Activity
import android.view.WindowManager

object ActivityHelper {

    /**
     * Hides (or shows again) the status bar of the activity's window.
     */
    fun enterFullScreen(activity: Activity, fullScreen: Boolean) {
        // The flag changes the activity's current window, so the window must exist.
        if (fullScreen) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }
}
