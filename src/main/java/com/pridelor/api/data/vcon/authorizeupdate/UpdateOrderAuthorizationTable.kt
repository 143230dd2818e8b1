/*
 * Table1 row of the authorization-update reply, relying only on BaseTable1's fields.
 */
package com.pridelor.api.data.vcon.authorizeupdate

import com.pridelor.api.base.BaseTable1
import org.simpleframework.xml.Root

@Root(name = "Table1", strict = false)
class UpdateOrderAuthorizationTable : BaseTable1()
