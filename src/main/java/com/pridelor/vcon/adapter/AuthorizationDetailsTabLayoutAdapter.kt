package com.pridelor.vcon.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.pridelor.vcon.ui.authorization.FragmentAuthorizationDetails
import com.pridelor.vcon.ui.authorization.FragmentMyDocuments

/**
 * Two fixed tabs; the fragments are kept so the host can reach them after the pager creates them.
 */
class AuthorizationDetailsTabLayoutAdapter(mgr: FragmentManager) : FragmentPagerAdapter(mgr) {

    private var fragment1: FragmentAuthorizationDetails? = null
    private var fragment2: FragmentMyDocuments? = null

    override fun getCount(): Int {
        return 2
    }

    /**
     * getItem runs only when the pager first creates a page, so the cached references stay null
     * until that tab has been built.
     */
    override fun getItem(position: Int): Fragment = when (position) {
        0 -> FragmentAuthorizationDetails.newInstance().also { fragment1 = it }!!
        else -> FragmentMyDocuments.newInstance().also { fragment2 = it }!!
    }

    fun getAuthorizationDetailsFragment(): FragmentAuthorizationDetails? {
        return fragment1
    }

    fun getDocumentFragment(): FragmentMyDocuments? {
        return fragment2
    }


}
