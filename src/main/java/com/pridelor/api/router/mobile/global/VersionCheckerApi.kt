/*
 * Describes the version-check request for Fuel's routing. It is a POST with no body to the base
 * path and endpoint from MobileApi, with MobileApi's headers. The only case, VersionChecker, sends
 * op "v6version" with an empty clientip, along with the app version and OS from MobileApi.
 */
package com.pridelor.api.router.mobile.global

import com.github.kittinunf.fuel.core.Method
import com.github.kittinunf.fuel.util.FuelRouting
import com.pridelor.api.MobileApi

sealed class VersionCheckerApi : FuelRouting {

    override val headers = MobileApi.HEADERS

    // fuel
    override val basePath = MobileApi.BASE_PATH

    override val method = Method.POST

    override val path = MobileApi.END_POINT

    override val body: String? = null

    /**
     * The when is exhaustive only because the class is sealed, so adding a subclass needs its own
     * branch here.
     */
    override val params: List<Pair<String, Any?>>?
        get() = when (this) {
            is VersionChecker -> listOf(
                "op" to "v6version",
                "clientip" to "",
                "appversion" to MobileApi.APP_VERSION,
                "deviceos" to MobileApi.OS
            )
        }

    class VersionChecker : VersionCheckerApi()
}
