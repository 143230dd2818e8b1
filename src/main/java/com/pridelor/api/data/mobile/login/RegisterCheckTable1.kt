/*
 * Extends the shared Table1 mapping with plain and masked email and mobile values; each stays null
 * when its element is missing, and unknown elements are ignored.
 */
package com.pridelor.api.data.mobile.login

import com.pridelor.api.base.BaseTable1
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Table1", strict = false)
class RegisterCheckTable1 : BaseTable1() {
    @field:Element(name = "Email", required = false)
    var email: String? = null

    @field:Element(name = "Mobile", required = false)
    var mobile: String? = null

    @field:Element(name = "MaskedEmail", required = false)
    var maskedEmail: String? = null

    @field:Element(name = "MaskedMobile", required = false)
    var maskedMobile: String? = null
}
