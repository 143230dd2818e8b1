/*
 * Parses a NewDataSet XML response for a version check into its Results and Table1 children, typed
 * as the version-check subclasses of the shared base types; the nested deserializer lets Fuel
 * build it from a body string.
 */
package com.pridelor.api.data.vcon.version

import com.github.kittinunf.fuel.core.ResponseDeserializable
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root
import org.simpleframework.xml.core.Persister

@Root(name = "NewDataSet", strict = false)
class VersionCheckResp {
    @field:Element(name = "Results", required = false)
    var results: VersionCheckResults? = null

    @field:Element(name = "Table1", required = false)
    var table1: VersionCheckTable1? = null

    class VersionCheckRespDeserializer : ResponseDeserializable<VersionCheckResp> {
        override fun deserialize(content: String): VersionCheckResp? {
            return Persister().read(VersionCheckResp::class.java, content)
        }
    }
}
