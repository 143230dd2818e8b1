/*
 * Feeds a pager with one FragmentProductDetailsBanner per GetProductInfoTable1. Each fragment is
 * created on demand from the item at that position, and the page count is the list size.
 */
package com.pridelor.vcon.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.pridelor.api.data.vcon.productinfo.GetProductInfoTable1
import com.pridelor.vcon.ui.productdetails.FragmentProductDetailsBanner

class ProductDetailsBannerAdapter (mgr: FragmentManager, val list: List<GetProductInfoTable1>): FragmentPagerAdapter(mgr) {

    override fun getItem(position: Int): Fragment {
        return FragmentProductDetailsBanner.newInstance(list[position])
    }

    override fun getCount(): Int {
        return list.size
    }

}
