/*
 * Maps a NewDataSet XML reply for a credit card payment into its Results and one Table1 element. A
 * nested deserializer lets Fuel build the object from the response text.
 */
package com.pridelor.api.data.vcon.creditcardpayment

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.pridelor.api.base.BaseResults
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root
import org.simpleframework.xml.core.Persister

@Root(name = "NewDataSet", strict = false)
class CreditCardPaymentResp {

    @field:Element(name = "Results", required = false)
    var results: BaseResults? = null

    @field:Element(name = "Table1", required = false)
    var table: CreditCardPaymentTable? = null

    class CreditCardPaymentRespDeserializer : ResponseDeserializable<CreditCardPaymentResp> {
        override fun deserialize(content: String): CreditCardPaymentResp {
            // A new Persister is made on each call, and elements not mapped here are ignored since
            // strict is false.
            return Persister().read(CreditCardPaymentResp::class.java, content)
        }
    }
}
