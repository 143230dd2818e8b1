/*
 * Adds the stored token as a header to each outgoing OkHttp request and keeps any token the server
 * returns in that header, so one interceptor instance carries it across calls.
 */
package com.pridelor.api.interceptor.auth

import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor : Interceptor {
    val AUTH_HEADER : String = "x-qnet-auth-token"
    var token : String = ""

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        var response : Response

        // While the token is empty, as it is at the start, the request goes out unchanged.
        request = if (token.length > 0){
            request.newBuilder().addHeader(AUTH_HEADER, token).build()
        } else {
            request
        }

        response = chain.proceed(request)

        // Keep the token returned by the server for subsequent requests
        if (response.header(AUTH_HEADER) != null) {
            token = response.header(AUTH_HEADER) ?: ""
        }

        return response
    }
}
