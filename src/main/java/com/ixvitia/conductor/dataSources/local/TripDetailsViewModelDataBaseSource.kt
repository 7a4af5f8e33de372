/*
 * Replaces the locally stored students for a trip, or wipes all data. Both delegate synchronously
 * to DataBaseHandler on the caller's thread and return its success flag.
 */
package com.ixvitia.conductor.dataSources.local

import com.ixvitia.conductor.dataSources.TripDetailsViewModelDataSource
import com.ixvitia.conductor.dataprovider.db.DataBaseHandler
import com.ixvitia.conductor.models.Student
import com.ixvitia.conductor.models.TripType

import javax.inject.Inject

class TripDetailsViewModelDataBaseSource @Inject constructor( private val dataBaseHandler: DataBaseHandler ) :
    TripDetailsViewModelDataSource.DatabaseSource {

    override fun clearDBandAddStudents( students: List<Student>, tripType: TripType? ): Boolean {
        // tripType may be null and is handed on unchanged.
        return dataBaseHandler.clearDBandAddStudents( students, tripType )
    }

    override fun deleteAllData(): Boolean {
        return dataBaseHandler.deleteAllData()
    }
}
