/*
 * Forwards an event's content to the callback only when the event and its get() result are
 * non-null.
 */
package com.lorsaza.base.utils

import androidx.lifecycle.Observer
import com.lorsaza.base.models.Event

class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<out T>> {

    override fun onChanged(event: Event<out T>?) {

        event?.get()?.let {
            onEventUnhandledContent(it)
        }
    }
}
