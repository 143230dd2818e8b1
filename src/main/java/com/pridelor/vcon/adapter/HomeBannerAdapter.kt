/*
 * Feeds a ViewPager with one FragmentBanner per slider entry, built by FragmentBanner.newInstance
 * for that position; the page count equals the list size.
 */
package com.pridelor.vcon.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.pridelor.api.data.vcon.slider.GetSlidersTable
import com.pridelor.vcon.ui.home.FragmentBanner

class HomeBannerAdapter(mgr: FragmentManager, val list: List<GetSlidersTable>):
    FragmentPagerAdapter(mgr) {
    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Fragment {
        return FragmentBanner.newInstance(list[position])
    }
}
