/*
 * Maps a terms-and-conditions reply whose outer Table1 wraps a Results block and an inner Table1
 * carrying the URL and TNC text; the nested deserializer lets Fuel parse it with Simple XML.
 */
package com.pridelor.api.data.vcon.termsandconditions

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.pridelor.api.base.BaseResults
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root
import org.simpleframework.xml.core.Persister

//<Table1>
//<Results>
//<Code>0</Code>
//<Message />
//</Results>
//<Table1>
//<URL>...</URL>
//<TNC>...</TNC>
//</Table1>
//</Table1>

@Root(name = "Table1", strict = false)
class GetTermsAndConditionsResp {

    @field:Element(name = "Results", required = false)
    var results: BaseResults? = null

    /**
     * Binds the inner Table1, not the root element.
     */
    @field:Element(name = "Table1", required = false)
    var table: GetTermsAndConditionsTable1? = null

    class GetTermsAndConditionsDeserializer : ResponseDeserializable<GetTermsAndConditionsResp> {
        override fun deserialize(content: String) = Persister().read(GetTermsAndConditionsResp::class.java, content)
    }
}
