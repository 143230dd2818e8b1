/*
 * Maps an XML body whose root is NewDataSet onto optional Results and Table1 children, and the
 * nested deserializer lets a Fuel request turn the response string into this object.
 */
package com.pridelor.api.data.vcon.validatesecurityquestion

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.pridelor.api.base.BaseResults
import com.pridelor.api.base.BaseTable1
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root
import org.simpleframework.xml.core.Persister

@Root(name = "NewDataSet", strict = false)
class ValidateSecurityQuestionResp {
    @field:Element(name = "Results", required = false)
    var results: BaseResults? = null

    @field:Element(name = "Table1", required = false)
    var table: BaseTable1? = null

    class ValidateSecurityQuestionRespDeserializer : ResponseDeserializable<ValidateSecurityQuestionResp> {
        override fun deserialize(content: String): ValidateSecurityQuestionResp? {
            // A new Persister per call reads the whole string; unknown elements are skipped, and a
            // missing child leaves its field null.
            return Persister().read(ValidateSecurityQuestionResp::class.java, content)
        }
    }
}
