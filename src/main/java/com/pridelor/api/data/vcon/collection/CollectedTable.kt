/*
 * Adds nothing of its own, so Table1 maps only what BaseTable1 declares.
 */
package com.pridelor.api.data.vcon.collection

import com.pridelor.api.base.BaseTable1
import org.simpleframework.xml.Root

@Root(name = "Table1", strict = false)
class CollectedTable : BaseTable1()
