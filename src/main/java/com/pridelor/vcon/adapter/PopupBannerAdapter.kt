/*
 * Supplies a view pager with one banner fragment per entry of list, in list order. Each page is
 * built from that entry's image URL, action URL, product category and product code, and the page
 * count follows the list's current size.
 */
package com.pridelor.vcon.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.pridelor.api.data.vcon.popupbanner.PopupBannerTable
import com.pridelor.vcon.ui.home.FragmentPopupBanner

/**
 * adapter for printing popup banners in viewpager
 */
class PopupBannerAdapter(mgr: FragmentManager, val list: ArrayList<PopupBannerTable>) :
    FragmentPagerAdapter(mgr) {

    override fun getItem(position: Int): Fragment {
        val data = list[position]
        return FragmentPopupBanner.newInstance(
            data.pImageUrl,
            data.pActionUrl,
            data.pProdCategory,
            data.pProdCode
        )
    }

    override fun getCount(): Int {
        return list.size
    }
}
