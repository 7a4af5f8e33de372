/*
 * Turns an integer resource id into its string text.
 */
package com.ixvitia.conductor.repository

interface ResourceProvider {

    fun getString(resId: Int): String
}
