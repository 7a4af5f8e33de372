/*
 * An action that does nothing when invoked, for student updates needing no callback.
 */
package com.ixvitia.conductor.viewmodel

internal object StudentUpdateNoOpAction : () -> Unit {
    override fun invoke() {
        // intentionally empty
    }
}
