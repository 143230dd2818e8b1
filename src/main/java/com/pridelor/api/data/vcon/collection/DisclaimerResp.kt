/*
 * Parses a NewDataSet reply carrying a results block and any number of Table rows, each a resource
 * id and value pair, and the nested deserializer feeds the response body to a fresh Persister.
 */
package com.pridelor.api.data.vcon.collection

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.pridelor.api.base.BaseResults
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root
import org.simpleframework.xml.core.Persister

@Root(name = "NewDataSet", strict = false)
class DisclaimerResp {

    @field:Element(name = "Results", required = false)
    var results: BaseResults? = null

    @field:ElementList(name = "Table", inline = true, required = false)
    var table: List<DisclaimerTable>? = null

    class DisclaimerRespDeserializer : ResponseDeserializable<DisclaimerResp> {
        /**
         * Persister.read throws on malformed XML rather than returning null.
         */
        override fun deserialize(content: String): DisclaimerResp? =
                Persister().read(DisclaimerResp::class.java, content)
    }

}
