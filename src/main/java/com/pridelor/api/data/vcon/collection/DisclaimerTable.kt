/*
 * One Table row gives a ResID element and its Value on top of whatever BaseTable maps, and unknown
 * child elements are ignored.
 */
package com.pridelor.api.data.vcon.collection

import com.pridelor.api.base.BaseTable
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Table", strict = false)
class DisclaimerTable : BaseTable() {

    @field:Element(name = "ResID", required = false)
    var resId: String? = null

    @field:Element(name = "Value", required = false)
    var resValue: String? = null

}
