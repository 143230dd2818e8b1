/*
 * Maps the card receipt response onto a Results block and a single Table1 row holding order and
 * receipt numbers. Fuel feeds the body string to the nested deserializer, and Simple XML parses
 * it.
 */
package com.pridelor.api.data.vcon.cc

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.pridelor.api.base.BaseResults

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root
import org.simpleframework.xml.core.Persister

/**
 * Absent elements leave their fields null.
 */
@Root(name = "Table", strict = false)
class GetCcReceiptDetailsResp(
        @field:Element(name = "Results", required = false)
        var results: BaseResults? = null,

        @field:Element(name = "Table1", required = false)
        var table: GetCcReceiptDetailsTable? = null
) {
    class GetCcReceiptDetailsDeserializer : ResponseDeserializable<GetCcReceiptDetailsResp> {
        override fun deserialize(content: String): GetCcReceiptDetailsResp? {
            return Persister().read(GetCcReceiptDetailsResp::class.java, content)
        }
    }
}
