/*
 * A callback that does nothing when invoked, for mark-absent flows.
 */
package com.ixvitia.conductor.viewmodel

internal object MarkAbsentNoOpAction: () -> Unit {
    override fun invoke() {
        //do nothing
    }
}
