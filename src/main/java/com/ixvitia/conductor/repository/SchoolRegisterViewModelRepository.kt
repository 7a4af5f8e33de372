/*
 * Resolves a school code to a raw JSONObject rather than an APIResult.
 */
package com.ixvitia.conductor.repository

import io.reactivex.rxjava3.core.Single

import org.json.JSONObject

interface SchoolRegisterViewModelRepository {

    fun getSchoolUrl(schoolCode: String): Single<JSONObject>
}
