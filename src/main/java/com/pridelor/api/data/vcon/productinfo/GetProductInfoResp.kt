/*
 * Parses a product detail reply: the nested Fuel deserializer hands the raw text to Simple XML,
 * which fills the optional Results element and gathers Table rows and Table1 rows into two
 * separate lists.
 */
package com.pridelor.api.data.vcon.productinfo

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.pridelor.api.base.BaseResults
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root
import org.simpleframework.xml.core.Persister

@Root(name = "NewDataSet", strict = false)
class GetProductInfoResp {

    @field:Element(name = "Results", required = false)
    var results: BaseResults? = null

    /**
     * Each inline list collects the elements of its own name found directly under NewDataSet; a
     * reply with none leaves that list null.
     */
    @field:ElementList(inline = true, name = "Table", required = false)
    var table: List<GetProductInfoTable>? = null

    @field:ElementList(inline = true, name = "Table1", required = false)
    var table1: List<GetProductInfoTable1>? = null

    class GetProductInfoRespDeserializer : ResponseDeserializable<GetProductInfoResp> {
        override fun deserialize(content: String): GetProductInfoResp? {
            return Persister().read(GetProductInfoResp::class.java, content)
        }
    }
}
