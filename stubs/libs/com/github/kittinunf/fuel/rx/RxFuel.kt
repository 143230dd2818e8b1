// Stand-in for fuel-rxjava 1.x's rx_responseObject: a cold Single that, when subscribed, runs the
// request on the subscribing thread through FuelManager.instance.client. A non-2xx status, an
// I/O error or a deserializer failure (thrown or null) arrives as Result.Failure(FuelError),
// never through onError.
package com.github.kittinunf.fuel.rx

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.FuelManager
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.github.kittinunf.result.Result
import io.reactivex.Single

fun <T : Any> Request.rx_responseObject(
    deserializable: ResponseDeserializable<T>
): Single<Pair<Response, Result<T, FuelError>>> = Single.fromCallable {
    var response = Response(url)
    val result: Result<T, FuelError> = try {
        response = FuelManager.instance.client.executeRequest(this)
        if (response.statusCode !in 200..299) {
            throw FuelError(Exception("HTTP Exception ${response.statusCode} ${response.responseMessage}"), response)
        }
        val value = deserializable.deserialize(response.data)
            ?: throw IllegalStateException("Deserializer returned no value")
        Result.Success(value)
    } catch (e: Exception) {
        Result.Failure(e as? FuelError ?: FuelError(e, response))
    }
    response to result
}
