package com.pridelor.api.interceptor.auth

class AuthHelper {

    companion object {
        /**
         * Builds a GET request to a placeholder local address, with no headers; the builder takes
         * no empty URL.
         */
        fun createDummyRequest() : okhttp3.Request {
            return okhttp3.Request.Builder()
                .url("http://localhost/")
                .get()
                .build()
        }
    }
}
