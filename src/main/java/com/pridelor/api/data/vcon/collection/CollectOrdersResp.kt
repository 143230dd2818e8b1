/*
 * Maps an XML reply rooted at NewDataSet into a results block, collection terms and lists of
 * pickup and order entries; the nested deserializer turns the raw body text into this object.
 */
package com.pridelor.api.data.vcon.collection

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.pridelor.api.base.BaseResults
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root
import org.simpleframework.xml.core.Persister

@Root(name = "NewDataSet", strict = false)
class CollectOrdersResp {

    @field:Element(name = "Results", required = false)
    var results: BaseResults? = null

    @field:Element(name = "CollectionTerms", required = false)
    var collectionTerms: CollectionTerms? = null

    /**
     * Inline means the PickupDetail elements repeat directly under the root with no wrapper, and
     * if none appear the list stays null.
     */
    @field:ElementList(name = "PickupDetail", inline = true, required = false)
    var pickUpDetails: List<PickUpDetails>? = null

    @field:ElementList(name = "OrderDetail", inline = true, required = false)
    var orderDetails: List<OrderDetails>? = null

    class CollectOrdersRespDeserializer : ResponseDeserializable<CollectOrdersResp> {
        override fun deserialize(content: String): CollectOrdersResp? =
                Persister().read(CollectOrdersResp::class.java, content)
    }

}
