// Stand-in for Fuel 1.x's FuelError: wraps what went wrong in a request (I/O, HTTP status, parsing)
// together with the response received, if any.
package com.github.kittinunf.fuel.core

class FuelError(val exception: Exception, val response: Response? = null) :
    Exception(exception.message, exception) {

    override fun toString(): String = "FuelError: $exception" +
        (response?.let { " (HTTP ${it.statusCode} ${it.responseMessage}, ${it.url})" } ?: "")
}
