// Stand-in for Fuel 1.x's Method: the HTTP method of a Request.
package com.github.kittinunf.fuel.core

/**
 * The library also has HEAD and PATCH.
 */
enum class Method(val value: String) {
    GET("GET"),
    POST("POST"),
    PUT("PUT"),
    DELETE("DELETE")
}
