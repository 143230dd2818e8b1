/*
 * Maps the receipt-details NewDataSet reply into a results block, one receipt header and a list of
 * order lines. It also gives Fuel a deserializer that reads the body with Simple XML.
 */
package com.pridelor.api.data.vcon.receiptdetails

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.pridelor.api.base.BaseResults
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root
import org.simpleframework.xml.core.Persister

@Root(name = "NewDataSet", strict = false)
class GetReceiptDetailsResp {
    @field:Element(name = "Results", required = false)
    var results: BaseResults? = null
    @field:Element(name = "ReceiptDetails", required = false)
    var receiptDetails: GetReceiptDetails? = null
    /**
     * inline = true means the order rows sit directly under NewDataSet with no wrapping list
     * element. If no rows appear, the list stays null.
     */
    @field:ElementList(name = "OrderDetails", required = false, inline = true)
    var table: List<GetOrderDetails>? = null

    class GetReceiptDetailsRespDeserializer : ResponseDeserializable<GetReceiptDetailsResp> {
        override fun deserialize(content: String) =
                Persister().read(GetReceiptDetailsResp::class.java, content)
    }
}
