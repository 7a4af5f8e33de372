/*
 * Reports the number of student rows stored locally, passing DataBaseHandler's count through
 * unchanged on the caller's thread.
 */
package com.ixvitia.conductor.dataSources.local

import com.ixvitia.conductor.dataSources.SplashViewModelDataSource
import com.ixvitia.conductor.dataprovider.db.DataBaseHandler

import javax.inject.Inject

class SplashViewModelPreferenceDatabaseDataSource @Inject constructor( private val dataBaseHandler: DataBaseHandler ) :
    SplashViewModelDataSource.DatabaseSource {

    override fun getStudentCount(): Int {
        return dataBaseHandler.getStudentCount()
    }
}
