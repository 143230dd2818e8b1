/*
 * Parses the bubble-icons reply into Results plus inline Table rows, and can flatten those rows
 * into one semicolon-separated string.
 */
package com.pridelor.api.data.vcon.bubbleicons

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.pridelor.api.base.BaseResults
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root
import org.simpleframework.xml.core.Persister
import kotlin.text.removeSuffix

@Root(name = "NewDataSet", strict = false)
class BubbleIconsResp{
    @field:Element(name = "Results", required = false)
    var results: BaseResults? = null
    @field:ElementList(required = false, inline = true, name = "Table")
    var table: List<BubbleIconsTable>? = null

    /**
     * Each row appends id;name;url; and then one final semicolon is dropped, so rows (1,a,u1) and
     * (2,b,u2) give 1;a;u1;2;b;u2. A null or empty table gives an empty string, and a null field
     * prints as null.
     */
    fun toOrderListString():String{
        val strBuilder = StringBuilder()
        this.table?.forEach {
            strBuilder.append("${it.iconId};${it.iconName};${it.iconUrl};")
        }
        return strBuilder.removeSuffix(";").toString()
    }
    class BubbleIconsRespDeserializer : ResponseDeserializable<BubbleIconsResp> {
        override fun deserialize(content: String) = Persister().read(BubbleIconsResp::class.java, content)
    }

}
