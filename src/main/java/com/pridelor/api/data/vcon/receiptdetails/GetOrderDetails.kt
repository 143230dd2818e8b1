/*
 * Describes one order line read from a Table element of the receipt-details reply. Every column is
 * optional text, so a missing element leaves its field null, and no value is parsed as a number or
 * date.
 */
package com.pridelor.api.data.vcon.receiptdetails

import com.pridelor.api.base.BaseTable
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * strict = false lets the parser skip elements in the row that have no matching field here,
 * instead of failing.
 */
@Root(name = "Table", strict = false)
class GetOrderDetails : BaseTable() {

    @field:Element(name = "OrderNo", required = false)
    var orderNo: String? = null
    @field:Element(name = "ItemNo", required = false)
    var itemNo: String? = null
    @field:Element(name = "ProdCode", required = false)
    var prodCode: String? = null
    @field:Element(name = "ProdName", required = false)
    var prodName: String? = null
    @field:Element(name = "SortNo", required = false)
    var sortNo: String? = null
    @field:Element(name = "ReceiptNo", required = false)
    var receiptNo: String? = null
    @field:Element(name = "OrderDate", required = false)
    var orderDate: String? = null
    @field:Element(name = "ReceiptDate", required = false)
    var receiptDate: String? = null
    @field:Element(name = "DSP", required = false)
    var dsp: String? = null
    @field:Element(name = "CUV", required = false)
    var cuv: String? = null
    /**
     * Money columns such as FullPrice, PayAmount, USPayAmount, BalanceAmount and ShipFee stay raw
     * strings, so callers must parse them and handle null or malformed text themselves.
     */
    @field:Element(name = "FullPrice", required = false)
    var fullPrice: String? = null
    @field:Element(name = "PayAmount", required = false)
    var payAmount: String? = null
    @field:Element(name = "USPayAmount", required = false)
    var usPayAmount: String? = null
    @field:Element(name = "BalanceAmount", required = false)
    var balanceAmount: String? = null
    @field:Element(name = "ShipFee", required = false)
    var shipFee: String? = null
    @field:Element(name = "ComboProdCode", required = false)
    var comboProdCode: String? = null
    @field:Element(name = "PricePlanID", required = false)
    var pricePlanId: String? = null
    @field:Element(name = "PriceSchemeID", required = false)
    var priceSchemeId: String? = null
}
