package com.pridelor.api.base

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * The Results element of an answer: present only when the gateway refuses or redirects a call.
 * Lenient root, every element optional.
 */
@Root(name = "Results", strict = false)
open class BaseResults {
    /**
     * Code stays null when the element is missing, since required = false, so an answer without
     * Code still parses.
     */
    @field:Element(name = "Code", required = false)
    var code: String? = null

    @field:Element(name = "DisplayMessage", required = false)
    var displayMessage: String? = null

    @field:Element(name = "Description", required = false)
    var description: String? = null

    @field:Element(name = "Message", required = false)
    var message: String? = null

    @field:Element(name = "AppURL", required = false)
    var appUrl: String? = null

    /**
     * Fallback order is DisplayMessage, then Description, then Message.
     */
    override fun toString(): String {
        // The text shown to the user: never null.
        return displayMessage ?: description ?: message ?: ""
    }
}
