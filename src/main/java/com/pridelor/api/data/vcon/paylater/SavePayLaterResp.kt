/*
 * Reads the save pay-later reply into Results and one Table1 row, using Simple XML from inside the
 * nested Fuel deserializer.
 */
package com.pridelor.api.data.vcon.paylater

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.pridelor.api.base.BaseResults
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root
import org.simpleframework.xml.core.Persister

@Root(name = "NewDataSet", strict = false)
class SavePayLaterResp {

    @field:Element(name = "Results", required = false)
    var results: BaseResults? = null

    @field:Element(name = "Table1", required = false)
    var table1: SavePayLaterTable? = null

    class SavePayLaterRespDeserializer : ResponseDeserializable<SavePayLaterResp> {

        override fun deserialize(content: String): SavePayLaterResp? {
            // A malformed body makes Persister.read throw, and the exception is not caught here.
            return Persister().read(SavePayLaterResp::class.java, content)
        }
    }
}
