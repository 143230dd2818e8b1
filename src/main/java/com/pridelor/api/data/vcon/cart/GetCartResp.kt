/*
 * Binds the cart response XML to objects. Fuel passes the response body to the nested
 * deserializer, and Simple XML fills the Results block and one Table1 row.
 */
package com.pridelor.api.data.vcon.cart

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.pridelor.api.base.BaseResults

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root
import org.simpleframework.xml.core.Persister

/**
 * Setting strict = false lets the response carry elements that are not mapped here, and required =
 * false leaves Results or Table1 null when that element is absent.
 */
@Root(name = "NewDataSet", strict = false)
class GetCartResp(
        @field:Element(name = "Results", required = false)
        var results: BaseResults? = null,

        @field:Element(name = "Table1", required = false)
        var table1: GetCartTable1? = null

) {
    class GetCartRespDeserializer : ResponseDeserializable<GetCartResp> {
        override fun deserialize(content: String): GetCartResp? {
            return Persister().read(GetCartResp::class.java, content)
        }
    }
}
