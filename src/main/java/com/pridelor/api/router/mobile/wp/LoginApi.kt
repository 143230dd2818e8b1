/*
 * Describes the login request for Fuel, sent as a POST with no body to the same base path,
 * endpoint and headers as the other MobileApi routes. Its one case, LoginPrimary, sends op
 * "registercheck", app_type 1 and the caller's username, password and device ID. It also adds the
 * OS and app version from MobileApi.
 */
package com.pridelor.api.router.mobile.wp

import com.github.kittinunf.fuel.core.Method
import com.github.kittinunf.fuel.util.FuelRouting
import com.pridelor.api.MobileApi

sealed class LoginApi : FuelRouting {

    //fuel
    override val basePath = MobileApi.BASE_PATH

    override val method = Method.POST

    override val path = MobileApi.END_POINT

    override val body: String? = null

    override val headers = MobileApi.HEADERS

    /**
     * The parameters are rebuilt on each read from the LoginPrimary instance. Its tco, tcopassword
     * and deviceid values come straight from the constructor arguments.
     */
    override val params: List<Pair<String, Any?>>?
        get() = when (this) {
            is LoginPrimary -> listOf(
                "op" to "registercheck",
                "app_type" to 1,
                "tco" to this.username,
                "tcopassword" to this.password,
                "deviceid" to this.deviceId,
                "deviceos" to MobileApi.OS,
                "appversion" to MobileApi.APP_VERSION
            )
        }

    class LoginPrimary(val username: String, val password:String, val deviceId:String) : LoginApi()
}
