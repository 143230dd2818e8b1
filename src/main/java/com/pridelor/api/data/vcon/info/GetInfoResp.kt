/*
 * Maps an XML response holding Results and one Table1 element, and lets Fuel build it from body
 * text through Simple XML.
 */
package com.pridelor.api.data.vcon.info

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.pridelor.api.base.BaseResults

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root
import org.simpleframework.xml.core.Persister

@Root(name = "Table", strict = false)
class GetInfoResp {

    @field:Element(name = "Results", required = false)
    var results: BaseResults? = null

    @field:Element(name = "Table1", required = false)
    var table: GetInfoTable? = null

    class GetInfoDeserializer : ResponseDeserializable<GetInfoResp> {
        /**
         * Malformed XML makes read throw, while absent elements just leave fields null.
         */
        override fun deserialize(content: String) =
            Persister().read(GetInfoResp::class.java, content)
    }

}
