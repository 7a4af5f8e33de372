/*
 * Serves login-screen state from local preferences and the remote server. Each setter and plain
 * getter passes straight to PreferenceSource and runs synchronously. login and registerDevice
 * return the Single from RemoteDatabaseSource untouched, so threading and subscription are left to
 * the caller. No state is kept here, and login does not store anything itself, so saving the token
 * means a separate setAuth call by the caller.
 */
package com.ixvitia.conductor.dataSources

import androidx.lifecycle.LiveData
import com.ixvitia.conductor.api.model.APIResult
import com.ixvitia.conductor.models.AdminLoginResponse
import com.ixvitia.conductor.models.Config
import com.ixvitia.conductor.models.DeviseDetails
import com.ixvitia.conductor.models.ScanType
import com.ixvitia.conductor.repository.LoginViewModelRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class LoginViewModelDataSource @Inject constructor(
        private val preferenceSource: PreferenceSource,
        private val remoteDatabaseSource: RemoteDatabaseSource
) : LoginViewModelRepository {

    override fun setAuth(auth: String?) {
        preferenceSource.setAuth(auth)
    }

    override fun getDeviceName(): String? {
        return preferenceSource.getDeviceName()
    }

    override fun setDeviceName(name: String?) {
        preferenceSource.setDeviceName(name)
    }

    override fun setSchool(schoolId: String?) {
        preferenceSource.setSchool(schoolId)
    }

    override fun setIMEINumber(imei: String?) {
        preferenceSource.setIMEINumber(imei)
    }

    override fun getSchoolId(): String? {
        return preferenceSource.getSchoolId()
    }

    override fun getScanType(): ScanType? {
        return preferenceSource.getScanType()
    }

    /**
     * Returned as LiveData rather than a value, while setConfig takes a nullable Config.
     */
    override fun getConfig(): LiveData<Config> {
        return preferenceSource.getConfig()
    }

    override fun setConfig(config: Config?) {
        preferenceSource.setConfig(config)
    }

    /**
     * Credentials are forwarded unchanged, and the result is neither checked nor stored here.
     */
    override fun login(email: String, password: String): Single<APIResult<AdminLoginResponse>> {
        return remoteDatabaseSource.login(email, password)
    }

    /**
     * All three ids are nullable and forwarded without checks, so a null school id read from
     * getSchoolId reaches the server as null.
     */
    override fun registerDevice(deviceName: String?, schoolId: String?, userId: String?): Single<APIResult<DeviseDetails>> {
        return remoteDatabaseSource.registerDevice(deviceName, schoolId, userId)
    }

    /**
     * Setters accept null, and the getters read back null for a cleared value.
     */
    interface PreferenceSource {
        fun setAuth(auth: String?)
        fun getDeviceName(): String?
        fun setDeviceName(name: String?)
        fun setSchool(schoolId: String?)
        fun setIMEINumber(imei: String?)
        fun getSchoolId(): String?
        fun getScanType(): ScanType?
        fun getConfig(): LiveData<Config>
        fun setConfig(config: Config?)
    }

    /**
     * Server calls for the login flow; each wraps an APIResult whose success or error is left for
     * the caller to inspect.
     */
    interface RemoteDatabaseSource {
        fun login(email: String, password: String): Single<APIResult<AdminLoginResponse>>
        fun registerDevice(deviceName: String?, schoolId: String?, userId: String?): Single<APIResult<DeviseDetails>>
    }

}
