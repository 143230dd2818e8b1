/*
 * Turns a NewDataSet XML reply into an optional Results block and a Table1 row typed as
 * GetTotalPayable2Table. A Fuel request uses the nested deserializer, which passes the body string
 * to Simple XML.
 */
package com.pridelor.api.data.vcon.totalpayable2

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.pridelor.api.base.BaseResults
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root
import org.simpleframework.xml.core.Persister

@Root(name="NewDataSet", strict = false)
class GetTotalPayable2Resp{

    @field:Element(name="Results",required = false)
    var results: BaseResults? = null

    /**
     * Binding Table1 to the subclass gives callers the four amount fields directly; the field
     * stays null when the reply has no Table1 element.
     */
    @field:Element(name="Table1",required = false)
    var table: GetTotalPayable2Table? = null

    class GetTotalPayable2RespDeserializer : ResponseDeserializable<GetTotalPayable2Resp> {
        override fun deserialize(content: String): GetTotalPayable2Resp {
            return Persister().read(GetTotalPayable2Resp::class.java, content)
        }
    }
}
