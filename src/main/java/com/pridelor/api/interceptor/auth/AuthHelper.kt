package com.pridelor.api.interceptor.auth

class AuthHelper {

    companion object {
        /**
         * Builds a GET request with an empty URL and no headers.
         */
        fun createDummyRequest() : okhttp3.Request {
            return okhttp3.Request.Builder()
                .url("")
                .get()
                .build()
        }
    }
}
