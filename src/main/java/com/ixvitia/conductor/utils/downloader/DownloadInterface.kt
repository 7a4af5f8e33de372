/*
 * Declares a streaming GET to a per-call URL that emits the raw body wrapped in a Result instead
 * of erroring.
 */
package com.ixvitia.conductor.utils.downloader

import hu.akarnokd.rxjava3.retrofit.Result
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DownloadInterface {
    @GET
    @Streaming
    fun getFileRx(@Url url: String): Single<Result<ResponseBody>>
}
