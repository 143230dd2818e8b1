// Stand-in for Fuel 1.x's Response: status, headers and the body bytes read from dataStream.
package com.github.kittinunf.fuel.core

import java.io.ByteArrayInputStream
import java.io.InputStream
import java.net.URL

class Response(
    val url: URL,
    val statusCode: Int = -1,
    val responseMessage: String = "",
    val headers: Map<String, List<String>> = emptyMap(),
    val contentLength: Long = 0L,
    dataStream: InputStream = ByteArrayInputStream(ByteArray(0))
) {
    val data: ByteArray = dataStream.use { it.readBytes() }

    override fun toString(): String = "<-- $statusCode $responseMessage ($url)\nHeaders: $headers\n" +
        "Body: ${String(data, Charsets.UTF_8)}"
}
