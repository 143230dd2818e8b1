/*
 * One Table1 row of the product detail reply, carrying a single optional image link.
 */
package com.pridelor.api.data.vcon.productinfo

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Table1", strict = false)
class GetProductInfoTable1 {

    @field:Element(name = "ImageURL", required = false)
    var imgUrl: String? = null

}
