/*
 * Parses a response with a Results element and a single Table1 element, read as GetNewIRInfoTable,
 * and supplies the Fuel deserializer that builds it.
 */
package com.pridelor.api.data.vcon.newirinfo

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.pridelor.api.base.BaseResults

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root
import org.simpleframework.xml.core.Persister

@Root(name = "Table1", strict = false)
class GetNewIRInfoResp {

    @field:Element(name = "Results", required = false)
    var results: BaseResults? = null

    /**
     * Mapped as one Element rather than a list, so only a single row is held here.
     */
    @field:Element(name = "Table1", required = false)
    var table1: GetNewIRInfoTable? = null

    class GetNewIRInfoDeserializer : ResponseDeserializable<GetNewIRInfoResp> {
        override fun deserialize(content: String) =
            Persister().read(GetNewIRInfoResp::class.java, content)
    }

}
