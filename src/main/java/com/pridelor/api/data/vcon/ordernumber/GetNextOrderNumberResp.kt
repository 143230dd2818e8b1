/*
 * Parses the NewDataSet reply that carries the next order number. Fuel passes the body to the
 * nested deserializer, and Simple XML fills Results and a single Table1 row.
 */
package com.pridelor.api.data.vcon.ordernumber

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.pridelor.api.base.BaseResults
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root
import org.simpleframework.xml.core.Persister

@Root(name = "NewDataSet", strict = false)
class GetNextOrderNumberResp {

    @field:Element(name = "Results", required = false)
    var results: BaseResults? = null

    /**
     * Bound as one element rather than a list, so only a single row is read.
     */
    @field:Element(name = "Table1", required = false)
    var table: GetNextOrderNumberTable? = null

    class GetNextOrderNumberRespDeserializer : ResponseDeserializable<GetNextOrderNumberResp> {

        override fun deserialize(content: String): GetNextOrderNumberResp? {
            return Persister().read(GetNextOrderNumberResp::class.java, content)
        }
    }
}
