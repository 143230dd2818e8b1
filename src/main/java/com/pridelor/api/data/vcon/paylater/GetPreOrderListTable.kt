/*
 * Describes one product row of the pre-order list as read from a Table element. Prices,
 * quantities, flags and tax values all arrive as strings, so any arithmetic needs parsing by the
 * caller. The two trailing booleans hold cart state that the XML never sets.
 */
package com.pridelor.api.data.vcon.paylater

import com.pridelor.api.base.BaseTable
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Table", strict = false)
class GetPreOrderListTable : BaseTable() {

    @field:Element(name = "OrderNo", required = false)
    var orderNo: String? = null

    @field:Element(name = "CategoryID", required = false)
    var categoryId: String? = null

    @field:Element(name = "ParentCategoryID", required = false)
    var parentCategoryId: String? = null

    /**
     * The CategoryDescription element is stored under the name brand.
     */
    @field:Element(name = "CategoryDescription", required = false)
    var brand: String? = null

    @field:Element(name = "ProdCode", required = false)
    var prodCode: String? = null

    @field:Element(name = "PriceSchemeID", required = false)
    var priceSchemeId: String? = null

    /**
     * IsTNA stays the raw string; nothing here turns it into a boolean.
     */
    @field:Element(name = "IsTNA", required = false)
    var isTna: String? = null

    @field:Element(name = "ProdName", required = false)
    var prodName: String? = null

    @field:Element(name = "FullPrice", required = false)
    var fullPrice: String? = null

    /**
     * Quantity and Qty are separate elements: this one fills defQuantity, while Qty fills quantity
     * further down.
     */
    @field:Element(name = "Quantity", required = false)
    var defQuantity: String? = null

    @field:Element(name = "BV", required = false)
    var bv: String? = null

    @field:Element(name = "CUV", required = false)
    var cuv: String? = null

    @field:Element(name = "DSP", required = false)
    var dsp: String? = null

    @field:Element(name = "FPRFlag", required = false)
    var fprFlag: String? = null

    @field:Element(name = "PriceWithoutTax", required = false)
    var priceWithoutTax: String? = null

    @field:Element(name = "AdditionalTaxFee", required = false)
    var additionalTaxFee: String? = null

    @field:Element(name = "RegularPrice", required = false)
    var regularPrice: String? = null

    @field:Element(name = "ProductVAT", required = false)
    var productVat: String? = null

    @field:Element(name = "Currency", required = false)
    var currrency: String? = null

    @field:Element(name = "ImageFileName", required = false)
    var imageFileName: String? = null // File name

    @field:Element(name = "AvailableProducts", required = false)
    var availableProducts: String? = null

    @field:Element(name = "Note", required = false)
    var notePayLater: String? = null

    @field:Element(name = "Qty", required = false)
    var quantity: String? = null

    /**
     * Neither cart flag is annotated, so parsing leaves both false and only app code changes them.
     */
    var inCart = false

    var inCartToPay = false
}
