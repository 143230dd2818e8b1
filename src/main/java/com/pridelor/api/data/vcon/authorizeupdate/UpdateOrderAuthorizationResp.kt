/*
 * Parses the NewDataSet reply of the order-authorization update into an optional Results block and
 * one optional Table1 row, via a nested Fuel deserializer using Simple XML.
 */
package com.pridelor.api.data.vcon.authorizeupdate

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.pridelor.api.base.BaseResults
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root
import org.simpleframework.xml.core.Persister

@Root(name = "NewDataSet", strict = false)
class UpdateOrderAuthorizationResp {
    @field:Element(name = "Results", required = false)
    var results: BaseResults? = null

    /**
     * An absent Table1 leaves this null, so callers must check it before reading the row.
     */
    @field:Element(name = "Table1", required = false)
    var table1: UpdateOrderAuthorizationTable? = null

    class UpdateOrderAuthorizationRespDeserializer : ResponseDeserializable<UpdateOrderAuthorizationResp> {
        override fun deserialize(content: String) = Persister().read(UpdateOrderAuthorizationResp::class.java, content)
    }

}
