/*
 * Holds one Table1 row with an SSO link as text; a row without SSOLink leaves it null.
 */
package com.pridelor.api.data.vcon.magentourl

import com.pridelor.api.base.BaseTable1

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Table1", strict = false)
class GetMagentoUrlTable : BaseTable1() {

    @field:Element(name = "SSOLink", required = false)
    var ssoLink: String? = null

}
