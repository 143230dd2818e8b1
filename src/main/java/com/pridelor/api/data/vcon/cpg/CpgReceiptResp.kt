/*
 * Parses an XML reply into a Results element and one Table1 element holding receipt data, through
 * a Fuel deserializer that reads the body with Simple XML.
 */
package com.pridelor.api.data.vcon.cpg

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.pridelor.api.base.BaseResults
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root
import org.simpleframework.xml.core.Persister

@Root(name = "Table", strict = false)
class CpgReceiptResp {
    @field:Element(name = "Results", required = false)
    var results : BaseResults? = null

    /**
     * Table1 is read as a CpgReceiptTable; if the reply omits it, table1 stays null.
     */
    @field:Element(name = "Table1", required = false)
    var table1 : CpgReceiptTable? = null

    class CpgReceiptDeserializer : ResponseDeserializable<CpgReceiptResp> {
        override fun deserialize(content: String): CpgReceiptResp {
            return Persister().read(CpgReceiptResp::class.java, content)
        }
    }
}
