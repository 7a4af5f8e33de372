/*
 * Passes image-cache bookkeeping straight to DataBaseHandler: listing every stored url-to-path
 * record, listing and deleting expired ones, and adding a new record. Each call runs synchronously
 * on the caller's thread, with no Rx scheduling.
 */
package com.ixvitia.conductor.dataSources.local

import com.ixvitia.conductor.dataSources.ImageUtilsDataSource
import com.ixvitia.conductor.dataprovider.db.DataBaseHandler
import com.ixvitia.conductor.dataprovider.db.tables.ImageReferenceTable

import javax.inject.Inject

class ImageUtilsDataBaseSource @Inject constructor( private val dataBaseHandler: DataBaseHandler ) :
    ImageUtilsDataSource.DatabaseSource {

    override fun getAllImagePath(): Array<ImageReferenceTable> {
        return dataBaseHandler.getAllImagePath()
    }

    /**
     * Read the expired records before calling deleteExpiredImagePaths if their files must be
     * removed, since afterwards they can no longer be listed.
     */
    override fun getExpiredImagePaths(): Array<ImageReferenceTable> {
        return dataBaseHandler.getExpiredImagePaths()
    }

    override fun deleteExpiredImagePaths(): Boolean {
        return dataBaseHandler.deleteExpiredImagePaths()
    }

    override fun addImagePath( url: String, path: String ): Boolean {
        return dataBaseHandler.addImagePath( url, path )
    }
}
