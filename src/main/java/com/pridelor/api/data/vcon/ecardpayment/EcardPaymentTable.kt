/*
 * Adds the optional Receipt value of an e-card payment reply to the fields BaseTable1 maps.
 */
package com.pridelor.api.data.vcon.ecardpayment

import com.pridelor.api.base.BaseTable1
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Table1", strict = false)
class EcardPaymentTable: BaseTable1() {

    @field:Element(name = "Receipt", required = false)
    var receipt: String? = null

}
