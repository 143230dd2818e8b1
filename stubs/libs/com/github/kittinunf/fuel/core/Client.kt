// Stand-in for Fuel 1.x's Client: the transport that turns a Request into a Response.
package com.github.kittinunf.fuel.core

interface Client {
    fun executeRequest(request: Request): Response
}
