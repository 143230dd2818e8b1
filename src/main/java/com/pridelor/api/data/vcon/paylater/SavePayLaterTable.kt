/*
 * Table1 row that declares no fields beyond those of BaseTable1.
 */
package com.pridelor.api.data.vcon.paylater

import com.pridelor.api.base.BaseTable1
import org.simpleframework.xml.Root

@Root(name = "Table1", strict = false)
class SavePayLaterTable : BaseTable1()
