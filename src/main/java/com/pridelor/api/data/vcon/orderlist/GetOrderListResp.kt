/*
 * Maps a NewDataSet XML reply into a Results block plus a list of order rows. When Fuel hands the
 * body to the nested deserializer, Simple XML does the binding.
 */
package com.pridelor.api.data.vcon.orderlist

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.pridelor.api.base.BaseResults
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root
import org.simpleframework.xml.core.Persister

@Root(name = "NewDataSet", strict = false)
class GetOrderListResp {

    @field:Element(name = "Results", required = false)
    var results: BaseResults? = null

    /**
     * inline=true reads each Table1 element sitting directly under the root as one list entry, so
     * no wrapper element is expected; the list may be null when no row appears.
     */
    @field:ElementList(name = "Table1", required = false, inline = true)
    var table: List<GetOrderListTable>? = null

    class GetOrderListRespDeserializer : ResponseDeserializable<GetOrderListResp> {

        override fun deserialize(content: String): GetOrderListResp? {
            return Persister().read(GetOrderListResp::class.java, content)
        }
    }
}
