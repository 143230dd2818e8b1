/*
 * Turns a remove-authorized-IR XML reply into a Results block plus one optional Table1 row, using
 * the nested Fuel deserializer.
 */
package com.pridelor.api.data.vcon.authorizedirremove

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.pridelor.api.base.BaseResults
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root
import org.simpleframework.xml.core.Persister

@Root(name = "NewDataSet", strict = false)
class RemoveAuthorizeIRResp {
    /**
     * Both fields are optional, so a reply that has neither element still parses, with both fields
     * left null.
     */
    @field:Element(name = "Results", required = false)
    var results: BaseResults? = null

    @field:Element(name = "Table1", required = false)
    var table1: RemoveAuthorizeIRTable? = null

    class RemoveAuthorizeIRRespDeserializer : ResponseDeserializable<RemoveAuthorizeIRResp> {
        /**
         * Builds a new Persister for each call; bad XML throws.
         */
        override fun deserialize(content: String): RemoveAuthorizeIRResp? =
            Persister().read(RemoveAuthorizeIRResp::class.java, content)
    }
}
