package com.pridelor.api.data.vcon.cpg

import com.pridelor.api.base.BaseTable1

import org.simpleframework.xml.Root

/**
 * Adds nothing to BaseTable1: with code "000" the payment page link travels in DisplayMessage.
 */
@Root(name = "Table1", strict = false)
class CpgLinkTable : BaseTable1() {
}
