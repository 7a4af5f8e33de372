/*
 * Reads and writes login values through PreferenceProvider: device name, school id, auth token and
 * IMEI. Scan type and config both go through the one LiveData<Config> that the provider exposes,
 * so reads and writes here share that state.
 */
package com.ixvitia.conductor.dataSources.local

import androidx.lifecycle.LiveData

import com.ixvitia.conductor.dataSources.LoginViewModelDataSource
import com.ixvitia.conductor.dataprovider.PreferenceProvider
import com.ixvitia.conductor.models.Config
import com.ixvitia.conductor.models.ScanType

import javax.inject.Inject

class LoginViewModelPreferenceDataSource @Inject constructor( val preference: PreferenceProvider ) :
    LoginViewModelDataSource.PreferenceSource {

    override fun getDeviceName(): String? {
        return preference.getDeviceName()
    }

    override fun getSchoolId(): String? {
        return preference.getSchoolId()
    }

    override fun setAuth( auth: String? ) {
        preference.setAuth( auth )
    }

    override fun setDeviceName( name: String? ) {
        preference.setDeviceName( name )
    }

    override fun setSchool( schoolId: String? ) {
        preference.setSchool( schoolId )
    }

    override fun setIMEINumber( imei: String? ) {
        preference.setIMEINumber( imei )
    }

    override fun getScanType(): ScanType? {
        // Null when no config has been set yet or when the config has no scan type.
        return preference.getConfig().value?.scanType
    }

    override fun getConfig(): LiveData<Config> {
        return preference.getConfig()
    }

    override fun setConfig( config: Config? ) {
        // Assigning the LiveData value directly means this must run on the main thread; every
        // observer of getConfig receives the new config, including null.
        preference.getConfig().value = config
    }
}
