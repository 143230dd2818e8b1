// Stand-in for Fuel 1.x's Fuel entry point: Fuel.request(convertible) and the RequestConvertible
// interface (FuelRouting implements it). Fuel 1.x is not served; Fuel 2.x has another API.
package com.github.kittinunf.fuel

import com.github.kittinunf.fuel.core.Request

object Fuel {

    interface RequestConvertible {
        val request: Request
    }

    fun request(convertible: RequestConvertible): Request = convertible.request
}
