/*
 * Describes a failed server call as a record of status code, message, trace, parameters, URL and
 * HTTP method. The two toError factories build it from a Retrofit response. The first reads a
 * present body as a DefaultResponse and otherwise parses the error body. The second always parses
 * the error body and also records the method from the originating call.
 */
package com.ixvitia.conductor.api.model

import com.ixvitia.conductor.models.DefaultResponse
import java.io.Serializable
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response

open class Error : Serializable {

    /**
     * Defaults to 500 until a factory overwrites it with the real response code.
     */
    var errorCode: Int = 500
    var message: String? = null
    var trace: String? = null
    var parameters: JSONObject? = null
    var url: String? = null
    var method: String? = null

    companion object {

        /**
         * Builds a new Error object from a server response.
         *
         * @param response server response
         * @return Returns new Error object.
         */
        @JvmStatic
        fun <T> toError(response: Response<T>): Error {
            val error = Error()
            var message: String? = null
            var trace: String? = null
            var parameters: JSONObject? = null
            if (response.body() != null) {
                // A non-null body must be a DefaultResponse, or this cast fails; its reason field
                // becomes the trace, and parameters stay null on this path.
                val result = response.body() as DefaultResponse<*>
                message = result.message
                trace = result.reason
            } else {
                // A missing error body falls back to "{}", so optString gives empty strings for
                // message and trace and optJSONObject gives null parameters.
                val jsonObject = JSONObject(response.errorBody()?.string() ?: "{}")
                message = jsonObject.optString("message")
                trace = jsonObject.optString("trace")
                parameters = jsonObject.optJSONObject("parameters")
            }

            error.errorCode = response.code()
            error.message = message
            error.trace = trace
            error.parameters = parameters
            // The URL comes from the raw OkHttp request; method is left null here, unlike in the
            // overload taking a Call.
            error.url = response.raw().request.url.toString()

            return error
        }

        /**
         * Builds a new Error object from the error body of a server response.
         *
         * @param call     Retrofit call
         * @param response server response
         * @return Returns new Error object.
         */
        @JvmStatic
        fun <T> toError(call: Call<T>, response: Response<T>): Error {
            val error = Error()
            // An OkHttp response body can be read only once, so the error body is consumed here
            // and unavailable afterwards.
            val body = response.errorBody()?.string() ?: "{}"
            val jsonObject = JSONObject(body)
            error.errorCode = response.code()
            error.message = jsonObject.optString("message")
            error.trace = jsonObject.optString("trace")
            error.parameters = jsonObject.optJSONObject("parameters")
            error.url = call.request().url.toString()
            error.method = call.request().method

            return error
        }
    }
}
