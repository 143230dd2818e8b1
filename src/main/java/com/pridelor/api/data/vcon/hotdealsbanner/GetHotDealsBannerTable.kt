/*
 * Holds one hot-deals banner product row read from XML, with every mapped value kept as optional
 * text, plus two cart flags set outside this class. It implements Parcelable so a row can be
 * passed between Android components. The parcel constructor reads back exactly what writeToParcel
 * writes, in the same order, so the two must always be changed together. The CREATOR companion is
 * what the platform calls to rebuild one instance or an array of them.
 */
package com.pridelor.api.data.vcon.hotdealsbanner

import android.os.Parcel
import android.os.Parcelable
import com.pridelor.api.base.BaseTable
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Table", strict = false)
class GetHotDealsBannerTable() : BaseTable(), Parcelable {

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

    @field:Element(name = "ProductVAT", required = false)
    var productVat: String? = null

    @field:Element(name = "ParentCategoryID", required = false)
    var parentCategoryId: String? = null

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

    @field:Element(name = "Note", required = false)
    var notePayLater: String? = null

    /**
     * Filled from the Quantity element, which is separate from quantity, filled from Qty.
     */
    @field:Element(name = "Quantity", required = false)
    var defQuantity: String? = null

    /**
     * These two flags have no XML annotation, so Simple XML leaves them false; they are set by app
     * code and survive only through the parcel.
     */
    var inCart = false
    var inCartToPay = false

    /**
     * Reads 22 strings and then two flag bytes, in the order writeToParcel writes them; adding,
     * removing or reordering one value misaligns every value after it.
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
        productVat = parcel.readString()
        parentCategoryId = parcel.readString()
        quantity = parcel.readString()
        priceSchemeId = parcel.readString()
        availableProducts = parcel.readString()
        isTna = parcel.readString()
        cuv = parcel.readString()
        fprFlag = parcel.readString()
        orderNo = parcel.readString()
        notePayLater = parcel.readString()
        defQuantity = parcel.readString()
        // A byte of 1 gives true and 0 gives false; any other nonzero byte would also read as
        // true.
        inCart = parcel.readByte() != 0.toByte()
        inCartToPay = parcel.readByte() != 0.toByte()
    }

    /**
     * Null strings are allowed, since Parcel.writeString records a null and readString returns
     * null again.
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
        parcel.writeString(productVat)
        parcel.writeString(parentCategoryId)
        parcel.writeString(quantity)
        parcel.writeString(priceSchemeId)
        parcel.writeString(availableProducts)
        parcel.writeString(isTna)
        parcel.writeString(cuv)
        parcel.writeString(fprFlag)
        parcel.writeString(orderNo)
        parcel.writeString(notePayLater)
        parcel.writeString(defQuantity)
        // Each flag is stored as one byte, 1 for true and 0 for false, which matches the check in
        // the parcel constructor.
        parcel.writeByte(if (inCart) 1 else 0)
        parcel.writeByte(if (inCartToPay) 1 else 0)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion's name CREATOR is the field name Parcelable requires for rebuilding instances
     * from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<GetHotDealsBannerTable> {
        override fun createFromParcel(parcel: Parcel): GetHotDealsBannerTable {
            return GetHotDealsBannerTable(parcel)
        }

        /**
         * Returns an array of the given size filled with nulls, for the caller to fill in.
         */
        override fun newArray(size: Int): Array<GetHotDealsBannerTable?> {
            return arrayOfNulls(size)
        }
    }
}
