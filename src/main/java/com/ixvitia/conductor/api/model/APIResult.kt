/*
 * Carries a call's status code, success flag, optional payload, Error and message.
 */
package com.ixvitia.conductor.api.model

data class APIResult<T>(
    val statusCode: Int,
    val isSuccess: Boolean = false,
    val data: T? = null,
    val error: Error? = null,
    val message: String?
)
