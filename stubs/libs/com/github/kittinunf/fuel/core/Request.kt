// Stand-in for Fuel 1.x's Request: what a Client sends (method, URL, headers, form parameters, body).
// It is run by rx_responseObject through FuelManager.instance.client.
package com.github.kittinunf.fuel.core

import java.net.URL

class Request(
    val method: Method,
    val url: URL,
    val headers: MutableMap<String, String> = mutableMapOf(),
    val parameters: List<Pair<String, Any?>> = emptyList(),
    val body: String? = null
) {
    override fun toString(): String = "--> ${method.value} ($url)\nHeaders: $headers\nParameters: " +
        parameters.joinToString { "${it.first}=${it.second}" }
}
