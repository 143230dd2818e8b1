/*
 * Parses the XML reply that lists payment options into one optional Results block and any number
 * of Table1 rows, each read into a GetPaymentOptionsTable.
 */
package com.pridelor.api.data.vcon.paymentoptions

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.pridelor.api.base.BaseResults
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root
import org.simpleframework.xml.core.Persister

@Root(name = "NewDataSet", strict = false)
class GetPaymentOptionsResp{
    @field:Element(name = "Results", required = false)
    var results: BaseResults? = null

    /**
     * Because the list is inline, the Table1 rows sit directly under NewDataSet with no wrapper
     * element, and required = false lets a reply with no rows still parse.
     */
    @field:ElementList(inline = true, name = "Table1", required = false)
    var table: MutableList<GetPaymentOptionsTable>? = null

    class GetPaymentOptionsRespDeserializer: ResponseDeserializable<GetPaymentOptionsResp>{
        override fun deserialize(content: String): GetPaymentOptionsResp? {
            return Persister().read(GetPaymentOptionsResp::class.java, content)
        }
    }
}
