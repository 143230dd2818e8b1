/*
 * Bridges Fuel onto OkHttp by turning each Fuel Request into an OkHttp form-encoded POST, running
 * it on an inner client and converting the result back into a Fuel Response. The inner client is
 * built once at construction. It adds AuthInterceptor and a logging interceptor, keeps cookies in
 * SharedPreferences so they persist across app restarts, and allows five minutes each for connect,
 * read and write. Although the class itself extends OkHttpClient, executeRequest sends every call
 * through the client field.
 */
package com.pridelor.api

import android.content.Context
import android.util.Log

import com.bartoszwesolowski.okhttp3.logging.CustomizableHttpLoggingInterceptor
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.github.kittinunf.fuel.core.Client
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.pridelor.api.interceptor.auth.AuthInterceptor

import java.io.ByteArrayInputStream
import java.util.concurrent.TimeUnit

import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.Headers.Companion.toHeaders
import okhttp3.OkHttpClient

class FuelOkHttpClient(context: Context) : OkHttpClient(), Client {

    /**
     * Built during construction from the context, so the cookie store and the interceptor order
     * are fixed for the life of this object.
     */
    val client = buildClient(context)

    public override fun clone(): Any = super.clone()

    private fun buildClient(context: Context): OkHttpClient {
        // Each logged line goes to Logcat at info level under this tag.
        val loggingInterceptor = CustomizableHttpLoggingInterceptor(
            { Log.i("datasets-vcon", it!!) }, false, false, 0L
        )
        return OkHttpClient().newBuilder()
            .addInterceptor(AuthInterceptor())
            .addInterceptor(loggingInterceptor)
            .cookieJar(
                PersistentCookieJar(
                    SetCookieCache(),
                    SharedPrefsCookiePersistor(context)
                )
            ) // For persistent cookie jar
            .connectTimeout(5, TimeUnit.MINUTES)
            .readTimeout(5, TimeUnit.MINUTES)
            .writeTimeout(5, TimeUnit.MINUTES)
            .build()
    }

    override fun executeRequest(request: Request): Response {

        val headers: MutableMap<String, String> = request.headers
        // When the caller sets no Accept-Encoding, OkHttp sets its own and decompresses gzip
        // transparently.
        headers.remove("Accept-Encoding")
        val okHttpHeaders: Headers = headers.toHeaders()

        val formBuilder = FormBody.Builder()
        val params: List<Pair<String, Any?>> = request.parameters
        for (param: Pair<String, Any?> in params) {
            // The value goes through a string template, so Pair("page", 2) sends page=2 and a null
            // value sends the text "null".
            formBuilder.add(param.first, "${param.second}")
        }
        val formBody = formBuilder.build()
        val okHttpRequest = okhttp3.Request.Builder()
            .url(request.url)
            .headers(okHttpHeaders)
            .post(formBody)
            .build()

        // Runs the call synchronously while Firebase Performance Monitoring records its network
        // metrics.
        val response: okhttp3.Response = FirebasePerfOkHttpClient.execute(
            client.newCall(okHttpRequest)
        )
        return Response(
            url = response.request.url.toUrl(),
            statusCode = response.code,
            responseMessage = response.message,
            headers = response.headers.toMultimap(),
            contentLength = response.body?.contentLength() ?: 0L,
            dataStream = ByteArrayInputStream(response.body!!.bytes().toString(Charsets.UTF_8).toByteArray()),
        )
    }
}
