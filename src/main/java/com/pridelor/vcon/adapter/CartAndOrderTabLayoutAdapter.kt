package com.pridelor.vcon.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.pridelor.vcon.ui.cartandorder.FragmentCollected
import com.pridelor.vcon.ui.cartandorder.FragmentToCollect

class CartAndOrderTabLayoutAdapter(mgr: FragmentManager) : FragmentPagerAdapter(mgr) {

    override fun getCount(): Int {
        return 2
    }

    /**
     * Pages are created fresh from newInstance each time the pager asks, and no references are
     * kept.
     */
    override fun getItem(position: Int): Fragment = when (position) {
        0 -> FragmentToCollect.newInstance()
        else -> FragmentCollected.newInstance()
    }
}
