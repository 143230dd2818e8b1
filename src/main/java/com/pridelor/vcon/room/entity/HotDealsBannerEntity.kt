/*
 * Describes one hot-deal banner row that Room stores in the HotDealsBanner table and that Android
 * can pass between components as a Parcelable. API rows become entities through fromList, which
 * turns every null field into an empty string, so all fields stay non-null. writeToParcel and the
 * Parcel constructor must handle the sixteen string fields in the same order; adding, removing or
 * reordering a field in one without the other shifts every later value.
 */
package com.pridelor.vcon.room.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.pridelor.api.data.vcon.hotdealsbanner.GetHotDealsBannerTable

@Entity(tableName = "HotDealsBanner")
class HotDealsBannerEntity() : Parcelable {

    /**
     * The primary key, so saving a list with a prodCode already stored replaces that row under the
     * DAO's REPLACE strategy.
     */
    @PrimaryKey
    var prodCode: String = ""
    var prodName: String = ""
    var currency: String = ""
    var fullPrice: String = ""
    var regularPrice: String = ""
    var additionalTaxFee: String = ""
    var priceWithoutTax: String = ""
    var bv: String = ""
    var dsp: String = ""
    var imagefileName: String = ""
    var categoryId: String = ""
    var parentCategoryId: String = ""
    var quantity: String = ""
    var priceSchemeId: String = ""
    var availableProducts: String = ""
    var tna: String = ""

    /**
     * Reads fields in writeToParcel's order; readString gives String?, and toString makes it a
     * non-null String, which would be the text null if a null were read.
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
     * Returns 0 because the object holds only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable
     * unmarshalling looks up.
     */
    companion object CREATOR : Parcelable.Creator<HotDealsBannerEntity> {
        override fun createFromParcel(parcel: Parcel): HotDealsBannerEntity {
            return HotDealsBannerEntity(parcel)
        }

        /**
         * Slots start as null; the caller fills them.
         */
        override fun newArray(size: Int): Array<HotDealsBannerEntity?> {
            return arrayOfNulls(size)
        }

        /**
         * Maps each API row to one entity in the same order; an empty list yields an empty list,
         * and currrency and isTna feed currency and tna.
         */
        fun fromList(list: List<GetHotDealsBannerTable>): List<HotDealsBannerEntity> {
            return list.map {
                HotDealsBannerEntity().apply {
                    prodName = it.prodName ?: ""
                    prodCode = it.prodCode ?: ""
                    currency = it.currrency ?: ""
                    fullPrice = it.fullPrice ?: ""
                    regularPrice = it.regularPrice ?: ""
                    additionalTaxFee = it.additionalTaxFee ?: ""
                    priceWithoutTax = it.priceWithoutTax ?: ""
                    bv = it.bv ?: ""
                    dsp = it.dsp ?: ""
                    imagefileName = it.imageFileName ?: ""
                    categoryId = it.categoryId ?: ""
                    parentCategoryId = it.parentCategoryId ?: ""
                    quantity = it.quantity ?: ""
                    priceSchemeId = it.priceSchemeId ?: ""
                    availableProducts = it.availableProducts ?: ""
                    tna = it.isTna ?: ""
                }
            }
        }
    }

}
