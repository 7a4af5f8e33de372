/*
 * Rethrows each error from the mark-absent stream instead of handling it.
 */
package com.ixvitia.conductor.viewmodel

import io.reactivex.rxjava3.functions.Consumer

internal object MarkAbsentErrorConsumer: Consumer<Throwable> {
    override fun accept(it: Throwable) {
        throw it
    }
}
