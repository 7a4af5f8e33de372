/*
 * Accepts the Boolean result of marking absent and ignores it.
 */
package com.ixvitia.conductor.viewmodel

import io.reactivex.rxjava3.functions.Consumer

internal object MarkAbsentSuccessConsumer: Consumer<Boolean> {
    override fun accept(it: Boolean) {
    }
}
