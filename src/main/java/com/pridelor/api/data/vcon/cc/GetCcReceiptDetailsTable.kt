/*
 * Holds one receipt row: the OrderNo and ReceiptNo elements as optional nullable strings, with
 * defaults giving Simple XML a no-argument constructor.
 */
package com.pridelor.api.data.vcon.cc

import com.pridelor.api.base.BaseTable1

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Table1", strict = false)
class GetCcReceiptDetailsTable(
        @field:Element(name = "OrderNo", required = false)
        var orderNum: String? = null,

        @field:Element(name = "ReceiptNo", required = false)
        var receipt: String? = null

) : BaseTable1()
