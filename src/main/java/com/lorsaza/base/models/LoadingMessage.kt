/*
 * A Message subclass that flags loading state, which starts as true.
 */
package com.lorsaza.base.models

import android.content.Context

open class LoadingMessage : Message {
    var isLoading: Boolean = true
    @JvmOverloads constructor(context: Context?=null) : super(context)
}
