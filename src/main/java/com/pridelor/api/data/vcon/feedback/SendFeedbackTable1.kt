/*
 * Adds no fields of its own, so the feedback row carries only what BaseTable maps.
 */
package com.pridelor.api.data.vcon.feedback

import com.pridelor.api.base.BaseTable
import org.simpleframework.xml.Root

@Root(name = "Table", strict = false)
class SendFeedbackTable1() : BaseTable() {
}
