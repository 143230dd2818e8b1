/*
 * Declares nothing beyond BaseTable1, so this row is read only through the inherited mapping.
 */
package com.pridelor.api.data.vcon.hidernf

import com.pridelor.api.base.BaseTable1
import org.simpleframework.xml.Root

@Root(name = "Table1", strict = false)
class HideRnfTable1() : BaseTable1() {

}
