/*
 * The Table1 row of a verify reply; it declares no fields beyond BaseTable1.
 */
package com.pridelor.api.data.vcon.authorizationverify

import com.pridelor.api.base.BaseTable1
import org.simpleframework.xml.Root

@Root(name = "Table1", strict = false)
class VerifyAuthorizationTable : BaseTable1()
