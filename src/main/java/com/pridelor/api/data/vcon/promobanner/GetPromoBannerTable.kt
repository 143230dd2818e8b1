/*
 * Holds one promo banner product row read from a Table element, keeping every value as nullable
 * text, and lets the row be passed between Android components as a Parcelable. XML reading fills
 * only the annotated fields, while the two cart flags are app-side state that survives only
 * through the parcel path. writeToParcel and the Parcel constructor must keep the same field
 * order.
 */
package com.pridelor.api.data.vcon.promobanner

import android.os.Parcel
import android.os.Parcelable
import com.pridelor.api.base.BaseTable
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * strict = false makes the parser skip child elements that have no matching field, so extra server
 * columns do not make the read fail.
 */
@Root(name = "Table", strict = false)
class GetPromoBannerTable : BaseTable, Parcelable {

    @field:Element(name = "ProdCode", required = false)
    var prodCode: String? = null

    @field:Element(name = "ProdName", required = false)
    var prodName: String? = null

    @field:Element(name = "Currency", required = false)
    var currrency: String? = null

    @field:Element(name = "FullPrice", required = false)
    var fullPrice: String? = null

    @field:Element(name = "RegularPrice", required = false)
    var regularPrice: String? = null

    @field:Element(name = "AdditionalTaxFee", required = false)
    var additionalTaxFee: String? = null

    @field:Element(name = "PriceWithoutTax", required = false)
    var priceWithoutTax: String? = null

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

    @field:Element(name = "ProductVAT", required = false)
    var productVat: String? = null

    @field:Element(name = "Qty", required = false)
    var quantity: String? = null

    @field:Element(name = "PriceSchemeID", required = false)
    var priceSchemeId: String? = null

    @field:Element(name = "AvailableProducts", required = false)
    var availableProducts: String? = null

    @field:Element(name = "IsTNA", required = false)
    var isTna: String? = null

    @field:Element(name = "CUV", required = false)
    var cuv: String? = null

    @field:Element(name = "FPRFlag", required = false)
    var fprFlag: String? = null

    @field:Element(name = "OrderNo", required = false)
    var orderNo: String? = null

    /**
     * The XML element is Note even though the property is notePayLater; the annotation name, not
     * the property name, has to match the element.
     */
    @field:Element(name = "Note", required = false)
    var notePayLater: String? = null

    /**
     * This reads a separate Quantity element from Qty above, so a row can carry both values.
     */
    @field:Element(name = "Quantity", required = false)
    var defQuantity: String? = null

    /**
     * Not annotated, so XML reading never sets it; it is false after each read and keeps a value
     * only when copied through a Parcel.
     */
    var inCart = false

    var inCartToPay = false

    /**
     * The XML parser creates an empty instance through this before filling its fields.
     */
    constructor() {}
    /**
     * Values come back in exactly the order writeToParcel wrote them; a Parcel holds no field
     * names, so adding, removing or reordering a field on only one side shifts every later value
     * into the wrong property.
     */
    constructor(parcel: Parcel) : this() {
        prodCode = parcel.readString()
        prodName = parcel.readString()
        currrency = parcel.readString()
        fullPrice = parcel.readString()
        regularPrice = parcel.readString()
        additionalTaxFee = parcel.readString()
        priceWithoutTax = parcel.readString()
        bv = parcel.readString()
        dsp = parcel.readString()
        imageFileName = parcel.readString()
        categoryId = parcel.readString()
        parentCategoryId = parcel.readString()
        productVat = parcel.readString()
        quantity = parcel.readString()
        priceSchemeId = parcel.readString()
        availableProducts = parcel.readString()
        isTna = parcel.readString()
        cuv = parcel.readString()
        fprFlag = parcel.readString()
        orderNo = parcel.readString()
        notePayLater = parcel.readString()
        defQuantity = parcel.readString()
        // Each flag is one byte: any nonzero byte reads as true, matching the 1 or 0 written in
        // writeToParcel.
        inCart = parcel.readByte() != 0.toByte()
        inCartToPay = parcel.readByte() != 0.toByte()
    }

    /**
     * flags is not used; writeString accepts null, so unset fields come back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(prodCode)
        parcel.writeString(prodName)
        parcel.writeString(currrency)
        parcel.writeString(fullPrice)
        parcel.writeString(regularPrice)
        parcel.writeString(additionalTaxFee)
        parcel.writeString(priceWithoutTax)
        parcel.writeString(bv)
        parcel.writeString(dsp)
        parcel.writeString(imageFileName)
        parcel.writeString(categoryId)
        parcel.writeString(parentCategoryId)
        parcel.writeString(productVat)
        parcel.writeString(quantity)
        parcel.writeString(priceSchemeId)
        parcel.writeString(availableProducts)
        parcel.writeString(isTna)
        parcel.writeString(cuv)
        parcel.writeString(fprFlag)
        parcel.writeString(orderNo)
        parcel.writeString(notePayLater)
        parcel.writeString(defQuantity)
        parcel.writeByte(if (inCart) 1.toByte() else 0.toByte())
        parcel.writeByte(if (inCartToPay) 1.toByte() else 0.toByte())
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so Android can find it as the static creator when rebuilding
     * rows from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<GetPromoBannerTable> {
        override fun createFromParcel(parcel: Parcel): GetPromoBannerTable {
            return GetPromoBannerTable(parcel)
        }

        /**
         * Gives an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<GetPromoBannerTable?> {
            return arrayOfNulls(size)
        }
    }



}
