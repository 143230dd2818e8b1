/*
 * Parses a verify-authorization XML reply into its Results block and an optional single Table1
 * row; Fuel hands the body text to the nested deserializer.
 */
package com.pridelor.api.data.vcon.authorizationverify

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.pridelor.api.base.BaseResults
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root
import org.simpleframework.xml.core.Persister

@Root(name = "NewDataSet", strict = false)
class VerifyAuthorizationResp {
    @field:Element(name = "Results", required = false)
    var results: BaseResults? = null

    /**
     * If Table1 is absent, required = false lets the parse succeed and this field stays null.
     */
    @field:Element(name = "Table1", required = false)
    var table1: VerifyAuthorizationTable? = null

    class VerifyAuthorizationRespDeserializer : ResponseDeserializable<VerifyAuthorizationResp> {
        /**
         * Uses a fresh Persister per call and throws on malformed XML.
         */
        override fun deserialize(content: String): VerifyAuthorizationResp? =
            Persister().read(VerifyAuthorizationResp::class.java, content)
    }
}
