package com.pridelor.api.base

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Base of the list rows sent as Table elements. It maps only what every row may carry, so that a
 * subclass can map its own ImageURL or URL without a duplicate name.
 */
@Root(name = "Table", strict = false)
open class BaseTable {
    @field:Element(name = "Code", required = false)
    var code: String? = null

    @field:Element(name = "DisplayMessage", required = false)
    var displayMessage: String? = null

    @field:Element(name = "Description", required = false)
    var description: String? = null

    override fun toString(): String {
        // Unlike BaseResults, Message is never consulted. A row with neither DisplayMessage nor
        // Description prints as an empty string.
        return displayMessage ?: description ?: ""
    }
}
