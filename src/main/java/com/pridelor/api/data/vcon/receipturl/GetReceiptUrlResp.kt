/*
 * Maps a NewDataSet XML reply onto a status block and one Table1 row; the nested deserializer lets
 * Fuel build it from the raw body via Simple XML.
 */
package com.pridelor.api.data.vcon.receipturl

import com.github.kittinunf.fuel.core.ResponseDeserializable
import com.pridelor.api.base.BaseResults
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root
import org.simpleframework.xml.core.Persister

//<NewDataSet>
//    <Results>
//        <Code>0</Code>
//        <Message />
//    </Results>
//    <Table1>
//        <URL>...</URL>
//    </Table1>
//</NewDataSet>

@Root(name = "NewDataSet", strict = false)
class GetReceiptUrlResp {

    @field:Element(name = "Results", required = false)
    var results: BaseResults? = null

    @field:Element(name = "Table1", required = false)
    var table: GetReceiptUrlTable? = null

    class GetReceiptUrlRespDeserializer : ResponseDeserializable<GetReceiptUrlResp> {
        /**
         * Builds a new Persister on every call; malformed XML makes read throw instead of
         * returning a partial object.
         */
        override fun deserialize(content: String) = Persister().read(GetReceiptUrlResp::class.java, content)
    }
}
