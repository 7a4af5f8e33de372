/*
 * Prints the stack trace of each trip-status stream error and does nothing else.
 */
package com.ixvitia.conductor.viewmodel

import io.reactivex.rxjava3.functions.Consumer

internal object TripStatusErrorConsumer: Consumer<Throwable> {
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
