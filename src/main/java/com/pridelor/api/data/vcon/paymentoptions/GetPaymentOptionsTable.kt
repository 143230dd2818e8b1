/*
 * Represents one payment option row, adding a value and a display text to the fields it inherits
 * from BaseTable1.
 */
package com.pridelor.api.data.vcon.paymentoptions

import com.pridelor.api.base.BaseTable1
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Table1", strict = false)
class GetPaymentOptionsTable : BaseTable1(){
    /**
     * This is read from the OptionValue element, not from one named after the property.
     */
    @field:Element(name = "OptionValue", required = false)
    var optionCode: String? = null

    @field:Element(name = "OptionText", required = false)
    var optionText: String? = null
}
