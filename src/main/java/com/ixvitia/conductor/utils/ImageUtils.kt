/*
 * Maps remote image URLs to local file paths and downloads any URL that is not cached yet.
 * `initialize` creates the single instance. It first clears expired records through the
 * repository, then loads every stored URL and path pair into memory. Lookups made while that runs
 * go into a waiting list and are replayed afterwards. URLs that are not cached are queued and
 * downloaded one at a time. Each success is stored both in the map and through the repository.
 */
package com.ixvitia.conductor.utils

import android.os.Build
import android.util.Log
import com.ixvitia.conductor.dataprovider.db.tables.ImageReferenceTable
import com.ixvitia.conductor.repository.ImageUtilsRepository

/**
 * Service that keeps track of local path for images and downloads are not available.
 * It makes use of the table [ImageReferenceTable] that maps URL of an image to
 * a local path.
 * @property repository object provides reading/writing on image table in database.
 */
class ImageUtils(private val repository: ImageUtilsRepository) {
    private val TAG = javaClass.simpleName
    /**
     * Maps each URL to its local path. It is filled from the repository by `loadUrls` and by each
     * finished download.
     */
    private val images = HashMap<String, String>()
    val downloadQueue = ArrayList<DownloadItem>()
    /**
     * Holds URLs asked for while a load or cleanup was running, without duplicates. `loadUrls`
     * replays them once the map is filled.
     */
    private val waiting = ArrayList<String?>()
    private var isLoading = false;

    companion object {
        lateinit var instance: ImageUtils
            private set

        /**
         * Must run before `instance` is read, because reading an unset lateinit property throws.
         */
        fun initialize(repository: ImageUtilsRepository) {
            this.instance = ImageUtils(repository)
            instance.cleanAndLoadFiles()
        }
    }

    private fun addImage(url: String?, path: String?) {
        if (url != null && path != null) {
            // For a duplicate URL the first path stays and later ones are ignored.
            if (!images.containsKey(url)) {
                images.put(url, path)
            }
        }
    }

    fun getPath(url: String?): String? {
        if(!isLoading && isUrl(url)) {
            if (images.containsKey(url)) {
                Log.d(TAG, "local path of $url : ${images[url]}")
                return images[url]
            } else {
                download(url!!)
            }
        } else if(isLoading) {
            // Non-URL strings also land here during a load and are simply passed back on replay.
            if(!waiting.contains(url)) waiting.add(url)
        }
        return url
    }

    private fun loadUrls() {
        if(isLoading) return
        isLoading = true
        images.clear()
        repository.getAllImagePath()
            .subscribe({ array ->
                array.forEach { table ->
                    addImage(table.url, table.localPath)
                }
                // The flag is cleared before the replay, so each `getPath` call does a real lookup
                // instead of adding itself back to `waiting`.
                isLoading = false
                waiting.forEach { url ->
                    getPath(url)
                }
            }, { e -> e.printStackTrace(); isLoading = false })
    }

    fun cleanAndLoadFiles() {
        // Lookups are held back while cleanup runs. Both handlers clear the flag before
        // `loadUrls`, which returns at once if it is still set.
        isLoading = true
        repository.cleanUpExpired()
            .subscribe({ result ->
                isLoading = false
                loadUrls()
            }, { e -> e.printStackTrace(); isLoading = false; loadUrls() })
    }

    private fun download(url: String) {
        if(downloadQueue.none { it.url == url }) {
            Log.d(TAG, "download $url")
            downloadQueue.add(DownloadItem(url, DownloadItem.Status.QUEUED))
            notifyDownload()
        }
    }

    /**
     * Starts only the first QUEUED item; the success and error handlers call this again, so
     * downloads run one after another.
     */
    private fun notifyDownload() {
        if (downloadQueue.isNotEmpty()) {
            val item = downloadQueue.firstOrNull {
                it.status == DownloadItem.Status.QUEUED
            }
            if(item != null) {
                item.status = DownloadItem.Status.PROGRESSING
                val url = item.url
                val fileName = url.substring(item.url.lastIndexOf("/") + 1)

                repository.download(url, fileName)
                    .subscribe({ result ->
                        downloadQueue
                            .firstOrNull { it.url == result.url }
                            ?.status = DownloadItem.Status.COMPLETED
                        // `removeIf` needs API 24 or later, so older devices remove the entry by
                        // index.
                        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                            val i = downloadQueue.indexOfFirst { it.url == result.url }
                            downloadQueue.removeAt(i)
                        }
                        else {
                            downloadQueue.removeIf { it.url == result.url }
                        }

                        images[result.url] = result.path!!
                        repository.addImagePath(result.url, result.path!!).subscribe()
                        notifyDownload()
                    }, { e ->
                        e.printStackTrace()
                        // On failure the entry is dropped, so a later lookup of the URL queues it
                        // again, and the queue goes on with the next item.
                        downloadQueue.remove(item)
                        notifyDownload()
                    })
            }
        }
    }

    private fun isUrl(url: String?): Boolean {
        if(url == null) return false
        return url.startsWith("http://") ||
                url.startsWith("http://") ||
                url.startsWith("https://") ||
                url.startsWith("ftp://") ||
                url.startsWith("ftps://")
    }

    class DownloadItem (val url: String, var status: Status)
    {
        enum class Status { QUEUED, PROGRESSING, COMPLETED }
    }
}
