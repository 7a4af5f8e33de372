/*
 * Serves the login screen with locally held config, school, auth, device name and IMEI values,
 * plus login and device registration calls that each return a Single of APIResult.
 */
package com.ixvitia.conductor.repository

import androidx.lifecycle.LiveData

import com.ixvitia.conductor.api.model.APIResult
import com.ixvitia.conductor.models.AdminLoginResponse
import com.ixvitia.conductor.models.Config
import com.ixvitia.conductor.models.DeviseDetails
import com.ixvitia.conductor.models.ScanType

import io.reactivex.rxjava3.core.Single

interface LoginViewModelRepository {
    /**
     * Config is exposed as LiveData to observe, while setConfig takes a nullable Config.
     */
    fun getConfig(): LiveData<Config>
    fun setConfig(config: Config?)
    fun getScanType(): ScanType?
    fun setSchool(schoolId: String?)
    fun setAuth(auth: String?)
    fun getSchoolId(): String?
    fun getDeviceName(): String?
    fun setDeviceName(name: String?)
    fun registerDevice(devise: String?, schoolId: String?, userId: String?): Single<APIResult<DeviseDetails>>
    fun setIMEINumber(imei: String?)
    fun login(email: String, password: String): Single<APIResult<AdminLoginResponse>>
}
