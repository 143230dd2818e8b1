/*
 * Parses the pay-later display reply into Results and one row. Fuel calls the nested deserializer
 * with the body, and Simple XML ignores any extra elements because strict is false.
 */
package com.pridelor.api.data.vcon.paylater

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.pridelor.api.base.BaseResults
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root
import org.simpleframework.xml.core.Persister

@Root(name = "NewDataSet", strict = false)
class GetPayLaterDisplayResp {

    @field:Element(name = "Results", required = false)
    var results: BaseResults? = null

    /**
     * This reply names its row element Table, not Table1.
     */
    @field:Element(name = "Table", required = false)
    var table: GetPayLaterDisplayTable? = null

    class GetPayLaterDisplayRespDeserializer : ResponseDeserializable<GetPayLaterDisplayResp> {

        override fun deserialize(content: String): GetPayLaterDisplayResp? {
            return Persister().read(GetPayLaterDisplayResp::class.java, content)
        }
    }
}
