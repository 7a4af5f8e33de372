/*
 * Keeps downloaded image files and their database records in step by handing work to
 * DatabaseSource or DownLoader. The read and cleanup calls are wrapped in Single.fromCallable, so
 * the database work waits until subscription. cleanUpExpired reads the expired rows, removes each
 * row's file through delete, and only then asks the database to drop those rows, so the paths are
 * still known while the files are removed.
 */
package com.ixvitia.conductor.dataSources

import android.util.Log
import com.ixvitia.conductor.dataprovider.db.tables.ImageReferenceTable
import com.ixvitia.conductor.kxt.Observable
import com.ixvitia.conductor.repository.ImageUtilsRepository
import com.ixvitia.conductor.utils.downloader.DownloadResult
import io.reactivex.rxjava3.core.Single
import java.io.File
import java.io.IOException
import javax.inject.Inject

class ImageUtilsDataSource @Inject constructor(
    private val databaseSource: DatabaseSource,
    private val downLoader: DownLoader
) : ImageUtilsRepository {

    /**
     * Log tag, taken from the runtime simple name of this class.
     */
    private val TAG = javaClass.simpleName

    interface DatabaseSource {
        fun getAllImagePath(): Array<ImageReferenceTable>
        fun getExpiredImagePaths(): Array<ImageReferenceTable>
        fun deleteExpiredImagePaths(): Boolean
        fun addImagePath(url: String, path: String): Boolean
    }

    interface DownLoader {
        /**
         * When no filename is given, the current time in milliseconds, as a string, becomes the
         * name.
         */
        fun download(url: String, filename: String = System.currentTimeMillis().toString()): Single<DownloadResult>
    }

    override fun getAllImagePath(): Single<Array<ImageReferenceTable>> {
        return Observable.applySchedulers(Single.fromCallable { databaseSource.getAllImagePath() })
    }

    override fun cleanUpExpired(): Single<Boolean> {
        return Observable.applySchedulers(
            Single.fromCallable { databaseSource.getExpiredImagePaths() }
                .flatMap<Boolean> {
                    Single.fromCallable {
                        it.forEach { delete(it) }
                        databaseSource.deleteExpiredImagePaths()
                    }
                }
        )
    }

    override fun addImagePath(url: String, path: String): Single<Boolean> {
        // Deferred until subscription, but unlike the read and cleanup calls it is not passed
        // through Observable.applySchedulers.
        return Single.fromCallable { databaseSource.addImagePath(url, path) }
    }

    override fun download(url: String, filename: String): Single<DownloadResult> {
        return downLoader.download(url, filename)
    }

    fun delete(image: ImageReferenceTable) {
        Log.d(TAG, "Delete ${image.url} ${image.expireOn}")
        // A row with no localPath is only logged, and its database row is never touched here.
        if (image.localPath != null)
            try {
                File(image.localPath).delete()
            } catch (e: IOException) {
                File(image.localPath).deleteOnExit()
                e.printStackTrace()
            }
    }
}
