/*
 * Maps the hide reply into optional Results and Table1 parts, and gives Fuel a Simple XML
 * deserializer for the body text.
 */
package com.pridelor.api.data.vcon.hidernf

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.pridelor.api.base.BaseResults
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root
import org.simpleframework.xml.core.Persister

@Root(name = "Table1", strict = false)
class HideRnfResp() {

    @field:Element(name = "Results", required = false)
    var results: BaseResults? = null

    @field:Element(name = "Table1", required = false)
    var table: HideRnfTable1? = null

    class HideRnfRespDeserializer : ResponseDeserializable<HideRnfResp> {
        /**
         * Parses the whole body in one call, and a blank or malformed body makes Persister.read
         * throw.
         */
        override fun deserialize(content: String): HideRnfResp =
            Persister().read(HideRnfResp::class.java, content)
    }
}
