/*
 * Rewrites responses from the app's own API so a JSON body with a non-200 "code" carries its
 * message under "reason" instead of "data". intercept runs the request, reads the body as text,
 * and builds a new Response with the same HTTP status from the edited JSON, or from the raw text
 * when it isn't a JSON object.
 */
package com.ixvitia.conductor.api

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONException
import org.json.JSONObject

class ErrorInterceptor(private val baseUrl: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val url: String = chain.request().url.toUri().toString()
        // Only URLs starting with the configured base URL are rewritten; all others are returned
        // with their body unread.
        if (url.startsWith(baseUrl) && response != null) {
            // string() consumes the body, so the original response can no longer be returned and a
            // replacement must be built.
            val body = response.body?.string()
            try {
                // on an error code the "data" value is moved to "reason"
                val jsonObject = JSONObject(body!!)
                // A missing code counts as 200, so {"code":401,"data":"Invalid OTP"} becomes
                // {"code":401,"reason":"Invalid OTP"}, while a body with code 200 keeps its
                // "data".
                val code = jsonObject.optInt("code", 200)
                if (code != 200 && jsonObject.has("data")) {
                    jsonObject.put("reason", jsonObject.optString("data", ""))
                    jsonObject.remove("data")
                }
                return buildResponse(response.code, chain.request(), jsonObject)
            } catch (e: JSONException) {
                // the response body is not JSON
                e.printStackTrace()
                return buildResponse(response.code, chain.request(), body)
            }
        } else {
            return response
        }
    }

    /**
     * The message is the whole JSON text, and only the content-type header is set on the new
     * response; the original's other headers are not copied.
     */
    private fun buildResponse(code: Int, request: Request, json: JSONObject): Response {

        return Response.Builder()
            .code(code)
            .message(json.toString())
            .request(request)
            .protocol(Protocol.HTTP_1_0)
            .body(
                json.toString().toByteArray(Charsets.UTF_8)
                    .toResponseBody("application/json".toMediaTypeOrNull())
            )
            .addHeader("content-type", "application/json")
            .build()
    }

    private fun buildResponse(code: Int, request: Request, message: String?): Response {
        return Response.Builder()
            .code(code)
            .message(message ?: "")
            .request(request)
            .protocol(Protocol.HTTP_1_0)
            .body(
                message?.toByteArray(Charsets.UTF_8)
                    ?.toResponseBody("application/json".toMediaTypeOrNull())
            )
            .addHeader("content-type", "application/json")
            .build()
    }

}
