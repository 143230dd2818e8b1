/*
 * Holds one dashboard menu entry: its function code and name, its action and image URLs and its
 * ordering, each optional and null when absent.
 */
package com.pridelor.api.data.vcon.dashboardmenu

import com.pridelor.api.base.BaseTable
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Table", strict = false)
class DashboardMenuTable: BaseTable() {
    @field:Element(name = "ActionURL", required = false)
    var mActionUrl : String? = null

    @field:Element(name = "FuncCode", required = false)
    var mFuncCode : String? = null

    @field:Element(name = "FuncName", required = false)
    var mFuncName : String? = null

    @field:Element(name = "ImageURL", required = false)
    var mImageUrl : String? = null

    /**
     * Ordering is kept as text, so any sort on it as a string puts "10" before "9".
     */
    @field:Element(name = "Ordering", required = false)
    var mOrdering : String? = null
}
