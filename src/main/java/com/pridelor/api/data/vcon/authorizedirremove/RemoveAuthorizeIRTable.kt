/*
 * The Table1 row of a removal reply, with no fields of its own.
 */
package com.pridelor.api.data.vcon.authorizedirremove

import com.pridelor.api.base.BaseTable1
import org.simpleframework.xml.Root

@Root(name = "Table1", strict = false)
class RemoveAuthorizeIRTable : BaseTable1()
