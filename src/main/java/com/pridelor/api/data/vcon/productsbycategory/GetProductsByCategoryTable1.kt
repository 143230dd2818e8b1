/*
 * One product row of the category listing, filled from XML by Simple XML and handed between
 * Android components as a Parcelable. Parsing sets only the annotated fields, so inCart and
 * inCartToPay start false. writeToParcel and the Parcel constructor must write and read the same
 * fields in the same order, and CREATOR rebuilds objects from that stream.
 */
package com.pridelor.api.data.vcon.productsbycategory

import android.os.Parcel
import android.os.Parcelable
import com.pridelor.api.base.BaseTable
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Table", strict = false)
class GetProductsByCategoryTable1() : BaseTable(), Parcelable {
    /**
     * Parcel stores no field names, so each read must sit at the same position as its write in
     * writeToParcel; reordering one side shifts every later value into the wrong property.
     */
    constructor(parcel: Parcel) : this() {
        prodCode = parcel.readString()
        prodName = parcel.readString()
        currency = parcel.readString()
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
        // isPromo was written with writeValue, which keeps a type tag so null survives; the safe
        // cast yields null instead of throwing on a non-Int.
        isPromo = parcel.readValue(Int::class.java.classLoader) as? Int
        brand = parcel.readString()
        availableProducts = parcel.readString()
        regularPrice = parcel.readString()
        isTna = parcel.readString()
        orderNo = parcel.readString()
        notePayLater = parcel.readString()
        defQuantity = parcel.readString()
        // Booleans travel as one byte each: 1 for true, 0 for false.
        inCart = parcel.readByte() != 0.toByte()
        inCartToPay = parcel.readByte() != 0.toByte()
    }

    /**
     * Defaults to 0 when IsPromo is absent, yet can come back null from a parcel if null was
     * written.
     */
    @field:Element(name = "IsPromo", required = false)
    var isPromo: Int? = 0

    @field:Element(name = "ProdCode", required = false)
    var prodCode: String? = null

    @field:Element(name = "ProdName", required = false)
    var prodName: String? = null

    @field:Element(name = "Currency", required = false)
    var currency: String? = null

    /**
     * Prices and quantities stay as the reply's raw text; nothing here parses them as numbers.
     */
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

    /**
     * Qty fills quantity, while the separate Quantity element fills defQuantity below.
     */
    @field:Element(name = "Qty", required = false)
    var quantity: String? = null

    @field:Element(name = "ProductVAT", required = false)
    var productVat: String? = null

    @field:Element(name = "PriceSchemeID", required = false)
    var priceSchemeId: String? = null

    /**
     * brand takes the text of the CategoryDescription element.
     */
    @field:Element(name = "CategoryDescription", required = false)
    var brand: String? = null

    @field:Element(name = "AvailableProducts", required = false)
    var availableProducts: String? = null

    @field:Element(name = "RegularPrice", required = false)
    var regularPrice: String? = null

    @field:Element(name = "IsTNA", required = false)
    var isTna: String? = null

    @field:Element(name = "OrderNo", required = false)
    var orderNo: String? = null

    /**
     * notePayLater takes the Note element's text.
     */
    @field:Element(name = "Note", required = false)
    var notePayLater: String? = null

    @field:Element(name = "Quantity", required = false)
    var defQuantity: String? = null

    /**
     * No XML binding, so parsing leaves it false; app code sets it, and it survives parcelling as
     * a byte.
     */
    var inCart: Boolean = false

    var inCartToPay: Boolean = false

    /**
     * flags is ignored; writeString accepts null, so null strings round-trip through the parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(prodCode)
        parcel.writeString(prodName)
        parcel.writeString(currency)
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
        parcel.writeValue(isPromo)
        parcel.writeString(brand)
        parcel.writeString(availableProducts)
        parcel.writeString(regularPrice)
        parcel.writeString(isTna)
        parcel.writeString(orderNo)
        parcel.writeString(notePayLater)
        parcel.writeString(defQuantity)
        parcel.writeByte(if (inCart) 1 else 0)
        parcel.writeByte(if (inCartToPay) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit a static CREATOR field, which is where
     * Android looks for the Parcelable factory.
     */
    companion object CREATOR : Parcelable.Creator<GetProductsByCategoryTable1> {
        override fun createFromParcel(parcel: Parcel): GetProductsByCategoryTable1 {
            return GetProductsByCategoryTable1(parcel)
        }

        override fun newArray(size: Int): Array<GetProductsByCategoryTable1?> {
            return arrayOfNulls(size)
        }
    }

}
