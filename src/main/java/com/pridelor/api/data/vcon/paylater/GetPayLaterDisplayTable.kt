package com.pridelor.api.data.vcon.paylater

import com.pridelor.api.base.BaseTable

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Texts of the pay-later dialog; Content may hold <br> line breaks.
 */
@Root(name = "Table", strict = false)
class GetPayLaterDisplayTable : BaseTable() {

    @field:Element(name = "Header", required = false)
    var header: String? = null

    /**
     * The <br> breaks arrive as plain text and show as line breaks only when the view reads the
     * string as HTML.
     */
    @field:Element(name = "Content", required = false)
    var content: String? = null

    @field:Element(name = "Button", required = false)
    var button: String? = null
}
