/*
 * Reads a NewDataSet reply like the e-card release reply, but Table1 goes into
 * EcardValidationTable so its Amount is kept, and Fuel calls the nested deserializer with the body
 * text.
 */
package com.pridelor.api.data.vcon.ecardvalidation

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.pridelor.api.base.BaseResults
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root
import org.simpleframework.xml.core.Persister

@Root(name = "NewDataSet", strict = false)
class EcardValidationResp() {
    @field:Element(name = "Results", required = false)
    var results: BaseResults? = null

    /**
     * With required = false, a reply without Table1 leaves this null, so callers must check it.
     */
    @field:Element(name = "Table1", required = false)
    var table: EcardValidationTable? = null

    class EcardValidationRespDeserializer : ResponseDeserializable<EcardValidationResp> {
        override fun deserialize(content: String): EcardValidationResp =
            Persister().read(EcardValidationResp::class.java, content)
    }
}
