/*
 * One Table row of the bubble-icons reply; its three optional fields are what toOrderListString
 * joins, and any missing element stays null.
 */
package com.pridelor.api.data.vcon.bubbleicons

import com.pridelor.api.base.BaseTable
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Table", strict = false)
class BubbleIconsTable : BaseTable() {
    @field:Element(name = "IconId", required = false)
    var iconId: String? = null

    @field:Element(name = "IconName", required = false)
    var iconName: String? = null

    @field:Element(name = "IconUrl", required = false)
    var iconUrl: String? = null
}
