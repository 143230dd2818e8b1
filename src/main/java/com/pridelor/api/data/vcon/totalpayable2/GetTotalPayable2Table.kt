/*
 * Describes the Table1 row of this reply: whatever BaseTable1 holds, plus four nullable amounts
 * read from child elements of the same name.
 */
package com.pridelor.api.data.vcon.totalpayable2

import com.pridelor.api.base.BaseTable1
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name="Table1",strict = false)
class GetTotalPayable2Table: BaseTable1() {

    /**
     * Each amount stays null when its element is missing, but text that cannot be parsed as a
     * double makes the whole read fail.
     */
    @field:Element(name="SubTotal",required = false)
    var subTotal: Double? = null

    @field:Element(name="Tax",required = false)
    var tax: Double? = null

    @field:Element(name="Discount",required = false)
    var discount: Double? = null

    @field:Element(name="TotalAmount",required = false)
    var totalAmount: Double? = null

}
