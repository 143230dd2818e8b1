/*
 * Parses a cancel-authorization XML reply rooted at NewDataSet into a Results block and at most
 * one Table1 row, through a Fuel deserializer.
 */
package com.pridelor.api.data.vcon.authorizationcancel

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.pridelor.api.base.BaseResults
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root
import org.simpleframework.xml.core.Persister

/**
 * Because strict is false, elements in the reply that this class does not map are skipped instead
 * of failing the parse.
 */
@Root(name = "NewDataSet", strict = false)
class CancelAuthorizationResp {
    @field:Element(name = "Results", required = false)
    var results: BaseResults? = null

    @field:Element(name = "Table1", required = false)
    var table1: CancelAuthorizationTable? = null

    class CancelAuthorizationRespDeserializer : ResponseDeserializable<CancelAuthorizationResp> {
        /**
         * Creates a new Persister for each response; malformed XML makes read throw.
         */
        override fun deserialize(content: String): CancelAuthorizationResp? =
            Persister().read(CancelAuthorizationResp::class.java, content)
    }
}
