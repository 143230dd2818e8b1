/*
 * Shows the two-tab collect-order screen (to collect, collected), paged by a ViewPager filled from
 * CartAndOrderTabLayoutAdapter built without the boolean argument the three-tab screen passes.
 * Startup runs in the same order: layout, screen tracking, toolbar, starting tab from the intent,
 * then tab setup, which depends on tabLayout being found first. Tab taps and pager swipes update
 * each other through a pair of listeners.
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

class ActivityCartAndOrder2 : BaseActivity() {
    private lateinit var tabLayout: TabLayout
    private var dialog : Dialog? = null
    /**
     * Starting tab taken from the POSITION extra, defaulting to 0; only 0 and 1 name a tab on this
     * screen.
     */
    private var initPosition = 0

    companion object {const val POSITION = "POSITION"}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cart_and_order)
        (application as App).firebaseTrackScreen(this,"ActivityCartAndOrder2")
        setupToolbar()
        dialog = ProgressDialog().progressDialog(this)
        initPosition = intent.getIntExtra(POSITION, 0)
        tabLayout = findViewById(R.id.tabLayoutCartAndOrder)
        setupTabLayout()

    }

    private fun setupToolbar()  {
        findViewById<TextView>(R.id.toolbarText).text = getString(R.string.collect_order)
        findViewById<ImageView>(R.id.toolbarBackIcon).setOnClickListener{ onBackPressed() }
    }

    private fun setupTabLayout()  {
        val allTabs = mutableListOf<String>()
        allTabs.add(getString(R.string.to_collect))
        allTabs.add(getString(R.string.collected))
        // List order fixes the indexes: 0 is to collect and 1 is collected, matching the pager
        // pages by position.
        allTabs.forEach { item -> tabLayout.addTab(tabLayout.newTab().setText(item)) }
        tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        val adapter = CartAndOrderTabLayoutAdapter(supportFragmentManager)
        findViewById<ViewPager>(R.id.viewPagerTabLayoutCartAndOrder).adapter = adapter
        findViewById<ViewPager>(R.id.viewPagerTabLayoutCartAndOrder).addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        tabLayout.addOnTabSelectedListener (object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                findViewById<ViewPager>(R.id.viewPagerTabLayoutCartAndOrder).currentItem = tab.position
            }

            override fun onTabReselected(tab: TabLayout.Tab) { }

            override fun onTabUnselected(tab: TabLayout.Tab) { }
        })
        // This is done last so the tab listener is already in place and the pager follows. A
        // position of 2 or more gets null from getTabAt, so the first tab stays selected.
        tabLayout.getTabAt(initPosition)?.select()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) { super.onActivityResult(requestCode, resultCode, data) }

}
