// Stand-in for Fuel 1.x's ResponseDeserializable: turns a response body into a value; the app's
// deserializers implement deserialize(content: String), bytes are read as UTF-8 text.
package com.github.kittinunf.fuel.core

interface ResponseDeserializable<out T : Any> {
    fun deserialize(bytes: ByteArray): T? = deserialize(String(bytes, Charsets.UTF_8))

    fun deserialize(content: String): T?
}
