/*
 * Supplies a single page to the login pager. getCount returns 1, so only position 0 is ever
 * requested, and each call builds a new FragmentLogin.
 */
package com.pridelor.vcon.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.pridelor.vcon.ui.login.FragmentLogin

class LoginViewPagerAdapter(fm: FragmentManager)
  : FragmentStatePagerAdapter(fm) {
  override fun getItem(position: Int): Fragment {
    return if (position == 0) {
      FragmentLogin()
    } else {
      FragmentLogin()
    } }

  override fun getCount(): Int = 1

}
