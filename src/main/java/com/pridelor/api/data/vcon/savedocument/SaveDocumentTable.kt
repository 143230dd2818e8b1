/*
 * Typed inner Table1 row of a SaveDocument reply, adding no fields beyond BaseTable1.
 */
package com.pridelor.api.data.vcon.savedocument

import com.pridelor.api.base.BaseTable1
import org.simpleframework.xml.Root

@Root(name = "Table1", strict = false)
class SaveDocumentTable : BaseTable1()
