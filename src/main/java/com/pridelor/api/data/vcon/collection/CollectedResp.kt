/*
 * Reads a NewDataSet XML reply holding a results block and one Table1 row, which the nested
 * deserializer builds from the response body.
 */
package com.pridelor.api.data.vcon.collection

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.pridelor.api.base.BaseResults
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root
import org.simpleframework.xml.core.Persister

@Root(name = "NewDataSet", strict = false)
class CollectedResp {

    @field:Element(name = "Results", required = false)
    var results: BaseResults? = null

    /**
     * This is bound as a single element, not a list, and strict=false on the root lets unmapped
     * siblings pass.
     */
    @field:Element(name = "Table1", required = false)
    var collectedTable: CollectedTable? = null

    class CollectedRespDeserializer : ResponseDeserializable<CollectedResp> {
        override fun deserialize(content: String): CollectedResp? =
                Persister().read(CollectedResp::class.java, content)
    }

}
