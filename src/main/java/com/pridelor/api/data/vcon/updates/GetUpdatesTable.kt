/*
 * One Table row of the updates reply: a BaseTable with an optional announcement text and link,
 * each null when its element is missing.
 */
package com.pridelor.api.data.vcon.updates

import com.pridelor.api.base.BaseTable
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name="Table", strict = false)
class GetUpdatesTable: BaseTable() {

    @field:Element(name="Announcement",required = false)
    var announcement: String? = null
    @field:Element(name="Link",required = false)
    var link: String? = null

}
