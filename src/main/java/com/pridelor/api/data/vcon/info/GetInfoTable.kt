/*
 * Maps one Table1 row onto nullable strings. Each element is optional and the root is lenient, so
 * a missing element leaves its property null and an unknown one is skipped.
 */
package com.pridelor.api.data.vcon.info

import com.pridelor.api.base.BaseTable1

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * The logged-in IR's details. DocumentProvided is written back by the app once a document is
 * uploaded.
 */
@Root(name = "Table1", strict = false)
class GetInfoTable : BaseTable1() {

    @field:Element(name = "IRID", required = false)
    var irId: String? = null

    @field:Element(name = "Name", required = false)
    var name: String? = null

    @field:Element(name = "FirstName", required = false)
    var firstName: String? = null

    @field:Element(name = "LastName", required = false)
    var lastName: String? = null

    @field:Element(name = "CountryCode", required = false)
    var countryCode: String? = null

    /**
     * Kept as text rather than a boolean, so callers test its string value.
     */
    @field:Element(name = "ValidID", required = false)
    var validId: String? = null

    @field:Element(name = "DocumentProvided", required = false)
    var documentProvided: String? = null

    @field:Element(name = "QRLink", required = false)
    var qrLink: String? = null
}
