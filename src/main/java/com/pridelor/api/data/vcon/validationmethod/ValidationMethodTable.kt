/*
 * Extends the shared Table1 mapping with four optional text fields read from child elements of the
 * same names; any absent element leaves its field null.
 */
package com.pridelor.api.data.vcon.validationmethod

import com.pridelor.api.base.BaseTable1
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Table1", strict = false)
class ValidationMethodTable : BaseTable1() {
    @field:Element(name = "Method", required = false)
    var method: String? = null

    @field:Element(name = "SecurityQuestion", required = false)
    var securityQuestion: String? = null

    @field:Element(name = "SecurityWord", required = false)
    var securityWord: String? = null

    /**
     * The TwoFATokenType element is stored as tokenType.
     */
    @field:Element(name = "TwoFATokenType", required = false)
    var tokenType: String? = null
}
