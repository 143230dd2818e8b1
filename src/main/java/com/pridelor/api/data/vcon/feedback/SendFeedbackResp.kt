/*
 * Reads a NewDataSet reply into optional Results and Table1 parts, and gives Fuel a deserializer
 * that parses the body with Simple XML.
 */
package com.pridelor.api.data.vcon.feedback

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.pridelor.api.base.BaseResults
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root
import org.simpleframework.xml.core.Persister

@Root(name = "NewDataSet", strict = false)
class SendFeedbackResp() {
    @field:Element(name = "Results", required = false)
    var results: BaseResults? = null

    @field:Element(name = "Table1", required = false)
    var table1: SendFeedbackTable1? = null

    class SendFeedbackRespDeserializer : ResponseDeserializable<SendFeedbackResp> {
        /**
         * Persister.read throws when the content is not well-formed XML or cannot be mapped, so a
         * bad body surfaces as an exception, not a null result.
         */
        override fun deserialize(content: String): SendFeedbackResp =
            Persister().read(SendFeedbackResp::class.java, content)
    }
}
