/*
 * Reads an XML reply whose root is NewDataSet into an optional Results block and one optional
 * Table1 block. The nested deserializer lets a Fuel request hand the raw body to Simple XML and
 * get this object back.
 */
package com.pridelor.api.data.vcon.totalpayable

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.pridelor.api.base.BaseResults
import com.pridelor.api.base.BaseTable1
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root
import org.simpleframework.xml.core.Persister

@Root(name="NewDataSet", strict = false)
class GetTotalPayableResp{

    @Element(name="Results",required = false)
    var results: BaseResults? = null

    @Element(name="Table1",required = false)
    var table: BaseTable1? = null

    class GetTotalPayableRespDeserializer : ResponseDeserializable<GetTotalPayableResp> {
        override fun deserialize(content: String): GetTotalPayableResp {
            // A new Persister parses the whole body on each call; XML it cannot parse makes read
            // throw rather than return a half-filled object.
            return Persister().read(GetTotalPayableResp::class.java, content)
        }
    }
}
