/*
 * Answers the splash screen's startup questions: wait time, config, trip state flags, auth, base
 * URL and a student count. Only getStudentCount is asynchronous.
 */
package com.ixvitia.conductor.repository

import androidx.lifecycle.LiveData

import com.ixvitia.conductor.models.Config

import io.reactivex.rxjava3.core.Single

interface SplashViewModelRepository {
    fun getWaiting(): Long
    fun getConfig(): Config?

    fun getConfigLiveData(): LiveData<Config>

    fun isTripCompleted(): Boolean

    fun isTripEnded(): Boolean

    fun getAuth(): String

    fun getStudentCount(): Single<Int>

    fun isTripDataAvailable(): Boolean

    fun getBaseUrl(): String
}
