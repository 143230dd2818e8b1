/*
 * Extends the shared Table1 row with an optional Amount element, kept as text rather than parsed
 * as a number.
 */
package com.pridelor.api.data.vcon.ecardvalidation

import com.pridelor.api.base.BaseTable1
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Table1", strict = false)
class EcardValidationTable(): BaseTable1() {

    @field:Element(name = "Amount", required = false)
    var amount: String? = null
}
