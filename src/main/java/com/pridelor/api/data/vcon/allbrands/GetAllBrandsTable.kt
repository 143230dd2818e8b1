/*
 * Holds one brand row: ID, name, image address and ordering, all kept as strings exactly as the
 * XML gives them, null when absent.
 */
package com.pridelor.api.data.vcon.allbrands

import com.pridelor.api.base.BaseTable
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Table", strict = false)
class GetAllBrandsTable : BaseTable() {
    @field:Element(name = "BrandID", required = false)
    var brandId: String? = null

    @field:Element(name = "BrandName", required = false)
    var brandName: String? = null

    @field:Element(name = "ImageURL", required = false)
    var imageUrl: String? = null

    @field:Element(name = "Ordering", required = false)
    var ordering: String? = null
}
