// Stand-in for Fuel 1.x's loggingResponseInterceptor(): a response interceptor that prints the
// response and hands it on unchanged.
package com.github.kittinunf.fuel.core.interceptors

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response

fun loggingResponseInterceptor(): (Request, Response) -> Response = { _, response ->
    println(response)
    response
}
