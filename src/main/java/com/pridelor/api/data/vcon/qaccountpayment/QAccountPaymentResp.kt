/*
 * Maps a NewDataSet XML reply into a results block and one Table1 row holding a receipt, and gives
 * Fuel a deserializer that reads the response body into this object with Simple XML.
 */
package com.pridelor.api.data.vcon.qaccountpayment

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.pridelor.api.base.BaseResults
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root
import org.simpleframework.xml.core.Persister

@Root(name = "NewDataSet", strict = false)
class QAccountPaymentResp {
    @field:Element(name = "Results", required = false)
    var results: BaseResults? = null
    @field:Element(name = "Table1", required = false)
    var table: QAccountPaymentTable? = null

    class QAccountPaymentRespDeserializer : ResponseDeserializable<QAccountPaymentResp> {
        override fun deserialize(content: String) =
                Persister().read(QAccountPaymentResp::class.java, content)
    }
}
