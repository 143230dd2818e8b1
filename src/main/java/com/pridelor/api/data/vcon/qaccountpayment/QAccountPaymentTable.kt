/*
 * Holds the Table1 row of the payment reply, adding the Receipt text to the fields of BaseTable1.
 */
package com.pridelor.api.data.vcon.qaccountpayment

import com.pridelor.api.base.BaseTable1
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Table1", strict = false)
class QAccountPaymentTable : BaseTable1() {
    @field:Element(name = "Receipt", required = false)
    var receipt: String? = null
}
