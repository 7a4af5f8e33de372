/*
 * Pairs a millisecond time value with an optional no-argument callback.
 */
package com.ixvitia.conductor.models

data class CounterTask(
    val timeMillis: Long,
    val task: (() -> Unit)? = null)
