/*
 * Describes the receipt header of the receipt-details reply as optional text fields: receipt and
 * order numbers, transaction and payment data, and the customer's shipping contact details.
 */
package com.pridelor.api.data.vcon.receiptdetails

import com.pridelor.api.base.BaseTable
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * The response maps this class from its ReceiptDetails element, not from the Table root name.
 * strict = false makes the parser ignore extra child elements.
 */
@Root(name = "Table", strict = false)
class GetReceiptDetails : BaseTable() {

    @field:Element(name = "ReceiptNo", required = false)
    var receiptNo: String? = null
    @field:Element(name = "OrderNo", required = false)
    var orderNo: String? = null
    @field:Element(name = "TransactionDate", required = false)
    var transactionDate: String? = null
    @field:Element(name = "TransactionDescription", required = false)
    var transactionDescription: String? = null
    @field:Element(name = "PaymentMode", required = false)
    var paymentMode: String? = null
    @field:Element(name = "PaymentDetails", required = false)
    var paymentDetails: String? = null
    @field:Element(name = "PayAmount", required = false)
    var payAmount: String? = null
    @field:Element(name = "TicketNo", required = false)
    var ticketNo: String? = null
    @field:Element(name = "TCO", required = false)
    var tco: String? = null
    @field:Element(name = "CustomerName", required = false)
    var customerName: String? = null
    /**
     * The XML element ShippingContactNo is stored in shippingContact. Because the element is
     * optional, a name mismatch leaves the field null rather than raising an error.
     */
    @field:Element(name = "ShippingContactNo", required = false)
    var shippingContact: String? = null
    @field:Element(name = "EmailAddress", required = false)
    var emailAddress: String? = null
    @field:Element(name = "ShippingAddress", required = false)
    var shippingAddress: String? = null
}
