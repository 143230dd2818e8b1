/*
 * Parses a NewDataSet reply into a list of brand rows plus an optional Results element; the nested
 * deserializer plugs this parsing into Fuel.
 */
package com.pridelor.api.data.vcon.allbrands

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.pridelor.api.base.BaseResults
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root
import org.simpleframework.xml.core.Persister

@Root(name = "NewDataSet", strict = false)
class GetAllBrandsResp {
    /**
     * Inline list: each Table element sits directly under the root with no wrapper; with none
     * present the list stays null.
     */
    @field:ElementList(inline = true, name = "Table", required = false)
    var table: List<GetAllBrandsTable>? = null

    @field:Element(name = "Results", required = false)
    var results: BaseResults? = null

    class GetAllBrandsRespDeserializer : ResponseDeserializable<GetAllBrandsResp> {
        override fun deserialize(content: String) = Persister().read(GetAllBrandsResp::class.java, content)
    }
}
