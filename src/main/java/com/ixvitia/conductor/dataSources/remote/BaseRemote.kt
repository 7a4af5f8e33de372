/*
 * Converts each API call's Single of a wrapped HTTP result into a Single of APIResult for the
 * remote data sources. Subclasses get the service from appService, which is built from the
 * field-injected rxRetrofit, and pass its Single through createResult.
 */
package com.ixvitia.conductor.dataSources.remote

import com.ixvitia.conductor.api.RXRetrofit
import com.ixvitia.conductor.api.RxAPIInterface
import com.ixvitia.conductor.api.model.APIResult
import com.ixvitia.conductor.kxt.Throwable.log
import com.ixvitia.conductor.models.DefaultResponse
import hu.akarnokd.rxjava3.retrofit.Result
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import retrofit2.Response

abstract class BaseRemote {

    @Inject
    protected lateinit var rxRetrofit: RXRetrofit

    /**
     * This is lazy, so rxRetrofit is read only on first access. That access must come after
     * injection, or the lateinit property throws.
     */
    protected val appService: RxAPIInterface by lazy { rxRetrofit.apiClient }

    private fun <T> getError(response:Response<T>) : com.ixvitia.conductor.api.model.Error? {
        return com.ixvitia.conductor.api.model.Error.toError(response)
    }

    fun <T> Single<Result<DefaultResponse<T>>>.createResult() : Single<APIResult<T>> {
        return map {
            it.createResult()
        }
    }

    /**
     * Plain form of the above, for callers that write createResult(single).
     */
    @JvmName("createResultOf")
    fun <T> createResult(single: Single<Result<DefaultResponse<T>>>) : Single<APIResult<T>> = single.createResult()

    private fun <T> Result<DefaultResponse<T>>.createResult() : APIResult<T> {
        // A transport failure carries no response. It is logged and then thrown, and the enclosing
        // map turns the throw into an error signal of the Single.
        if (this.isError) {
            error()!!.log()
            throw error()!!
        }else {
            val response = response()!!
            // Success needs all three checks. For example, an HTTP 200 whose body has code 401
            // falls through to the failure result, with statusCode 200, null data and the body's
            // message.
            if (response.isSuccessful && response.body()?.data != null && response.body()?.code == 200) {
                return APIResult(
                    statusCode = response.code(),
                    isSuccess = response.isSuccessful,
                    data = response.body()?.data,
                    message = response.body()?.message,
                    error = null)
            }
            return APIResult(
                statusCode = response.code(),
                isSuccess = false,
                data = null,
                message = response.body()?.message,
                error = getError(response))
        }
    }

    fun pot(thread: Thread, text: String) {
        Log ("ThreadRXEX", "TH $text - ${thread.name}")
    }

    fun pot(text: String) {
        pot(Thread.currentThread(), text)
    }

    protected fun Log(tag: String, msg: String) {
        // Intentionally does nothing.
    }
}
