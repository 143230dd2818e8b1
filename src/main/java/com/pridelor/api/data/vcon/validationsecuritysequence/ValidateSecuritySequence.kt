/*
 * Maps a NewDataSet XML response onto optional Results and Table1 children, using the shared base
 * types for both, and the nested deserializer lets Fuel build the object from the response body.
 */
package com.pridelor.api.data.vcon.validationsecuritysequence

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.pridelor.api.base.BaseResults
import com.pridelor.api.base.BaseTable1
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root
import org.simpleframework.xml.core.Persister

@Root(name = "NewDataSet", strict = false)
class ValidateSecuritySequence {
    @field:Element(name = "Results", required = false)
    var results: BaseResults? = null

    @field:Element(name = "Table1", required = false)
    var table: BaseTable1? = null

    class ValidateSecuritySequenceDeserializer : ResponseDeserializable<ValidateSecuritySequence> {
        override fun deserialize(content: String): ValidateSecuritySequence? {
            // Because the root is not strict, unlisted elements are skipped, and a missing child
            // leaves its field null.
            return Persister().read(ValidateSecuritySequence::class.java, content)
        }
    }
}
