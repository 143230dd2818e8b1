/*
 * Models one product row read from XML and lets Android pass it between components as a
 * Parcelable. The XML reader fills the annotated string fields, while the two cart flags have no
 * element and are only set in code or restored from a parcel. writeToParcel and the Parcel
 * constructor must list the same fields in the same order, since a parcel holds values by
 * position, not by name. CREATOR rebuilds instances through that constructor.
 */
package com.pridelor.api.data.vcon.allproducts

import android.os.Parcel
import android.os.Parcelable
import com.pridelor.api.base.BaseTable
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Table", strict = false)
class GetAllProductsTable : BaseTable, Parcelable {
    @field:Element(name = "ProdCode", required = false)
    var prodCode: String? = null

    @field:Element(name = "ProdName", required = false)
    var prodName: String? = null

    @field:Element(name = "Currency", required = false)
    var currrency: String? = null

    @field:Element(name = "RegularPrice", required = false)
    var regularPrice: String? = null

    @field:Element(name = "FullPrice", required = false)
    var fullPrice: String? = null

    @field:Element(name = "AdditionalTaxFee", required = false)
    var additionalTaxFee: String? = null

    @field:Element(name = "PriceWithoutTax", required = false)
    var priceWithoutTax: String? = null

    @field:Element(name = "CUV", required = false)
    var cuv: String? = null

    @field:Element(name = "BV", required = false)
    var bv: String? = null

    @field:Element(name = "DSP", required = false)
    var dsp: String? = null

    @field:Element(name = "ImageFileName", required = false)
    var imageFileName: String? = null

    @field:Element(name = "CategoryID", required = false)
    var categoryId: String? = null

    @field:Element(name = "ParentCategoryID", required = false)
    var parentCategoryId: String? = null

    @field:Element(name = "FPRFlag", required = false)
    var fprFlag: String? = null

    @field:Element(name = "Qty", required = false)
    var quantity: String? = null

    @field:Element(name = "ProductVAT", required = false)
    var productVat: String? = null

    @field:Element(name = "PriceSchemeID", required = false)
    var priceSchemeId: String? = null

    @field:Element(name = "AvailableProducts", required = false)
    var availableProducts: String? = null

    @field:Element(name = "IsTNA", required = false)
    var isTna: String? = null

    /**
     * Filled from CategoryDescription, not from a Brand element.
     */
    @field:Element(name = "CategoryDescription", required = false)
    var brand: String? = null

    @field:Element(name = "OrderNo", required = false)
    var orderNo: String? = null

    /**
     * Filled from the Note element.
     */
    @field:Element(name = "Note", required = false)
    var notePayLater: String? = null

    /**
     * Reads Quantity, a separate element from Qty, which fills quantity.
     */
    @field:Element(name = "Quantity", required = false)
    var defQuantity: String? = null

    /**
     * Not bound to XML; it starts false after parsing and survives only through the parcel.
     */
    var inCart = false

    var inCartToPay = false

    /**
     * The no-argument constructor lets the XML reader create empty instances before filling
     * fields.
     */
    constructor()

    /**
     * Reads values in exactly the order writeToParcel writes them; adding a field means adding it
     * at the same position in both, or later values shift into the wrong properties.
     */
    constructor(parcel: Parcel) : this() {
        prodCode = parcel.readString()
        prodName = parcel.readString()
        currrency = parcel.readString()
        regularPrice = parcel.readString()
        fullPrice = parcel.readString()
        additionalTaxFee = parcel.readString()
        priceWithoutTax = parcel.readString()
        cuv = parcel.readString()
        bv = parcel.readString()
        dsp = parcel.readString()
        imageFileName = parcel.readString()
        categoryId = parcel.readString()
        parentCategoryId = parcel.readString()
        fprFlag = parcel.readString()
        quantity = parcel.readString()
        productVat = parcel.readString()
        priceSchemeId = parcel.readString()
        availableProducts = parcel.readString()
        isTna = parcel.readString()
        brand = parcel.readString()
        orderNo = parcel.readString()
        notePayLater = parcel.readString()
        defQuantity = parcel.readString()
        // Booleans travel as one byte: any nonzero byte reads as true.
        inCart = parcel.readByte() != 0.toByte()
        inCartToPay = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings may be null; writeString records that and readString gives null back.
        parcel.writeString(prodCode)
        parcel.writeString(prodName)
        parcel.writeString(currrency)
        parcel.writeString(regularPrice)
        parcel.writeString(fullPrice)
        parcel.writeString(additionalTaxFee)
        parcel.writeString(priceWithoutTax)
        parcel.writeString(cuv)
        parcel.writeString(bv)
        parcel.writeString(dsp)
        parcel.writeString(imageFileName)
        parcel.writeString(categoryId)
        parcel.writeString(parentCategoryId)
        parcel.writeString(fprFlag)
        parcel.writeString(quantity)
        parcel.writeString(productVat)
        parcel.writeString(priceSchemeId)
        parcel.writeString(availableProducts)
        parcel.writeString(isTna)
        parcel.writeString(brand)
        parcel.writeString(orderNo)
        parcel.writeString(notePayLater)
        parcel.writeString(defQuantity)
        // Written as 1 or 0 so the reading side can compare against zero.
        parcel.writeByte(if (inCart) 1 else 0)
        parcel.writeByte(if (inCartToPay) 1 else 0)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR to rebuild parcelled objects, so the companion
     * must keep this name.
     */
    companion object CREATOR : Parcelable.Creator<GetAllProductsTable> {
        override fun createFromParcel(parcel: Parcel): GetAllProductsTable {
            return GetAllProductsTable(parcel)
        }

        /**
         * Returns an array of nulls that the platform fills when reading parcelled arrays.
         */
        override fun newArray(size: Int): Array<GetAllProductsTable?> {
            return arrayOfNulls(size)
        }
    }
}
