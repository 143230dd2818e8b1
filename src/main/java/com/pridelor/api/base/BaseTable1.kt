/*
 * Maps an XML Table1 element to nullable strings that stay null when a child is absent, and shows
 * it as text through its display message or description.
 */
package com.pridelor.api.base

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Table1", strict = false)
open class BaseTable1 {
    @field:Element(name = "ImageURL", required = false)
    var imageUrl: String? = null

    @field:Element(name = "DisplayMessage", required = false)
    var displayMessage: String? = null

    @field:Element(name = "Description", required = false)
    var description: String? = null

    @field:Element(name = "Code", required = false)
    var code: String? = null

    @field:Element(name = "Data", required = false)
    var dataUrl: String? = null

    /**
     * Picks DisplayMessage first, then Description, else an empty string.
     */
    override fun toString(): String {
        return displayMessage ?: description ?: ""
    }
}
