/*
 * Parses a pick-up options reply whose Table1 row reuses GetInfoTable, so that row carries
 * whatever fields GetInfoTable declares.
 */
package com.pridelor.api.data.vcon.pickupoptions

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.pridelor.api.base.BaseResults
import com.pridelor.api.data.vcon.info.GetInfoTable
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root
import org.simpleframework.xml.core.Persister

@Root(name = "Table1", strict = false)
class GetPickUpOptionsResp {
    @field:Element(name = "Results", required = false)
    var results: BaseResults? = null

    /**
     * A single Table1 child element is read into table, which stays null when the element is
     * absent; elements not declared here are skipped because strict is off.
     */
    @field:Element(name = "Table1", required = false)
    var table: GetInfoTable? = null

    class GetPickUpOptionsDeserializer : ResponseDeserializable<GetPickUpOptionsResp> {
        override fun deserialize(content: String): GetPickUpOptionsResp? {
            return Persister().read(GetPickUpOptionsResp::class.java, content)
        }
    }
}
