package com.pridelor.api

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.core.interceptors.loggingResponseInterceptor

// Response interceptor factory that swaps the next handler for Fuel's logging interceptor
internal object ResponseLoggingInterceptor : (((Request, Response) -> Response)) -> ((Request, Response) -> Response)
{
    /**
     * The handler passed in is ignored, so any response interceptors after this one in the chain
     * never run.
     */
    override fun invoke(p1: (Request, Response) -> Response): (Request, Response) -> Response
    {
        // A fresh logging interceptor is returned on each invoke.
        return loggingResponseInterceptor()
    }
}
