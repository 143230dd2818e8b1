package com.pridelor.api.data.vcon.cc

import com.pridelor.api.base.BaseTable1

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Code "000" carries the card payment page in URL; any other code carries its message.
 */
@Root(name = "Table1", strict = false)
class GetCcLinkTable : BaseTable1() {

    /**
     * Null when the element is missing, so check it even when the code is "000".
     */
    @field:Element(name = "URL", required = false)
    var url: String? = null
}
