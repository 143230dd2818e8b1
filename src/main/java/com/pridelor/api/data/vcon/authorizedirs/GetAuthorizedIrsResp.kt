/*
 * Parses a reply listing authorized IRs into a Results block and a list of Table1 rows; Fuel feeds
 * the body text to the nested deserializer.
 */
package com.pridelor.api.data.vcon.authorizedirs

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.pridelor.api.base.BaseResults
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root
import org.simpleframework.xml.core.Persister

@Root(name = "NewDataSet", strict = false)
class GetAuthorizedIrsResp {
    @field:Element(name = "Results", required = false)
    var results: BaseResults? = null

    /**
     * Because inline is true, repeated Table1 elements sit directly under NewDataSet with no
     * wrapper element. With no rows and required = false, expect null here rather than an empty
     * list.
     */
    @field:ElementList(name = "Table1", inline = true, required = false)
    var table1: List<GetAuthorizedIrsTable>? = null

    class GetAuthorizedIrsRespDeserializer : ResponseDeserializable<GetAuthorizedIrsResp> {
        /**
         * Uses a fresh Persister per call; malformed XML throws.
         */
        override fun deserialize(content: String): GetAuthorizedIrsResp? =
            Persister().read(GetAuthorizedIrsResp::class.java, content)
    }
}
