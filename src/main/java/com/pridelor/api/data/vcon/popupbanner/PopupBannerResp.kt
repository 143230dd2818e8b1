/*
 * Parses a popup banner reply into an optional Results block and a list of banner rows, each
 * mapped to a PopupBannerTable.
 */
package com.pridelor.api.data.vcon.popupbanner

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.pridelor.api.base.BaseResults
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root
import org.simpleframework.xml.core.Persister

@Root(name = "Table", strict = false)
class PopupBannerResp{
    @field:Element(name = "Results", required = false)
    var results: BaseResults? = null

    /**
     * Because the list is inline, each repeated Table element directly under the root becomes one
     * PopupBannerTable, with no wrapper element around them.
     */
    @field:ElementList(inline = true, name = "Table", required = false)
    var table: MutableList<PopupBannerTable>? = null

    class PopupBannerRespDeserializer: ResponseDeserializable<PopupBannerResp>{
        override fun deserialize(content: String): PopupBannerResp? {
            return Persister().read(PopupBannerResp::class.java, content)
        }
    }
}
