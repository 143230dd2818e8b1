/*
 * Holds the parsed XML reply of a void pre-order call, built by Fuel handing the response body to
 * the nested deserializer.
 */
package com.pridelor.api.data.vcon.paylater

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.pridelor.api.base.BaseResults
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root
import org.simpleframework.xml.core.Persister

@Root(name = "NewDataSet", strict = false)
class VoidPreOrderResp{
    /**
     * Both fields are optional, so either stays null when its element is absent.
     */
    @field:Element(name = "Results", required = false)
    var results: BaseResults? = null

    @field:Element(name = "Table1", required = false)
    var table1: VoidPreOrderTable? = null

    class VoidPreOrderRespDeserializer: ResponseDeserializable<VoidPreOrderResp>{
        override fun deserialize(content: String): VoidPreOrderResp? {
            // Undeclared elements are skipped because the root is not strict, and malformed XML
            // makes read throw rather than return null.
            return Persister().read(VoidPreOrderResp::class.java, content)
        }
    }
}
