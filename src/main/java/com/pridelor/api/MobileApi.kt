/*
 * Builds Fuel requests for the mobile API. Each constructor call overwrites companion-level
 * settings that all instances share, and setHeaders replaces the shared header map, so the last
 * write wins.
 */
package com.pridelor.api

import com.github.kittinunf.fuel.Fuel
import com.pridelor.api.router.mobile.global.VersionCheckerApi
import com.pridelor.api.router.mobile.wp.LoginApi

import java.util.UUID

class MobileApi(appVersion: String, basepath: String, endpoint: String) {
    companion object {
        var APP_VERSION = ""
        var OS = "Android"
        var BASE_PATH = ""
        var END_POINT = ""

        // Returns a new random UUID as a string
        fun generateRandomUUID(): String = UUID.randomUUID().toString()

        const val HEADER_TOKEN = "X-Qnet-Auth-Token"

        var HEADERS = mapOf<String, String>()
    }

    init {
        APP_VERSION = appVersion
        BASE_PATH = basepath
        END_POINT = endpoint
    }

    /**
     * When a key repeats, toMap keeps the last pair's value.
     */
    fun setHeaders(list: ArrayList<Pair<String, String>>) {
        HEADERS = list.toMap()
    }

    fun checkVersion() =
        Fuel.request(
            VersionCheckerApi.VersionChecker()
        )

    /**
     * Returns a Fuel Request that is sent only when the caller asks it for a response.
     */
    fun login(
        username: String,
        password: String,
        deviceId: String
    ) = Fuel.request(
        LoginApi.LoginPrimary(
            username,
            password,
            deviceId
        )
    )
}
