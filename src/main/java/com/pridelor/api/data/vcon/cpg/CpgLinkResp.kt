/*
 * Maps an XML reply with a Results element and one Table1 element onto CpgLinkResp. The nested
 * deserializer lets Fuel turn a response body straight into it.
 */
package com.pridelor.api.data.vcon.cpg

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.pridelor.api.base.BaseResults
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root
import org.simpleframework.xml.core.Persister

@Root(name = "Table", strict = false)
class CpgLinkResp {

    @field:Element(name = "Results", required = false)
    var results: BaseResults? = null

    @field:Element(name = "Table1", required = false)
    var table: CpgLinkTable? = null

    class CpgLinkDeserializer : ResponseDeserializable<CpgLinkResp> {
        override fun deserialize(content: String): CpgLinkResp {
            // Elements not mapped here are skipped because strict is false, but malformed XML
            // makes read throw.
            return Persister().read(CpgLinkResp::class.java, content)
        }
    }
}
