/*
 * Turns a category-list XML reply into objects: the nested Fuel deserializer passes the response
 * text to Simple XML's Persister, which fills the optional Results element and each Table1 row.
 * Unknown elements are skipped because the root is non-strict.
 */
package com.pridelor.api.data.vcon.productcategory

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.pridelor.api.base.BaseResults
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root
import org.simpleframework.xml.core.Persister

@Root(name = "NewDataSet", strict = false)
class GetProductCategoryResp {

    @field:Element(name = "Results", required = false)
    var results: BaseResults? = null

    /**
     * Inline means the Table1 rows sit directly under NewDataSet; a reply without any leaves the
     * list null.
     */
    @field:ElementList(inline = true, name = "Table1", required = false)
    var table1: List<GetProductCategoryTable1>? = null

    class GetProductCategoryRespDeserializer : ResponseDeserializable<GetProductCategoryResp> {
        override fun deserialize(content: String): GetProductCategoryResp? {
            return Persister().read(GetProductCategoryResp::class.java, content)
        }
    }

}
