/*
 * Holds one row of personal and identity details from a response: names, contact numbers, address,
 * country and ID document fields. Every field is an optional String, so a missing element leaves
 * null and no value is parsed or checked.
 */
package com.pridelor.api.data.vcon.newirinfo

import com.pridelor.api.base.BaseTable1

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Table1", strict = false)
class GetNewIRInfoTable : BaseTable1() {

    @field:Element(name = "Address", required = false)
    var address: String? = null

    @field:Element(name = "Country", required = false)
    var country: String? = null

    @field:Element(name = "CountryCode", required = false)
    var countryCode: String? = null

    /**
     * Kept as raw text rather than a Boolean, and interpreting it is left to the caller.
     */
    @field:Element(name = "DocumentProvided", required = false)
    var documentProvided: String? = null

    @field:Element(name = "Email", required = false)
    var email: String? = null

    @field:Element(name = "FirstName", required = false)
    var firstName: String? = null

    @field:Element(name = "HomeTel", required = false)
    var homeTel: String? = null

    @field:Element(name = "IRID", required = false)
    var irId: String? = null

    @field:Element(name = "LastName", required = false)
    var lastName: String? = null

    @field:Element(name = "MaskName", required = false)
    var maskName: String? = null

    @field:Element(name = "MobileTel", required = false)
    var mobileTel: String? = null

    @field:Element(name = "Name", required = false)
    var name: String? = null

    /**
     * ValidID, ValidIDDesc and ValidIDType arrive as separate elements and are not tied together
     * here.
     */
    @field:Element(name = "ValidID", required = false)
    var validId: String? = null

    @field:Element(name = "ValidIDDesc", required = false)
    var validIdDesc: String? = null

    @field:Element(name = "ValidIDType", required = false)
    var validIdType: String? = null

}
