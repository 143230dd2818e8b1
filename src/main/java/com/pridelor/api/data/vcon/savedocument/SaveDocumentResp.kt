/*
 * Maps a SaveDocument XML reply whose outer Table1 holds a Results status block and an inner
 * Table1 row; Fuel parses the body through the nested deserializer with Simple XML, and strict off
 * skips unlisted elements.
 */
package com.pridelor.api.data.vcon.savedocument

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.pridelor.api.base.BaseResults
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root
import org.simpleframework.xml.core.Persister

//<?xml version="1.0" encoding="utf-8"?>
//<SaveDocumentResponse xmlns="http://schemas.xmlsoap.org/soap/envelope/">
//<Table1>
//<Results>
//<Code>0</Code>
//<Message />
//</Results>
//<Table1>
//<OrderNumberIsStillActive>Y</OrderNumberIsStillActive>
//</Table1>
//</Table1>
//</SaveDocumentResponse>

@Root(name = "Table1", strict = false)
class SaveDocumentResp {

    @field:Element(name = "Results", required = false)
    var results: BaseResults? = null

    /**
     * This binds the Table1 nested inside the root, not the root element itself.
     */
    @field:Element(name = "Table1", required = false)
    var table1: SaveDocumentTable? = null

    class SaveDocumentDeserializer : ResponseDeserializable<SaveDocumentResp> {
        override fun deserialize(content: String) = Persister().read(SaveDocumentResp::class.java, content)
    }
}
