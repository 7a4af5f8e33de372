/*
 * Forwards each request unchanged down the OkHttp chain and returns the resulting response as is.
 */
package com.ixvitia.conductor.api

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Pass-through interceptor; [start_trip_response] holds a canned mock response.
 */
class MockInterceptor: Interceptor {

    private val start_trip_response =
        "{\"status\":\"SUCCESS\",\"code\":200,\"message\":\"\",\"data\":\"OTP send successfully to registered mobile no.\"}"


    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request())
    }
}
