/*
 * Reads the QABalance text of one Table1 row into balance; a missing element leaves it null.
 */
package com.pridelor.api.data.vcon.qabalance

import com.pridelor.api.base.BaseTable1
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Table1", strict = false)
class GetQaBalanceTable : BaseTable1() {

    @field:Element(name = "QABalance", required = false)
    var balance: String? = null

}
