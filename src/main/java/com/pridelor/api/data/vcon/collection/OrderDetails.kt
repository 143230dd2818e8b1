/*
 * One OrderDetail entry of a collect-orders reply gives receipt, order and product data, and every
 * element is optional and kept as text.
 */
package com.pridelor.api.data.vcon.collection

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "OrderDetail", strict = false)
class OrderDetails {

    @field:Element(name = "CNCNo", required = false)
    var cncNo: String? = null

    @field:Element(name = "OrderNo", required = false)
    var orderNo: String? = null

    @field:Element(name = "ProdCode", required = false)
    var prodCode: String? = null

    @field:Element(name = "ProdName", required = false)
    var prodName: String? = null

    /**
     * This is stored as a String, so callers must convert it and handle null or non-numeric text.
     */
    @field:Element(name = "Quantity", required = false)
    var quantity: String? = null

    @field:Element(name = "ReceiptNo", required = false)
    var receiptNo: String? = null

    @field:Element(name = "TCO", required = false)
    var tco: String? = null

}
