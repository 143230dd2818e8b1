/*
 * Describes one slider Table row of a GetSliders reply, binding each listed child element to a
 * nullable String on top of BaseTable; GetSlidersResp collects these rows as an inline list.
 */
package com.pridelor.api.data.vcon.slider

import com.pridelor.api.base.BaseTable
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Table", strict = false)
class GetSlidersTable : BaseTable() {

    @field:Element(name = "WindowStyle", required = false)
    var windowStyle: String? = null

    @field:Element(name = "ActionURL", required = false)
    var actionUrl: String? = null

    @field:Element(name = "AltName", required = false)
    var altName: String? = null

    /**
     * Kept as text such as "0", so callers convert it to a number themselves.
     */
    @field:Element(name = "BandNo", required = false)
    var bandNumber: String? = null

    @field:Element(name = "ImageURL", required = false)
    var imageUrl: String? = null

    @field:Element(name = "LinkUrl", required = false)
    var linkUrl: String? = null

    @field:Element(name = "NotShowInCountry", required = false)
    var notShowInCountry: String? = null

    @field:Element(name = "PictureUrl", required = false)
    var pictureUrl: String? = null

    @field:Element(name = "ProductCategory", required = false)
    var productCategory: String? = null

    @field:Element(name = "ProductCode", required = false)
    var productCode: String? = null

    @field:Element(name = "ShowInCountry", required = false)
    var showInCountry: String? = null

    /**
     * Raw timestamp text like 2014-01-29T11:30:00.000+04:00, offset included; no date parsing
     * happens here.
     */
    @field:Element(name = "StartDate", required = false)
    var startDate: String? = null
}
