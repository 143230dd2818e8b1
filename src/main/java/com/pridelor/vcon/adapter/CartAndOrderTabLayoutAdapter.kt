package com.pridelor.vcon.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.pridelor.vcon.ui.cartandorder.FragmentCollected
import com.pridelor.vcon.ui.cartandorder.FragmentToCollect
import com.pridelor.vcon.ui.cartandorder.FragmentToPay

/**
 * With [toPay] (ActivityCartAndOrder's three tabs) the pages are To pay, To collect and
 * Collected; without it (ActivityCartAndOrder2's two tabs) To collect and Collected.
 */
class CartAndOrderTabLayoutAdapter(mgr: FragmentManager, private val toPay: Boolean = false) : FragmentPagerAdapter(mgr) {

    override fun getCount(): Int {
        return if (toPay) 3 else 2
    }

    /**
     * Pages are created fresh from newInstance each time the pager asks, and no references are
     * kept.
     */
    override fun getItem(position: Int): Fragment = when (if (toPay) position else position + 1) {
        0 -> FragmentToPay.newInstance()
        1 -> FragmentToCollect.newInstance()
        else -> FragmentCollected.newInstance()
    }
}
