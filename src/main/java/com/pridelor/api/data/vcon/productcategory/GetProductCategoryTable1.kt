/*
 * One category row of that reply; a missing CategoryID or ShortDesc element leaves its field null.
 */
package com.pridelor.api.data.vcon.productcategory

import com.pridelor.api.base.BaseTable1
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Table1", strict = false)
class GetProductCategoryTable1 : BaseTable1() {

    @field:Element(name = "CategoryID", required = false)
    var categoryId: String? = null

    @field:Element(name = "ShortDesc", required = false)
    var shortDescription: String? = null

}
