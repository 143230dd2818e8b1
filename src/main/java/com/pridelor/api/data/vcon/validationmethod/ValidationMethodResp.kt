/*
 * Parses a NewDataSet XML response into optional Results and a Table1 typed as
 * ValidationMethodTable, so that table's method and security fields are read as well; the nested
 * deserializer plugs this parse into Fuel's response handling.
 */
package com.pridelor.api.data.vcon.validationmethod

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.pridelor.api.base.BaseResults
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root
import org.simpleframework.xml.core.Persister

@Root(name = "NewDataSet", strict = false)
class ValidationMethodResp {
    @field:Element(name = "Results", required = false)
    var results: BaseResults? = null

    @field:Element(name = "Table1", required = false)
    var table: ValidationMethodTable? = null

    class ValidationMethodRespDeserializer : ResponseDeserializable<ValidationMethodResp> {
        override fun deserialize(content: String): ValidationMethodResp? {
            return Persister().read(ValidationMethodResp::class.java, content)
        }
    }
}
