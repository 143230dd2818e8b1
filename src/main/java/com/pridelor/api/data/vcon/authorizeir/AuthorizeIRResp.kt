/*
 * Parses the NewDataSet reply of the authorize-IR call into an optional Results block and a single
 * optional Table1 row through the nested Fuel deserializer.
 */
package com.pridelor.api.data.vcon.authorizeir

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.pridelor.api.base.BaseResults
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root
import org.simpleframework.xml.core.Persister

@Root(name = "NewDataSet", strict = false)
class AuthorizeIRResp {
    @field:Element(name = "Results", required = false)
    var results: BaseResults? = null

    @field:Element(name = "Table1", required = false)
    var table1: AuthorizeIRTable? = null

    class AuthorizeIRRespDeserializer : ResponseDeserializable<AuthorizeIRResp> {
        /**
         * A body that Persister cannot read throws here rather than yielding an empty object.
         */
        override fun deserialize(content: String) = Persister().read(AuthorizeIRResp::class.java, content)
    }
}
