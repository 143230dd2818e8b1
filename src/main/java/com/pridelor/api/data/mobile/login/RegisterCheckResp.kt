/*
 * Reads a NewDataSet XML reply holding an optional Results element and one Table1 with contact
 * details; the nested deserializer lets Fuel turn a response body into this object.
 */
package com.pridelor.api.data.mobile.login

import com.github.kittinunf.fuel.core.ResponseDeserializable
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root
import org.simpleframework.xml.core.Persister

@Root(name = "NewDataSet", strict = false)
class RegisterCheckResp {
    @field:Element(name = "Results", required = false)
    var results: RegisterCheckResults? = null

    @field:Element(name = "Table1", required = false)
    var table1: RegisterCheckTable1? = null

    class RegisterCheckRespDeserializer : ResponseDeserializable<RegisterCheckResp> {
        /**
         * Builds a new Persister per call; malformed XML makes read throw.
         */
        override fun deserialize(content: String) = Persister().read(RegisterCheckResp::class.java, content)
    }

}
