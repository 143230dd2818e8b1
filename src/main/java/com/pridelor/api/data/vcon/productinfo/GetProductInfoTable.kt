/*
 * Holds one Table row of the product detail reply, adding a banner link, tab name and tab detail;
 * absent elements stay null.
 */
package com.pridelor.api.data.vcon.productinfo

import com.pridelor.api.base.BaseTable
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Table", strict = false)
class GetProductInfoTable: BaseTable() {

    @field:Element(name = "BannerURL", required = false)
    var bannerUrl: String? = null

    @field:Element(name = "TabDetail", required = false)
    var tabDetail: String? = null

    @field:Element(name = "TabName", required = false)
    var tabName: String? = null

}
