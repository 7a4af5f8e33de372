/*
 * Checks ErrorInterceptor inside a real OkHttp client whose next interceptor answers every request
 * locally with HTTP 200 and a chosen JSON body, so no network is used. A body code of 401 under
 * the base URL moves "data" to "reason", while a success body and a foreign host pass through.
 */
package com.ixvitia.conductor.api

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ErrorInterceptorTest {

    private fun call(url: String, body: String): String {
        val answer = Interceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(body.toResponseBody("application/json".toMediaTypeOrNull())).build()
        }
        // ErrorInterceptor must be added first: application interceptors run in the order they are
        // added, and answer never calls proceed, so an interceptor added after answer would never
        // see the response.
        val client = OkHttpClient.Builder()
            .addInterceptor(ErrorInterceptor("http://school.test/api/"))
            .addInterceptor(answer)
            .build()
        return client.newCall(Request.Builder().url(url).build()).execute().body!!.string()
    }

    @Test
    fun errorCodeMovesDataToReason_successAndForeignUrlsStay() {
        val error = JSONObject(call("http://school.test/api/login/", """{"code":401,"data":"expired"}"""))
        assertEquals("expired", error.getString("reason"))
        assertFalse(error.has("data"))

        val ok = JSONObject(call("http://school.test/api/login/", """{"code":200,"data":"x"}"""))
        assertEquals("x", ok.getString("data"))

        // Compared as a raw string: for a host outside the base URL the body comes back byte for
        // byte, even though its code is 401.
        assertEquals("""{"code":401,"data":"y"}""", call("http://other.test/a", """{"code":401,"data":"y"}"""))
    }
}
