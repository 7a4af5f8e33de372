/*
 * Serves the login view model. login wraps the email and password in a LoginRequest, and
 * registerDevice sends the device name, school ID and user ID, any of which may be null. Both pass
 * the API's Single through createResult and applySchedulers.
 */
package com.ixvitia.conductor.dataSources.remote

import com.ixvitia.conductor.dataSources.LoginViewModelDataSource
import com.ixvitia.conductor.kxt.Observable.applySchedulers
import com.ixvitia.conductor.models.RegisterDeviceRequest
import com.ixvitia.conductor.models.request.LoginRequest
import javax.inject.Inject

class LoginViewModelRemoteDataSource @Inject constructor() : BaseRemote(),
    LoginViewModelDataSource.RemoteDatabaseSource {

    override fun login(email: String, password: String) = appService
        .login(LoginRequest(email, password))
        .createResult()
        .applySchedulers()

    override fun registerDevice(deviceName: String?, schoolId: String?, userId: String?) = appService
        .registerDevice(RegisterDeviceRequest(deviceName, schoolId, userId))
        .createResult()
        .applySchedulers()
}
