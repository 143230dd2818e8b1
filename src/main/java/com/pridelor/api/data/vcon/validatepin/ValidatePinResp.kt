/*
 * Parses the NewDataSet XML reply for the PIN check into an optional Results block and an optional
 * generic Table1 row. Fuel calls the nested deserializer with the body string.
 */
package com.pridelor.api.data.vcon.validatepin

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.pridelor.api.base.BaseResults
import com.pridelor.api.base.BaseTable1
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root
import org.simpleframework.xml.core.Persister

@Root(name="NewDataSet", strict = false)
class ValidatePinResp{

    /**
     * Because strict is false on the root, elements this class does not declare are ignored
     * instead of failing the read.
     */
    @field:Element(name="Results",required = false)
    var results: BaseResults? = null

    @field:Element(name="Table1",required = false)
    var table: BaseTable1? = null

    class ValidatePinRespDeserializer : ResponseDeserializable<ValidatePinResp> {
        override fun deserialize(content: String): ValidatePinResp {
            return Persister().read(ValidatePinResp::class.java, content)
        }
    }
}
