/*
 * Parses a category's product list reply: the nested Fuel deserializer passes the response text to
 * Simple XML, which fills the optional Results element and collects each Table element as a
 * parcelable product row.
 */
package com.pridelor.api.data.vcon.productsbycategory

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.pridelor.api.base.BaseResults
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root
import org.simpleframework.xml.core.Persister

@Root(name = "NewDataSet", strict = false)
class GetProductsByCategoryResp {

    @field:Element(name = "Results", required = false)
    var results: BaseResults? = null

    /**
     * The property is named table1 but is bound to Table elements; only the element name affects
     * parsing.
     */
    @field:ElementList(inline = true, name = "Table", required = false)
    var table1: List<GetProductsByCategoryTable1>? = null

    class GetProductsByCategoryRespDeserializer : ResponseDeserializable<GetProductsByCategoryResp> {
        override fun deserialize(content: String): GetProductsByCategoryResp? {
            return Persister().read(GetProductsByCategoryResp::class.java, content)
        }
    }

}
