/*
 * Reads a NewDataSet reply into optional Results and a list of banner product rows, and gives Fuel
 * a deserializer that parses the body through Simple XML.
 */
package com.pridelor.api.data.vcon.hotdealsbanner

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.pridelor.api.base.BaseResults
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root
import org.simpleframework.xml.core.Persister

@Root(name = "NewDataSet", strict = false)
class GetHotDealsBannerResp() {
    @field:Element(name = "Results", required = false)
    var results: BaseResults? = null

    /**
     * inline = true means the Table elements sit directly under the root with no wrapper element
     * around them; because required = false, callers must allow for a null list as well as an
     * empty one.
     */
    @field:ElementList(inline = true, name = "Table", required = false)
    var table: List<GetHotDealsBannerTable>? = null

    class GetHotDealsBannerRespDeserializer : ResponseDeserializable<GetHotDealsBannerResp> {
        override fun deserialize(content: String): GetHotDealsBannerResp =
            Persister().read(GetHotDealsBannerResp::class.java, content)
    }


}
