/*
 * Holds one cart line for a product, keeping its codes, prices, quantities and flags as strings
 * plus one boolean. The companion's factory methods build an entity by copying the same set of
 * fields from a cart row, category and all-products rows, or a hot-deal or promo banner row,
 * mostly turning nulls into empty strings. The class implements Parcelable, so an entity can be
 * written to a Parcel and rebuilt from one. Some properties also carry simpleframework XML element
 * annotations naming their XML tags.
 */
package com.pridelor.vcon.room.entity

import android.os.Parcel
import android.os.Parcelable

import com.pridelor.api.data.vcon.allproducts.GetAllProductsTable
import com.pridelor.api.data.vcon.cart.GetCartTable1
import com.pridelor.api.data.vcon.hotdealsbanner.GetHotDealsBannerTable
import com.pridelor.api.data.vcon.productsbycategory.GetProductsByCategoryTable1
import com.pridelor.api.data.vcon.promobanner.GetPromoBannerTable

import org.simpleframework.xml.Element

/**
 * The no-argument primary constructor gives every string field its default, so the factories and
 * the Parcel constructor start from a complete object and overwrite fields one by one.
 */
class CartEntity() : Parcelable {

    var prodCode: String = ""

    var prodName: String = ""

    /**
     * The property name is spelled with three r's and is set from either currency or currrency,
     * depending on the source row type.
     */
    var currrency : String = ""

    var fullPrice: String = ""

    var additionalTaxFee: String = ""

    var priceWithoutTax: String = ""

    var cuv: String = ""

    var bv: String = ""

    var dsp: String = ""

    var imageFileName: String = ""

    var categoryId: String = ""

    var parentCategoryId : String = ""

    var fprFlag : String = ""

    /**
     * The nullable fields from here down keep a null if one is assigned directly, while the
     * non-null fields above always hold some string.
     */
    @Element(name = "ProductVAT")
    var productVat : String? = ""

    var quantity: String = ""

    /**
     * None of the factories sets this field, so every entity they build starts with "1".
     */
    var desiredQuantity : String = "1"

    /**
     * Uses the field: use-site target and required = false, unlike the other annotated properties,
     * so a missing PriceSchemeID element is allowed when parsing.
     */
    @field:Element(name = "PriceSchemeID", required = false)
    var priceSchemeId : String? = ""

    @Element(name = "AvailableProducts")
    var availableProducts : String? = ""

    @Element(name = "RegularPrice")
    var regularPrice : String? = ""

    @Element(name = "IsTNA")
    var tna : String? = ""

    @Element(name = "OrderNo")
    var orderNo : String? = ""

    @Element(name = "Note")
    var notePayLater : String? = ""

    @Element(name = "Quantity")
    var defQuantity : String? = ""

    /**
     * Travels through the Parcel as a single byte and is copied from each source row's
     * inCartToPay.
     */
    var inCartToPay: Boolean = false

    /**
     * Reads values back in exactly the order writeToParcel writes them: 23 strings, then one byte.
     * Adding, removing or reordering a field in only one of the two methods shifts every later
     * value into the wrong property.
     */
    constructor(parcel: Parcel) : this() {
        prodCode = parcel.readString().toString()
        prodName = parcel.readString().toString()
        currrency = parcel.readString().toString()
        fullPrice = parcel.readString().toString()
        additionalTaxFee = parcel.readString().toString()
        priceWithoutTax = parcel.readString().toString()
        cuv = parcel.readString().toString()
        bv = parcel.readString().toString()
        dsp = parcel.readString().toString()
        imageFileName = parcel.readString().toString()
        categoryId = parcel.readString().toString()
        parentCategoryId = parcel.readString().toString()
        fprFlag = parcel.readString().toString()
        productVat = parcel.readString().toString()
        quantity = parcel.readString().toString()
        desiredQuantity = parcel.readString().toString()
        // From here on, readString results are stored as they are, so a null written for these
        // nullable fields reads back as null.
        priceSchemeId = parcel.readString()
        availableProducts = parcel.readString()
        regularPrice = parcel.readString()
        tna = parcel.readString()
        orderNo = parcel.readString()
        notePayLater = parcel.readString()
        defQuantity = parcel.readString()
        // Any nonzero byte means true, matching the 1 or 0 written by writeToParcel.
        inCartToPay = parcel.readByte() != 0.toByte()
    }

    /**
     * Writes every property in declaration order. The flags argument is not used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(prodCode)
        parcel.writeString(prodName)
        parcel.writeString(currrency)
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
        parcel.writeString(productVat)
        parcel.writeString(quantity)
        parcel.writeString(desiredQuantity)
        parcel.writeString(priceSchemeId)
        parcel.writeString(availableProducts)
        parcel.writeString(regularPrice)
        parcel.writeString(tna)
        parcel.writeString(orderNo)
        parcel.writeString(notePayLater)
        parcel.writeString(defQuantity)
        // Booleans go out as a byte because this code does not write them as a boolean directly: 1
        // for true, 0 for false.
        parcel.writeByte(if (inCartToPay) 1 else 0)
    }

    /**
     * Returns 0 because the entity holds only strings and a boolean, with no file descriptors.
     */
    override fun describeContents(): Int {
       return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when it unparcels a Parcelable.
     */
    companion object CREATOR : Parcelable.Creator<CartEntity> {
        override fun createFromParcel(parcel: Parcel): CartEntity {
            return CartEntity(parcel)
        }

        /**
         * Returns an array of nulls of the requested size, which the Parcel machinery fills
         * afterwards.
         */
        override fun newArray(size: Int): Array<CartEntity?> {
            return arrayOfNulls(size)
        }

        /**
         * Maps each cart row to a new entity, keeping the list's order and size, so an empty list
         * gives an empty list.
         */
        fun fromList(list: List<GetCartTable1>): List<CartEntity> {
            return list.map {
                CartEntity().also { cart ->
                    cart.prodCode = it.prodCode ?: ""
                    cart.prodName = it.prodName ?: ""
                    cart.currrency = it.currency ?: ""
                    cart.fullPrice = it.fullPrice ?: ""
                    cart.additionalTaxFee = it.additionalTaxFee ?: ""
                    cart.priceWithoutTax = it.priceWithoutTax ?: ""
                    cart.bv = it.bv ?: ""
                    cart.dsp = it.dsp ?: ""
                    cart.imageFileName = it.imageFileName ?: ""
                    cart.categoryId = it.categoryId ?: ""
                    cart.parentCategoryId = it.parentCategoryId ?: ""
                    // Unlike most fields, productVat is copied without a fallback, so a null VAT
                    // in the row stays null here.
                    cart.productVat = it.productVat
                    cart.quantity = it.quantity ?: ""
                    cart.priceSchemeId = it.priceSchemeId ?: ""
                    cart.availableProducts = it.availableProducts ?: ""
                    cart.regularPrice = it.regularPrice ?: ""
                    cart.tna = it.isTna ?: ""
                    cart.orderNo = it.orderNo ?: ""
                    cart.notePayLater = it.notePayLater ?: ""
                    cart.defQuantity = it.defQuantity ?: ""
                    // The row's inCartToPay is assigned directly, with no null handling.
                    cart.inCartToPay = it.inCartToPay
                }
            }

        }

        /**
         * The parameter is nullable, but the last assignment dereferences row with !!, so a null
         * row throws NullPointerException instead of producing an all-empty entity. Callers must
         * pass a row.
         */
        fun fromProduct(row: GetProductsByCategoryTable1?): CartEntity {
            return CartEntity().also { cart ->
                cart.prodCode = row?.prodCode ?: ""
                cart.prodName = row?.prodName ?: ""
                cart.currrency = row?.currency ?: ""
                cart.fullPrice = row?.fullPrice ?: ""
                cart.additionalTaxFee = row?.additionalTaxFee ?: ""
                cart.priceWithoutTax = row?.priceWithoutTax ?: ""
                cart.bv = row?.bv ?: ""
                cart.dsp = row?.dsp ?: ""
                cart.imageFileName = row?.imageFileName ?: ""
                cart.categoryId = row?.categoryId ?: ""
                cart.parentCategoryId = row?.parentCategoryId ?: ""
                // Here a null productVat becomes an empty string, unlike fromList and fromPromos.
                cart.productVat = row?.productVat ?: ""
                cart.quantity = row?.quantity ?: ""
                cart.priceSchemeId = row?.priceSchemeId ?: ""
                cart.availableProducts = row?.availableProducts ?: ""
                cart.regularPrice = row?.regularPrice ?: ""
                cart.tna = row?.isTna ?: ""
                cart.orderNo = row?.orderNo ?: ""
                cart.notePayLater = row?.notePayLater ?: ""
                cart.defQuantity = row?.defQuantity ?: ""
                // This runs after every other field is set. The entity is never returned, though,
                // because the exception ends the call.
                cart.inCartToPay = row?.inCartToPay!!
            }
        }

        /**
         * Overload for all-products rows, with the same field mapping and the same requirement
         * that row is not null.
         */
        fun fromProduct(row: GetAllProductsTable?): CartEntity {
            return CartEntity().also { cart ->
                cart.prodCode = row?.prodCode ?: ""
                cart.prodName = row?.prodName ?: ""
                // This row type spells the currency property with three r's, so this line reads
                // currrency instead of currency.
                cart.currrency = row?.currrency ?: ""
                cart.fullPrice = row?.fullPrice ?: ""
                cart.additionalTaxFee = row?.additionalTaxFee ?: ""
                cart.priceWithoutTax = row?.priceWithoutTax ?: ""
                cart.bv = row?.bv ?: ""
                cart.dsp = row?.dsp ?: ""
                cart.imageFileName = row?.imageFileName ?: ""
                cart.categoryId = row?.categoryId ?: ""
                cart.parentCategoryId = row?.parentCategoryId ?: ""
                cart.productVat = row?.productVat ?: ""
                cart.quantity = row?.quantity ?: ""
                cart.priceSchemeId = row?.priceSchemeId ?: ""
                cart.availableProducts = row?.availableProducts ?: ""
                cart.regularPrice = row?.regularPrice ?: ""
                cart.tna = row?.isTna ?: ""
                cart.orderNo = row?.orderNo ?: ""
                cart.notePayLater = row?.notePayLater ?: ""
                cart.defQuantity = row?.defQuantity ?: ""
                // Throws NullPointerException when row is null.
                cart.inCartToPay = row?.inCartToPay!!
            }
        }

        /**
         * Builds an entity from a hot-deals banner row using the same mapping as the product
         * overloads, and needs a non-null row.
         */
        fun fromHotDeals(row: GetHotDealsBannerTable?): CartEntity {
            return CartEntity().also { cart ->
                cart.prodCode = row?.prodCode ?: ""
                cart.prodName = row?.prodName ?: ""
                cart.currrency = row?.currrency ?: ""
                cart.fullPrice = row?.fullPrice ?: ""
                cart.additionalTaxFee = row?.additionalTaxFee ?: ""
                cart.priceWithoutTax = row?.priceWithoutTax ?: ""
                cart.bv = row?.bv ?: ""
                cart.dsp = row?.dsp ?: ""
                cart.imageFileName = row?.imageFileName ?: ""
                cart.categoryId = row?.categoryId ?: ""
                cart.parentCategoryId = row?.parentCategoryId ?: ""
                cart.productVat = row?.productVat ?: ""
                cart.quantity = row?.quantity ?: ""
                cart.priceSchemeId = row?.priceSchemeId ?: ""
                cart.availableProducts = row?.availableProducts ?: ""
                cart.regularPrice = row?.regularPrice ?: ""
                cart.tna = row?.isTna ?: ""
                cart.orderNo = row?.orderNo ?: ""
                cart.notePayLater = row?.notePayLater ?: ""
                cart.defQuantity = row?.defQuantity ?: ""
                cart.inCartToPay = row?.inCartToPay!!
            }
        }

        /**
         * Builds an entity from a promo banner row. The mapping matches the others except for
         * productVat.
         */
        fun fromPromos(row: GetPromoBannerTable?): CartEntity {
            return CartEntity().also { cart ->
                cart.prodCode = row?.prodCode ?: ""
                cart.prodName = row?.prodName ?: ""
                cart.currrency = row?.currrency ?: ""
                cart.fullPrice = row?.fullPrice ?: ""
                cart.additionalTaxFee = row?.additionalTaxFee ?: ""
                cart.priceWithoutTax = row?.priceWithoutTax ?: ""
                cart.bv = row?.bv ?: ""
                cart.dsp = row?.dsp ?: ""
                cart.imageFileName = row?.imageFileName ?: ""
                cart.categoryId = row?.categoryId ?: ""
                cart.parentCategoryId = row?.parentCategoryId ?: ""
                // Copies productVat without a fallback, so either a null row value or a null row
                // leaves this nullable field null.
                cart.productVat = row?.productVat
                cart.quantity = row?.quantity ?: ""
                cart.priceSchemeId = row?.priceSchemeId ?: ""
                cart.availableProducts = row?.availableProducts ?: ""
                cart.regularPrice = row?.regularPrice ?: ""
                cart.tna = row?.isTna ?: ""
                cart.orderNo = row?.orderNo ?: ""
                cart.notePayLater = row?.notePayLater ?: ""
                cart.defQuantity = row?.defQuantity ?: ""
                // As in the other single-row factories, a null row stops here with
                // NullPointerException.
                cart.inCartToPay = row?.inCartToPay!!
            }
        }
    }
}
