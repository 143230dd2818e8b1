/*
 * Reads a dashboard menu reply into its Results and a list of menu rows, with a nested Fuel
 * deserializer that parses the response body through Simple XML.
 */
package com.pridelor.api.data.vcon.dashboardmenu

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.pridelor.api.base.BaseResults
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root
import org.simpleframework.xml.core.Persister

@Root(name = "Table", strict = false)
class DashboardMenuResp {

    @field:Element(name = "Results", required = false)
    var results : BaseResults? = null

    /**
     * Inline means each Table row sits straight under the root with no wrapper element; when there
     * are no rows the list stays null rather than empty.
     */
    @field:ElementList(name = "Table", inline = true, required = false)
    var table: List<DashboardMenuTable>? = null

    class DashboardMenuRespDeserializer : ResponseDeserializable<DashboardMenuResp> {
        override fun deserialize(content: String): DashboardMenuResp {
            return Persister().read(DashboardMenuResp::class.java, content)
        }
    }
}
