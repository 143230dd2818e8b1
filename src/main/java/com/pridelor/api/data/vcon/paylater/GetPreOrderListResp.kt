/*
 * Turns the pre-order list reply into Results and a list of product rows. Fuel invokes the nested
 * deserializer and Simple XML does the binding.
 */
package com.pridelor.api.data.vcon.paylater

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.pridelor.api.base.BaseResults
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root
import org.simpleframework.xml.core.Persister

@Root(name = "NewDataSet", strict = false)
class GetPreOrderListResp {

    @field:Element(name = "Results", required = false)
    var results: BaseResults? = null

    /**
     * Inline, so repeated Table elements under the root each become one GetPreOrderListTable; the
     * list may be null when none appear.
     */
    @field:ElementList(name = "Table", inline = true, required = false)
    var table: List<GetPreOrderListTable>? = null

    class GetPreOrderListRespDeserializer : ResponseDeserializable<GetPreOrderListResp> {

        override fun deserialize(content: String): GetPreOrderListResp? {
            return Persister().read(GetPreOrderListResp::class.java, content)
        }
    }
}
