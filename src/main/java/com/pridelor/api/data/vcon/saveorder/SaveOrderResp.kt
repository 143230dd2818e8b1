/*
 * Maps a SaveOrder NewDataSet reply onto its Results status and one Table1 row read as a plain
 * BaseTable1; the nested deserializer lets Fuel parse the raw body with Simple XML.
 */
package com.pridelor.api.data.vcon.saveorder

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.pridelor.api.base.BaseResults
import com.pridelor.api.base.BaseTable1
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root
import org.simpleframework.xml.core.Persister

//<?xml version="1.0" encoding="utf-8"?>
//<NewDataSet>
//<Results>
//<Code>0</Code>
//<Message>(null)</Message>
//</Results>
//<Table1>
//<OrderId>12345678</OrderId>
//<OrderNumberIsStillActive>Y</OrderNumberIsStillActive></Table1>
//</NewDataSet>

@Root(name = "NewDataSet", strict = false)
class SaveOrderResp {

    @field:Element(name = "Results", required = false)
    var results: BaseResults? = null

    /**
     * A reply without Table1 leaves this null, so callers should check results before reading the
     * row.
     */
    @field:Element(name = "Table1", required = false)
    var table: BaseTable1? = null

    class SaveOrderRespDeserializer : ResponseDeserializable<SaveOrderResp> {
        override fun deserialize(content: String) = Persister().read(SaveOrderResp::class.java, content)
    }
}
