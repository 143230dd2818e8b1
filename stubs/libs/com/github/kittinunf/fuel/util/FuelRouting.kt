// Stand-in for Fuel 1.x (1.13-1.15)'s FuelRouting: a router describes one call and builds its Request
// (URL = basePath without trailing "/" + "/" + path; POST gets a form Content-Type).
package com.github.kittinunf.fuel.util

import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.Method
import com.github.kittinunf.fuel.core.Request
import java.net.URL

interface FuelRouting : Fuel.RequestConvertible {
    val basePath: String
    val method: Method
    val path: String
    val params: List<Pair<String, Any?>>?
    val body: String?
    val headers: Map<String, String>?

    override val request: Request
        get() {
            val allHeaders = headers.orEmpty().toMutableMap()
            if (method == Method.POST) {
                allHeaders["Content-Type"] = "application/x-www-form-urlencoded"
            }
            val url = URL(basePath.removeSuffix("/") + "/" + path.removePrefix("/"))
            return Request(method, url, allHeaders, params.orEmpty(), body)
        }
}
