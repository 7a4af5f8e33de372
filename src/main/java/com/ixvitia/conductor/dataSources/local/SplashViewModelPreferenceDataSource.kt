/*
 * Read-only preference access for the splash screen: trip state flags, stored config, base URL and
 * auth token. Each value comes straight from PreferenceProvider at call time.
 */
package com.ixvitia.conductor.dataSources.local

import androidx.lifecycle.LiveData

import com.ixvitia.conductor.dataSources.SplashViewModelDataSource
import com.ixvitia.conductor.dataprovider.PreferenceProvider
import com.ixvitia.conductor.models.Config

import javax.inject.Inject

class SplashViewModelPreferenceDataSource @Inject constructor( val preference: PreferenceProvider ) :
    SplashViewModelDataSource.PreferenceSource {

    override fun isTripCompleted(): Boolean = preference.isTripCompleted()

    override fun isTripDataAvailable(): Boolean = preference.isTripDataAvailable()

    override fun isTripEnded(): Boolean = preference.isTripEnded()

    /**
     * A snapshot of the current LiveData value, null until a config has been set; use
     * getConfigLiveData to observe later changes.
     */
    override fun getConfig(): Config? = preference.getConfig().value

    override fun getBaseUrl(): String = preference.getBaseUrl()

    /**
     * A missing auth token becomes the empty string, so callers test for emptiness rather than
     * null.
     */
    override fun getAuth(): String = preference.getAuth() ?: ""

    override fun getConfigLiveData(): LiveData<Config> = preference.getConfig()
}
