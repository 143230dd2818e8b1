/*
 * Holds one cart line parsed from a Table1 XML element. Every value, including prices and
 * quantities, stays a nullable string, so callers must convert and null-check before doing
 * arithmetic. Each constructor parameter has a default, which gives the class the no-argument
 * constructor that Simple XML uses before it sets the annotated backing fields.
 */
package com.pridelor.api.data.vcon.cart

import com.pridelor.api.base.BaseTable1

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Because the root is not strict, unknown child elements are skipped. The XML element names decide
 * the binding, not the property names, so Quantity fills defQuantity while Qty fills quantity.
 * inCartToPay is false on every freshly parsed row.
 */
@Root(name = "Table1", strict = false)
class GetCartTable1(
        @field:Element(name = "AdditionalTaxFee", required = false)
        var additionalTaxFee: String? = null,

        @field:Element(name = "AvailableProducts", required = false)
        var availableProducts: String? = null,

        @field:Element(name = "BV", required = false)
        var bv: String? = null,

        @field:Element(name = "CategoryID", required = false)
        var categoryId: String? = null,

        @field:Element(name = "Currency", required = false)
        var currency: String? = null,

        @field:Element(name = "Quantity", required = false)
        var defQuantity: String? = null,

        @field:Element(name = "DSP", required = false)
        var dsp: String? = null,

        @field:Element(name = "FullPrice", required = false)
        var fullPrice: String? = null,

        @field:Element(name = "ImageFileName", required = false)
        var imageFileName: String? = null,

        @field:Element(name = "IsTNA", required = false)
        var isTna: String? = null,

        @field:Element(name = "Note", required = false)
        var notePayLater: String? = null,

        @field:Element(name = "OrderNo", required = false)
        var orderNo: String? = null,

        @field:Element(name = "ParentCategoryID", required = false)
        var parentCategoryId: String? = null,

        @field:Element(name = "PriceSchemeID", required = false)
        var priceSchemeId: String? = null,

        @field:Element(name = "PriceWithoutTax", required = false)
        var priceWithoutTax: String? = null,

        @field:Element(name = "ProdCode", required = false)
        var prodCode: String? = null,

        @field:Element(name = "ProdName", required = false)
        var prodName: String? = null,

        @field:Element(name = "ProductVAT", required = false)
        var productVat: String? = null,

        @field:Element(name = "Qty", required = false)
        var quantity: String? = null,

        @field:Element(name = "RegularPrice", required = false)
        var regularPrice: String? = null

) : BaseTable1()
{
    // Client-side state only; not mapped from the XML
    var inCartToPay : Boolean = false
}
