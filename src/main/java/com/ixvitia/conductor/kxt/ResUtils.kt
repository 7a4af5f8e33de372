package com.ixvitia.conductor.kxt

import android.content.Context
import com.ixvitia.conductor.App

object ResUtils {

    /**
     * Falls back to the application context when none is given, so the string ignores any
     * per-screen configuration.
     */
    fun Int.toResString(context: Context? = null) = context?.getString(this) ?: App.instance.getString(this)

    /**
     * Plain form of the above, for callers that write ResUtils.toResString(id, context).
     */
    @JvmName("toResStringOf")
    fun toResString(id: Int, context: Context? = null) = id.toResString(context)
}
