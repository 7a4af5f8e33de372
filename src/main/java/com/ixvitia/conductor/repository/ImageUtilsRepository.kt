/*
 * Stores image URL-path records, downloads files and removes expired records, each as a Single.
 */
package com.ixvitia.conductor.repository

import com.ixvitia.conductor.dataprovider.db.tables.ImageReferenceTable
import com.ixvitia.conductor.utils.downloader.DownloadResult

import io.reactivex.rxjava3.core.Single

interface ImageUtilsRepository {

    fun addImagePath(url: String, path: String): Single<Boolean>

    fun getAllImagePath(): Single<Array<ImageReferenceTable>>

    /**
     * Defaults the filename to the call time in milliseconds, so two downloads started in the same
     * millisecond get the same name.
     */
    fun download(
        url: String,
        filename: String = System.currentTimeMillis().toString()
    ): Single<DownloadResult>

    fun cleanUpExpired(): Single<Boolean>
}
