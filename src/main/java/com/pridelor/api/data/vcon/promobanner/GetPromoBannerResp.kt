/*
 * Reads an XML NewDataSet response into an optional Results element and a list of promo banner
 * rows; the nested deserializer lets Fuel pass the raw body text to a new Simple XML Persister.
 */
package com.pridelor.api.data.vcon.promobanner

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.pridelor.api.base.BaseResults
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root
import org.simpleframework.xml.core.Persister

@Root(name = "NewDataSet", strict = false)
class GetPromoBannerResp {

    @field:Element(name = "Results", required = false)
    var results: BaseResults? = null

    /**
     * With inline = true the repeated Table elements sit directly under NewDataSet with no wrapper
     * element; a response with no Table leaves this null.
     */
    @field:ElementList(inline = true, name = "Table", required = false)
    var table: List<GetPromoBannerTable>? = null

    class GetPromoBannerRespDeserializer : ResponseDeserializable<GetPromoBannerResp> {
        override fun deserialize(content: String): GetPromoBannerResp {
            return Persister().read(GetPromoBannerResp::class.java, content)
        }

    }

}
