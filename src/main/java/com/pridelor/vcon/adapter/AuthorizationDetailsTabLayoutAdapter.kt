/*
 * Supplies a two-page pager for authorization screens. Page 0 is an authorization-details
 * fragment, and every other position gives a documents fragment. Each fragment that getItem
 * creates is remembered, so the host can reach it through the two getters.
 */
package com.pridelor.vcon.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.pridelor.vcon.ui.authorization.FragmentAuthorizationDetails
import com.pridelor.vcon.ui.authorization.FragmentMyDocuments

class AuthorizationDetailsTabLayoutAdapter(mgr: FragmentManager) : FragmentPagerAdapter(mgr) {

    /**
     * These stay null until the pager has asked getItem for the matching page. Callers of the
     * getters must handle null.
     */
    private var authorizationDetailsFragment: FragmentAuthorizationDetails? = null
    private var documentFragment: FragmentMyDocuments? = null

    override fun getCount(): Int {
        return 2
    }

    override fun getItem(position: Int): Fragment = when (position) {
        0 -> FragmentAuthorizationDetails.newInstance().also { authorizationDetailsFragment = it }!!
        else -> FragmentMyDocuments.newInstance().also { documentFragment = it }!!
    }

    fun getAuthorizationDetailsFragment(): FragmentAuthorizationDetails? {
        return authorizationDetailsFragment
    }

    fun getDocumentFragment(): FragmentMyDocuments? {
        return documentFragment
    }


}
