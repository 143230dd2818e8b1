/*
 * Maps a NewDataSet XML reply for an e-card payment into its Results and one Table1 element. A
 * nested deserializer lets Fuel build it from the response text.
 */
package com.pridelor.api.data.vcon.ecardpayment

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.pridelor.api.base.BaseResults
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root
import org.simpleframework.xml.core.Persister

@Root(name = "NewDataSet", strict = false)
class EcardPaymentResp {

    @field:Element(name = "Results", required = false)
    var results: BaseResults? = null

    /**
     * A missing Table1 leaves table null, so callers must check it before reading the receipt.
     */
    @field:Element(name = "Table1", required = false)
    var table: EcardPaymentTable? = null

    class EcardPaymentRespDeserializer : ResponseDeserializable<EcardPaymentResp> {
        override fun deserialize(content: String): EcardPaymentResp {
            return Persister().read(EcardPaymentResp::class.java, content)
        }
    }
}
