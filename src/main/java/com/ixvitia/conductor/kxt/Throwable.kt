package com.ixvitia.conductor.kxt

object Throwable {

    /**
     * Errors passed here are dropped, so calling it records nothing.
     */
    fun kotlin.Throwable.log() {
        // Currently a no-op.
    }
}
