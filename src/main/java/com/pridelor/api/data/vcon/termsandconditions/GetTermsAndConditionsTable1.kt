/*
 * Inner Table1 row of a terms-and-conditions reply, extending BaseTable1 with two optional text
 * fields, URL and TNC.
 */
package com.pridelor.api.data.vcon.termsandconditions

import com.pridelor.api.base.BaseTable1
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Table1", strict = false)
class GetTermsAndConditionsTable1 : BaseTable1() {

    @field:Element(name = "URL", required = false)
    var url: String? = null

    @field:Element(name = "TNC", required = false)
    var tnc: String? = null
}
