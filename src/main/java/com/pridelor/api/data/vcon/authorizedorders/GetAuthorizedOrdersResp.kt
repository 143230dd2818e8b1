/*
 * Maps the NewDataSet XML reply onto an optional Results block and Table1 rows; Fuel passes the
 * body to the nested deserializer, which builds the object with Simple XML.
 */
package com.pridelor.api.data.vcon.authorizedorders

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.pridelor.api.base.BaseResults
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root
import org.simpleframework.xml.core.Persister

@Root(name = "NewDataSet", strict = false)
class GetAuthorizedOrdersResp {
    @field:Element(name = "Results", required = false)
    var results: BaseResults? = null

    /**
     * Table1 rows sit directly under the root, with no wrapper; if none appear the field stays
     * null, not empty.
     */
    @field:ElementList(required = false, inline = true, name = "Table1")
    var table1: List<GetAuthorizedOrdersTable>? = null

    class GetAuthorizedOrdersRespDeserializer : ResponseDeserializable<GetAuthorizedOrdersResp> {
        override fun deserialize(content: String) = Persister().read(GetAuthorizedOrdersResp::class.java, content)
    }
}
