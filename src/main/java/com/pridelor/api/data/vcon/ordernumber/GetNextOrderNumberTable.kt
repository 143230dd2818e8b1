/*
 * Single Table1 row whose only own field is the order number, kept as text and null when absent.
 */
package com.pridelor.api.data.vcon.ordernumber

import com.pridelor.api.base.BaseTable1
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Table1", strict = false)
class GetNextOrderNumberTable : BaseTable1() {

    @field:Element(name = "OrderNumber", required = false)
    var orderNumber: String? = null
}
