// Stand-in for okhttp3-logging-interceptor's CustomizableHttpLoggingInterceptor: hands on to OkHttp's
// HttpLoggingInterceptor at level BASIC, HEADERS or BODY chosen by the flags; a maxBodyLength above 0
// cuts longer log messages to that many characters.
package com.bartoszwesolowski.okhttp3.logging

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

class CustomizableHttpLoggingInterceptor(
    logger: (String?) -> Unit,
    logHeaders: Boolean,
    logBody: Boolean,
    maxBodyLength: Long
) : Interceptor {

    private val delegate = HttpLoggingInterceptor { message ->
        logger(if (maxBodyLength > 0 && message.length > maxBodyLength) message.take(maxBodyLength.toInt()) else message)
    }.apply {
        level = when {
            logBody -> HttpLoggingInterceptor.Level.BODY
            logHeaders -> HttpLoggingInterceptor.Level.HEADERS
            else -> HttpLoggingInterceptor.Level.BASIC
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response = delegate.intercept(chain)
}
