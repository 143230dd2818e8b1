/*
 * Reads the card link response into a Results block and one Table1 row of GetCcLinkTable, with
 * Fuel calling the nested deserializer on the response body.
 */
package com.pridelor.api.data.vcon.cc

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.pridelor.api.base.BaseResults

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root
import org.simpleframework.xml.core.Persister

@Root(name = "Table", strict = false)
class GetCcLinkResp(
        @field:Element(name = "Results", required = false)
        var results: BaseResults? = null,

        @field:Element(name = "Table1", required = false)
        var table: GetCcLinkTable? = null
) {
    class GetCcLinkDeserializer : ResponseDeserializable<GetCcLinkResp> {
        override fun deserialize(content: String): GetCcLinkResp? {
            // Parse errors from Persister.read propagate as exceptions.
            return Persister().read(GetCcLinkResp::class.java, content)
        }
    }
}
