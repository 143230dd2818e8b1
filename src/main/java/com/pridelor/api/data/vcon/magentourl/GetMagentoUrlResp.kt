/*
 * Parses a response with a Results element and repeated Table1 rows, each carrying an SSO link,
 * and exposes a Fuel deserializer for it.
 */
package com.pridelor.api.data.vcon.magentourl

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.pridelor.api.base.BaseResults

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root
import org.simpleframework.xml.core.Persister

@Root(name = "Table1", strict = false)
class GetMagentoUrlResp {

    @field:Element(name = "Results", required = false)
    var results: BaseResults? = null

    /**
     * Inline rows sit straight under the root; with none the list is null rather than empty.
     */
    @field:ElementList(inline = true, name = "Table1", required = false)
    var table1: MutableList<GetMagentoUrlTable>? = null

    class GetMagentoUrlDeserializer : ResponseDeserializable<GetMagentoUrlResp> {
        override fun deserialize(content: String) =
            Persister().read(GetMagentoUrlResp::class.java, content)
    }

}
