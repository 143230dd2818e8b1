/*
 * Table1 row of the authorize-IR reply; it adds nothing beyond BaseTable1's mapping.
 */
package com.pridelor.api.data.vcon.authorizeir

import com.pridelor.api.base.BaseTable1
import org.simpleframework.xml.Root

@Root(name = "Table1", strict = false)
class AuthorizeIRTable : BaseTable1()
