package com.lorsaza.base.models

/**
 * Wraps data that should be consumed only once, used for events like
 * navigation and Snackbar messages.
 *
 * [get] hands out the data the first time and null afterwards;
 * [peekContent] always returns the data.
 */
open class Event<T>(private val data: T?) {
    var hasBeenHandled = false
        private set

    /**
     * Marks the event handled, so a second observer receives null.
     */
    fun get(): T? {
        return if (hasBeenHandled) null else {
            hasBeenHandled = true
            data
        }
    }

    fun peekContent(): T? {
        return data
    }
}
