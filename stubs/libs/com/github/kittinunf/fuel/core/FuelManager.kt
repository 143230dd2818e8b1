// Stand-in for Fuel 1.x's FuelManager: the process-wide settings; requests run through its client.
// The timeouts are kept for whoever reads them (the app's own client sets its own).
package com.github.kittinunf.fuel.core

class FuelManager {
    /**
     * No default here; the library falls back to its own HttpClient.
     */
    lateinit var client: Client
    var timeoutInMillisecond: Int = 15000
    var timeoutReadInMillisecond: Int = 15000

    companion object {
        var instance = FuelManager()
    }
}
