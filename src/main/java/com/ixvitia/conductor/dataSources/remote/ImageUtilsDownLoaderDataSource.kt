/*
 * Downloads a file from a URL and saves it in the app's private images directory, emitting the URL
 * and the saved path. download fetches through the lazily built DownloadInterface and turns
 * transport failures and non-success HTTP codes into errors. It then hands the body's stream to
 * writeFile, which copies the stream to disk inside a Single.
 */
package com.ixvitia.conductor.dataSources.remote

import android.content.Context
import com.ixvitia.conductor.dataSources.ImageUtilsDataSource
import com.ixvitia.conductor.kxt.Observable.applySchedulers
import com.ixvitia.conductor.utils.downloader.DownloadClient
import com.ixvitia.conductor.utils.downloader.DownloadInterface
import com.ixvitia.conductor.utils.downloader.DownloadResult
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.core.Single
import retrofit2.HttpException
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Inject

class ImageUtilsDownLoaderDataSource @Inject constructor(@ApplicationContext val context:Context, downloadClient: DownloadClient) :
    ImageUtilsDataSource.DownLoader {

    private val apiClient: DownloadInterface by lazy { downloadClient.apiClient }

    override fun download(url: String, filename: String): Single<DownloadResult> {
        // The second lambda of this flatMap pairs the original result with the path that writeFile
        // emits, so the DownloadResult keeps the requested URL.
        return apiClient.getFileRx(url)
            .flatMap (
                {apiResult ->
                    if (apiResult.isError) Single.error(apiResult.error())
                    else if (!apiResult.response()!!.isSuccessful) Single.error(HttpException(apiResult.response()!!))
                    else writeFile(filename, apiResult.response().body()?.byteStream())
                },
                ({apiResult, path ->
                    DownloadResult(url, path)
                })
            ).applySchedulers()
    }

    fun writeFile(filename: String, inputStream: InputStream?): Single<String> =
        Single.create<String> {emitter ->
            val dir = context.getDir("images", Context.MODE_PRIVATE)
            // An existing file with the same name is overwritten, because FileOutputStream
            // truncates by default.
            val file = File(dir, filename)

            var outputStream: OutputStream? = null
            var success = false
            try {
                outputStream = FileOutputStream(file)
                val buff = ByteArray(1024)
                var read = inputStream?.read(buff)

                // A null stream gives null on the first read, so the loop is skipped and an empty
                // file is reported as success.
                while (read != null && read != -1) {
                    outputStream.write(buff, 0, read)
                    read = inputStream?.read(buff)
                }

                outputStream.flush()
                success = true
            } catch (e: IOException) {
                emitter.onError(e)
            } finally {
                // Closes the output and the response body's stream.
                outputStream?.close()
                inputStream?.close()
            }

            // After an IOException, success stays false, so only onError is emitted and never both
            // signals.
            if (success) {
                emitter.onSuccess(file.absolutePath)
            }
        }
}
