/*
 * Parses a NewDataSet reply into product rows, a Results element and a Table1 message, and
 * flattens the rows into one semicolon-separated order string.
 */
package com.pridelor.api.data.vcon.allproducts

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.pridelor.api.base.BaseResults
import com.pridelor.api.base.BaseTable1
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root
import org.simpleframework.xml.core.Persister

@Root(name = "NewDataSet", strict = false)
class GetAllProductsResp {
    @field:ElementList(inline = true, name = "Table", required = false)
    var table: List<GetAllProductsTable>? = null

    @field:Element(name = "Results", required = false)
    var results: BaseResults? = null

    @field:Element(name = "Table1", required = false)
    var table1: BaseTable1? = null

    class GetAllProductsRespDeserializer : ResponseDeserializable<GetAllProductsResp> {
        override fun deserialize(content: String) = Persister().read(GetAllProductsResp::class.java, content)
    }

    /**
     * Writes code;1;parent category per row and drops the final separator, so products A (parent
     * 10) and B (parent 20) give A;1;10;B;1;20; a null table gives an empty string, and a null
     * field appends the text null.
     */
    fun toOrderListString(): String {
        return StringBuilder().apply {
            table?.forEach { product ->
                append(product.prodCode)
                append(";")
                append(1)
                append(";")
                append(product.parentCategoryId)
                append(";")
            }
        }.toString().removeSuffix(";")
    }
}
