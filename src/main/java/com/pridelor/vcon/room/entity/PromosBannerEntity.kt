/*
 * Holds one promo banner product as sixteen non-null text fields and lets it pass between Android
 * components as a Parcelable. An entity is created in one of two ways: fromList copies API banner
 * rows and replaces nulls with EMPTY_STRING, and the Parcel constructor rebuilds an entity from
 * what writeToParcel wrote. Those two methods share one field order, so a parcel round trip works
 * only while both lists stay in step. The companion object doubles as the CREATOR that Android
 * looks up to unparcel the class.
 */
package com.pridelor.vcon.room.entity

import android.os.Parcel
import android.os.Parcelable

import com.pridelor.api.data.vcon.promobanner.GetPromoBannerTable

class PromosBannerEntity() : Parcelable {
    var prodCode = EMPTY_STRING
    var prodName = EMPTY_STRING
    var currency = EMPTY_STRING
    var fullPrice = EMPTY_STRING
    var regularPrice = EMPTY_STRING
    var additionalTaxFee = EMPTY_STRING
    var priceWithoutTax = EMPTY_STRING
    var bv = EMPTY_STRING
    var dsp = EMPTY_STRING
    var imagefileName = EMPTY_STRING
    var categoryId = EMPTY_STRING
    var parentCategoryId = EMPTY_STRING
    var quantity = EMPTY_STRING
    var priceSchemeId = EMPTY_STRING
    var availableProducts = EMPTY_STRING
    var tna = EMPTY_STRING

    /**
     * Reads the strings back in exactly the order writeToParcel writes them; a field added or
     * moved in one place but not the other shifts every later value. toString() turns each
     * nullable result into a non-null String.
     */
    constructor(parcel: Parcel) : this() {
        prodCode = parcel.readString().toString()
        prodName = parcel.readString().toString()
        currency = parcel.readString().toString()
        fullPrice = parcel.readString().toString()
        regularPrice = parcel.readString().toString()
        additionalTaxFee = parcel.readString().toString()
        priceWithoutTax = parcel.readString().toString()
        bv = parcel.readString().toString()
        dsp = parcel.readString().toString()
        imagefileName = parcel.readString().toString()
        categoryId = parcel.readString().toString()
        parentCategoryId = parcel.readString().toString()
        quantity = parcel.readString().toString()
        priceSchemeId = parcel.readString().toString()
        availableProducts = parcel.readString().toString()
        tna = parcel.readString().toString()
    }

    /**
     * Writes every field as a string, and none of them can be null, so the reader gets each value
     * back unchanged. The flags argument is not used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(prodCode)
        parcel.writeString(prodName)
        parcel.writeString(currency)
        parcel.writeString(fullPrice)
        parcel.writeString(regularPrice)
        parcel.writeString(additionalTaxFee)
        parcel.writeString(priceWithoutTax)
        parcel.writeString(bv)
        parcel.writeString(dsp)
        parcel.writeString(imagefileName)
        parcel.writeString(categoryId)
        parcel.writeString(parentCategoryId)
        parcel.writeString(quantity)
        parcel.writeString(priceSchemeId)
        parcel.writeString(availableProducts)
        parcel.writeString(tna)
    }

    /**
     * Zero means the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<PromosBannerEntity> {
        override fun createFromParcel(parcel: Parcel): PromosBannerEntity {
            return PromosBannerEntity(parcel)
        }

        /**
         * Returns an array of nulls of the requested size, as the Creator contract requires for
         * parceling arrays.
         */
        override fun newArray(size: Int): Array<PromosBannerEntity?> {
            return arrayOfNulls(size)
        }

        /**
         * Copies each API row into a new entity, in list order. Some names differ between the two
         * types: currrency feeds currency, imageFileName feeds imagefileName, and isTna feeds tna.
         */
        fun fromList(list: List<GetPromoBannerTable>): List<PromosBannerEntity> {

            return list.map {
                PromosBannerEntity().also { entity ->
                    entity.prodName = it.prodName ?: EMPTY_STRING
                    entity.prodCode = it.prodCode ?: EMPTY_STRING
                    entity.currency = it.currrency ?: EMPTY_STRING
                    entity.fullPrice = it.fullPrice ?: EMPTY_STRING
                    entity.regularPrice = it.regularPrice ?: EMPTY_STRING
                    entity.additionalTaxFee = it.additionalTaxFee ?: EMPTY_STRING
                    entity.priceWithoutTax = it.priceWithoutTax ?: EMPTY_STRING
                    entity.bv = it.bv ?: EMPTY_STRING
                    entity.dsp = it.dsp ?: EMPTY_STRING
                    entity.imagefileName = it.imageFileName ?: EMPTY_STRING
                    entity.categoryId = it.categoryId ?: EMPTY_STRING
                    entity.parentCategoryId = it.parentCategoryId ?: EMPTY_STRING
                    entity.quantity = it.quantity ?: EMPTY_STRING
                    entity.priceSchemeId = it.priceSchemeId ?: EMPTY_STRING
                    entity.availableProducts = it.availableProducts ?: EMPTY_STRING
                    entity.tna = it.isTna ?: EMPTY_STRING

                }
            }
        }
    }
}
