/*
 * Reuses BaseTable1 unchanged as the Table1 element of a version check.
 */
package com.pridelor.api.data.vcon.version

import com.pridelor.api.base.BaseTable1
import org.simpleframework.xml.Root

@Root(name = "Table1", strict = false)
class VersionCheckTable1: BaseTable1() {
}
