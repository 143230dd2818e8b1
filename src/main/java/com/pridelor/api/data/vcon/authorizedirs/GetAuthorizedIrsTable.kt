/*
 * One Table1 row in the authorized-IR list; each value is kept as the raw element text, and a
 * single field is not read from XML.
 */
package com.pridelor.api.data.vcon.authorizedirs

import com.pridelor.api.base.BaseTable1
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Table1", strict = false)
class GetAuthorizedIrsTable : BaseTable1() {
    /**
     * The value is read from the AuthorizedTCO element, not from an element named irId.
     */
    @field:Element(name = "AuthorizedTCO", required = false)
    var irId: String? = null

    @field:Element(name = "MaskedName", required = false)
    var maskedName: String? = null

    /**
     * Holds the raw text with no boolean conversion; Accepted and Pending below are kept the same
     * way.
     */
    @field:Element(name = "DocumentProvided", required = false)
    var isDocumentProvided: String? = null

    @field:Element(name = "DateAdded", required = false)
    var dateAdded: String? = null

    @field:Element(name = "Accepted", required = false)
    var accepted: String? = null

    @field:Element(name = "Pending", required = false)
    var pending: String? = null

    @field:Element(name = "id", required = false)
    var id: String? = null

    /**
     * Has no XML annotation, so parsing leaves it false until other code sets it.
     */
    var isSelected: Boolean = false
}
