/*
 * Represents one popup banner row read from XML that Android can also pass between components as a
 * Parcelable, because the parcel constructor and writeToParcel copy the same four strings in the
 * same order.
 */
package com.pridelor.api.data.vcon.popupbanner

import android.os.Parcel
import android.os.Parcelable
import com.pridelor.api.base.BaseTable
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Table", strict = false)
class PopupBannerTable() : BaseTable(), Parcelable{
    @field:Element(name = "ImageURL", required = false)
    var pImageUrl: String? = null

    @field:Element(name = "ActionURL", required = false)
    var pActionUrl: String? = null

    @field:Element(name = "ProductCategory", required = false)
    var pProdCategory: String? = null

    @field:Element(name = "ProductCode", required = false)
    var pProdCode: String? = null

    /**
     * This reads in exactly the order writeToParcel writes, so reordering either side, or adding a
     * field to only one of them, shifts every later value into the wrong property.
     */
    constructor(parcel: Parcel) : this() {
        pImageUrl = parcel.readString()
        pActionUrl = parcel.readString()
        pProdCategory = parcel.readString()
        pProdCode = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pImageUrl)
        parcel.writeString(pActionUrl)
        parcel.writeString(pProdCategory)
        parcel.writeString(pProdCode)
    }

    override fun describeContents(): Int {
        // Returning 0 reports no special contents, such as file descriptors.
        return 0
    }

    /**
     * Android looks for an object named CREATOR to rebuild a PopupBannerTable from a Parcel, and
     * newArray returns an array of nulls for it to fill.
     */
    companion object CREATOR : Parcelable.Creator<PopupBannerTable> {
        override fun createFromParcel(parcel: Parcel): PopupBannerTable {
            return PopupBannerTable(parcel)
        }

        override fun newArray(size: Int): Array<PopupBannerTable?> {
            return arrayOfNulls(size)
        }
    }

}
