/*
 * Adds the optional Receipt value of a payment reply to the fields BaseTable1 maps; if Receipt is
 * absent, receipt is null.
 */
package com.pridelor.api.data.vcon.creditcardpayment

import com.pridelor.api.base.BaseTable1
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Table1", strict = false)
class CreditCardPaymentTable: BaseTable1() {

    @field:Element(name = "Receipt", required = false)
    var receipt: String? = null

}
