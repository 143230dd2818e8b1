/*
 * Reads a NewDataSet XML reply into an optional Results block and a list of Table rows. Its nested
 * deserializer lets Fuel map the body straight into this class through Simple XML's Persister.
 */
package com.pridelor.api.data.vcon.updates

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.pridelor.api.base.BaseResults
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root
import org.simpleframework.xml.core.Persister

@Root(name="NewDataSet", strict = false)
class GetUpdatesResp{

    @field:Element(name="Results",required = false)
    var results: BaseResults? = null

    /**
     * With inline set, the rows are repeated Table elements directly under the root, with no
     * wrapping list element; callers should check for null before they iterate.
     */
    @field:ElementList(inline=true, name="Table", required = false)
    var table: List<GetUpdatesTable>? = null


    class GetUpdatesRespDeserializer : ResponseDeserializable<GetUpdatesResp> {
        override fun deserialize(content: String): GetUpdatesResp {
            return Persister().read(GetUpdatesResp::class.java, content)
        }
    }
}
