/*
 * Reads an XML NewDataSet response holding an optional Results element and a single Table1 row
 * with the balance; the nested deserializer hands Fuel's raw response text to a new Simple XML
 * Persister on each call.
 */
package com.pridelor.api.data.vcon.qabalance

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.pridelor.api.base.BaseResults
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root
import org.simpleframework.xml.core.Persister

@Root(name = "NewDataSet", strict = false)
class GetQaBalanceResp {

    @field:Element(name = "Results", required = false)
    var results: BaseResults? = null

    @field:Element(name = "Table1", required = false)
    var table: GetQaBalanceTable? = null

    class GetQaBalanceDeserializer : ResponseDeserializable<GetQaBalanceResp> {
        override fun deserialize(content: String): GetQaBalanceResp {
            return Persister().read(GetQaBalanceResp::class.java, content)
        }

    }

}
