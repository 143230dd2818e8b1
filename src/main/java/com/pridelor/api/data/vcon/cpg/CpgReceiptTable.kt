/*
 * Carries the Receipt and URL values of a receipt reply; each is optional, so a missing element
 * leaves its property null.
 */
package com.pridelor.api.data.vcon.cpg

import com.pridelor.api.base.BaseTable
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Table", strict = false)
class CpgReceiptTable: BaseTable() {
    @field:Element(name = "Receipt", required = false)
    var receiptNo : String? = null

    @field:Element(name = "URL", required = false)
    var url : String? = null
}
