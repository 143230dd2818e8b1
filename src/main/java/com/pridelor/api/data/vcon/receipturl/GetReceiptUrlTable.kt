/*
 * Maps one Table1 row. URL is optional and the root lenient, so a row without URL leaves url null.
 */
package com.pridelor.api.data.vcon.receipturl

import com.pridelor.api.base.BaseTable1

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * The receipt page of one order.
 */
@Root(name = "Table1", strict = false)
class GetReceiptUrlTable : BaseTable1() {

    @field:Element(name = "URL", required = false)
    var url: String? = null
}
