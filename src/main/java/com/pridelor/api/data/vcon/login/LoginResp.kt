/*
 * Parses a login response of one Results element and repeated Table1 rows into LoginTable1 objects
 * for Fuel.
 */
package com.pridelor.api.data.vcon.login

import com.github.kittinunf.fuel.core.ResponseDeserializable

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root
import org.simpleframework.xml.core.Persister

@Root(name = "NewDataSet", strict = false)
class LoginResp {

    @field:Element(name = "Results", required = false)
    var results: LoginResults? = null

    /**
     * Inline means the Table1 rows sit directly under the root with no wrapper element; with none
     * present the list stays null, not empty.
     */
    @field:ElementList(inline = true, name = "Table1", required = false)
    var table1: MutableList<LoginTable1>? = null

    class LoginRespDeserializer : ResponseDeserializable<LoginResp> {
        override fun deserialize(content: String) =
            Persister().read(LoginResp::class.java, content)
    }

}
