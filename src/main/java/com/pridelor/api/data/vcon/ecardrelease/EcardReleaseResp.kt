/*
 * Turns an XML reply rooted at NewDataSet into an object with optional Results and Table1 parts,
 * and the nested deserializer lets Fuel build it from the response body text through Simple XML.
 */
package com.pridelor.api.data.vcon.ecardrelease

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.pridelor.api.base.BaseResults
import com.pridelor.api.base.BaseTable1
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root
import org.simpleframework.xml.core.Persister

/**
 * strict = false makes Simple XML skip elements that no field maps, instead of failing the read.
 */
@Root(name = "NewDataSet", strict = false)
class EcardReleaseResp() {
    @field:Element(name = "Results", required = false)
    var results: BaseResults? = null

    @field:Element(name = "Table1", required = false)
    var table: BaseTable1? = null

    class EcardReleaseRespDeserializer : ResponseDeserializable<EcardReleaseResp> {
        override fun deserialize(content: String): EcardReleaseResp =
            Persister().read(EcardReleaseResp::class.java, content)
    }
}
