/*
 * Gives Fuel's stock logging response interceptor the shape of an interceptor factory: invoke
 * returns loggingResponseInterceptor() whatever handler it receives.
 */
package com.pridelor.api

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.core.interceptors.loggingResponseInterceptor

internal object LoggingResponseInterceptorFactory :
    ((Request, Response) -> Response) -> ((Request, Response) -> Response) {

    override fun invoke(it: (Request, Response) -> Response): (Request, Response) -> Response =
        loggingResponseInterceptor()
}
