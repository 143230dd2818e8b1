/*
 * Supplies the pager with one FragmentGridviewShopNow page per product category in the list, so
 * there are as many pages as categories.
 */
package com.pridelor.vcon.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.pridelor.api.data.vcon.productcategory.GetProductCategoryTable1
import com.pridelor.vcon.ui.shopnow.FragmentGridviewShopNow

class ShopTabLayoutAdapter(
    mgr: FragmentManager,
    val list: List<GetProductCategoryTable1>
) :
    FragmentPagerAdapter(mgr) {
    override fun getCount(): Int {
        return list.size
    }

    /**
     * FragmentPagerAdapter calls this only when it has no fragment for the position yet, and the
     * page is built from the category at that index.
     */
    override fun getItem(position: Int): Fragment {
        return FragmentGridviewShopNow.newInstance(list.get(position))
    }
}
