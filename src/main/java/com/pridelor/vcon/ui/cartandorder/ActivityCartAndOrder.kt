/*
 * Shows a three-tab screen (to pay, to collect, collected) whose pages come from
 * CartAndOrderTabLayoutAdapter inside a ViewPager. onCreate inflates the layout, records the
 * screen view and sets up the toolbar. It then reads the starting tab from the launch intent and
 * builds the tabs, which needs tabLayout assigned first. Two listeners keep the tab strip and the
 * pager in step in both directions.
 */
package com.pridelor.vcon.ui.cartandorder

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.pridelor.vcon.App
import com.pridelor.vcon.R
import com.pridelor.vcon.adapter.CartAndOrderTabLayoutAdapter
import com.pridelor.vcon.base.BaseActivity
import com.pridelor.vcon.ui.utils.ProgressDialog

class ActivityCartAndOrder : BaseActivity() {
    private lateinit var tabLayout: TabLayout
    private var dialog : Dialog? = null
    /**
     * Index of the tab to open first, read from the POSITION extra, or 0 when the extra is absent.
     */
    private var initPosition = 0

    companion object {const val POSITION = "POSITION"}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cart_and_order)
        (application as App).firebaseTrackScreen(this,"ActivityCartAndOrder")
        setupToolbar()
        dialog = ProgressDialog().progressDialog(this)
        initPosition = intent.getIntExtra(POSITION, 0)
        tabLayout = findViewById(R.id.tabLayoutCartAndOrder)
        setupTabLayout()

    }

    private fun setupToolbar()  {
        findViewById<TextView>(R.id.toolbarText).text = getString(R.string.cart_and_order)
        findViewById<ImageView>(R.id.toolbarBackIcon).setOnClickListener{ onBackPressed() }
    }

    private fun setupTabLayout()  {
        val allTabs = mutableListOf<String>()
        allTabs.add(getString(R.string.to_pay))
        allTabs.add(getString(R.string.to_collect))
        allTabs.add(getString(R.string.collected))
        // Tabs are added in list order, so indexes 0, 1 and 2 mean to pay, to collect and
        // collected, and each matches the pager page with the same index.
        allTabs.forEach { item -> tabLayout.addTab(tabLayout.newTab().setText(item)) }
        tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        val adapter = CartAndOrderTabLayoutAdapter(supportFragmentManager, true)
        findViewById<ViewPager>(R.id.viewPagerTabLayoutCartAndOrder).adapter = adapter
        // A swipe moves the tab indicator, and the listener below moves the pager when a tab is
        // tapped.
        findViewById<ViewPager>(R.id.viewPagerTabLayoutCartAndOrder).addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        tabLayout.addOnTabSelectedListener (object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                findViewById<ViewPager>(R.id.viewPagerTabLayoutCartAndOrder).currentItem = tab.position
            }

            override fun onTabReselected(tab: TabLayout.Tab) { }

            override fun onTabUnselected(tab: TabLayout.Tab) { }
        })
        // This runs after the listener is attached, so the selection also moves the pager. For an
        // out-of-range index such as 5, getTabAt returns null and the first tab, selected when it
        // was added, stays selected.
        tabLayout.getTabAt(initPosition)?.select()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) { super.onActivityResult(requestCode, resultCode, data) }

}
