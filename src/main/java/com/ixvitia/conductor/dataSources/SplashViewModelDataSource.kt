package com.ixvitia.conductor.dataSources

import androidx.lifecycle.LiveData

import com.ixvitia.conductor.kxt.Observable.applySchedulers
import com.ixvitia.conductor.models.Config
import com.ixvitia.conductor.repository.SplashViewModelRepository

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

/**
 * This class is used as data source for [SplashViewModelRepository]
 */
class SplashViewModelDataSource @Inject constructor(
    private val preferenceSource: PreferenceSource,
    private val databaseSource: DatabaseSource
) : SplashViewModelRepository {

    /**
     * Preference Source
     */
    interface PreferenceSource {

        /**
         * Indicate whether trip detail was available in preference or not
         * @return true if trip details objects is available in preference
         */
        fun isTripDataAvailable(): Boolean

        /**
         * Is trip completed or in-progress
         * @return BusTripStatus in preference
         */
        fun isTripCompleted(): Boolean

        /**
         * is trip as ended or started
         * @return TripStatus in preference
         */
        fun isTripEnded(): Boolean

        /**
         * @return [Config] object from preference
         */
        fun getConfig(): Config?

        /**
         * @return [androidx.lifecycle.LiveData] of [Config] object
         */
        fun getConfigLiveData(): LiveData<Config>

        /**
         * Trip base url including auth string
         */
        fun getBaseUrl(): String

        /**
         * gets auth keys from preference
         * @return Auth string string
         */
        fun getAuth(): String
    }

    /**
     * Database Source
     */
    interface DatabaseSource {
        /**
         * @return number of student available in DB
         */
        fun getStudentCount(): Int
    }

    /**
     * gets waiting time
     * @return waiting time
     */
    override fun getWaiting() = 3000L

    /**
     * gets number of students
     * @return number of student available in DB
     */
    override fun getStudentCount() =
        Single.fromCallable { databaseSource.getStudentCount() }.applySchedulers()

    /**
     * Indicate whether trip detail was available in preference or not
     * @return true if TripDetailsModel objects is available in preference
     */
    override fun isTripDataAvailable() = preferenceSource.isTripDataAvailable()

    /**
     * Is trip completed or in-progress
     * @return BusTripStatus in preference
     */
    override fun isTripCompleted() = preferenceSource.isTripCompleted()

    /**
     * is trip as ended or started
     * @return TripStatus in preference
     */
    override fun isTripEnded() = preferenceSource.isTripEnded()

    /**
     * @return [Config] object from preference
     */
    override fun getConfig() = preferenceSource.getConfig()

    /**
     * @return [androidx.lifecycle.LiveData] of [Config] object
     */
    override fun getConfigLiveData(): LiveData<Config> = preferenceSource.getConfigLiveData()

    /**
     * Trip base url including auth string
     */
    override fun getBaseUrl(): String = preferenceSource.getBaseUrl()

    /**
     * gets auth keys from preference
     * @return Auth string string
     */
    override fun getAuth(): String = preferenceSource.getAuth()
}
