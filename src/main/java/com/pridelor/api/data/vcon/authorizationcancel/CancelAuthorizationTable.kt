/*
 * The Table1 row of a cancel reply, adding nothing to BaseTable1.
 */
package com.pridelor.api.data.vcon.authorizationcancel

import com.pridelor.api.base.BaseTable1
import org.simpleframework.xml.Root

@Root(name = "Table1", strict = false)
class CancelAuthorizationTable : BaseTable1()
