/*
 * Holds one Table1 row of a login response: a function code, name and ordering, all kept as text.
 */
package com.pridelor.api.data.vcon.login

import com.pridelor.api.base.BaseTable1

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Table1", strict = false)
class LoginTable1 : BaseTable1() {

    @field:Element(name = "FuncCode", required = false)
    var lFuncCode: String? = null

    @field:Element(name = "FuncName", required = false)
    var lFuncName: String? = null

    /**
     * Ordering stays a String, so any numeric sort needs conversion by the caller.
     */
    @field:Element(name = "Ordering", required = false)
    var lOrdering: String? = null

}
