/*
 * Screen with two tabs, authorization details and documents, each backed by a page of a ViewPager
 * whose adapter also exposes the document fragment. Tapping a tab moves the pager and swiping the
 * pager moves the tab indicator, so both stay in step, and an intent extra picks the opening tab.
 * Camera and storage permission results arrive here and are forwarded to the document fragment to
 * open the camera or gallery, or a snackbar reports the denial. addAuthorizedCount lets callers
 * put a count in the details tab title.
 */
package com.pridelor.vcon.ui.authorization

import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.pridelor.vcon.App
import com.pridelor.vcon.R
import com.pridelor.vcon.adapter.AuthorizationDetailsTabLayoutAdapter
import com.pridelor.vcon.base.BaseActivity
import com.pridelor.vcon.ui.utils.ProgressDialog
import com.pridelor.vcon.ui.utils.Utils

class ActivityAuthorizationDetails : BaseActivity() {

    private lateinit var dialog: Dialog
    private lateinit var adapter: AuthorizationDetailsTabLayoutAdapter
    private lateinit var tabLayout: TabLayout
    /**
     * Index of the tab to select at start, read from the POSITION extra and 0 when the extra is
     * absent.
     */
    private var startTabPosition: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_authorization_details)
        (application as App).firebaseTrackScreen(this, "ActivityAuthorizationDetails")

        setupToolbar()
        dialog = ProgressDialog().progressDialog(this)
        startTabPosition = intent.getIntExtra(POSITION,0)
        // Held in a field because setupTabLayout and addAuthorizedCount reuse it, so it must be
        // set before setupTabLayout runs.
        tabLayout = findViewById(R.id.tabLayoutAuthorizationDetails)

        setupTabLayout()
    }

    private fun setupToolbar() {
        findViewById<TextView>(R.id.toolbarText).setText(getString(R.string.my_authorization_details))
        findViewById<ImageView>(R.id.toolbarBackIcon).setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Tab order matters: index 0 is the details tab and index 1 the documents tab, which
     * addAuthorizedCount and the pager position rely on.
     */
    private fun setupTabLayout() {
        findViewById<TabLayout>(R.id.tabLayoutAuthorizationDetails)
            .addTab(
                findViewById<TabLayout>(R.id.tabLayoutAuthorizationDetails).newTab().setText(
                    getString(
                        R.string.my_authorization_details
                    )
                )
            )
        findViewById<TabLayout>(R.id.tabLayoutAuthorizationDetails)
            .addTab(
                findViewById<TabLayout>(R.id.tabLayoutAuthorizationDetails).newTab().setText(
                    getString(
                        R.string.my_document
                    )
                )
            )
        findViewById<TabLayout>(R.id.tabLayoutAuthorizationDetails).tabGravity =
            TabLayout.GRAVITY_FILL

        adapter = AuthorizationDetailsTabLayoutAdapter(supportFragmentManager)

        findViewById<ViewPager>(R.id.viewPagerTabLayoutAuthorizationDetails).adapter = adapter
        // Swiping the pager updates the selected tab, and the tab listener below does the reverse.
        findViewById<ViewPager>(R.id.viewPagerTabLayoutAuthorizationDetails).addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(findViewById(R.id.tabLayoutAuthorizationDetails))
        )
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
                //no implementation
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                //no implementation
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                findViewById<ViewPager>(R.id.viewPagerTabLayoutAuthorizationDetails).currentItem =
                    tab.position
            }

        })

        // getTabAt gives null for an index outside the two tabs, so an out-of-range POSITION
        // selects nothing here.
        tabLayout.getTabAt(startTabPosition)?.select()

    }

    /**
     * Rewrites the first tab's title, so a count of "3" gives the details title followed by "
     * (3)".
     */
    fun addAuthorizedCount(count : String){
        tabLayout.getTabAt(0)?.setText(getString(R.string.my_authorization_details) +" ("+ count +")")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Looked up before the request code is checked, and null when the adapter holds no
        // document fragment.
        val documentFragment = adapter.getDocumentFragment()

        // Both of these request codes lead to the camera, and only the first grant result is
        // checked.
        if (requestCode == CAMERA_REQUEST_CODE || requestCode == TAKE_PHOTO ) {
            if (grantResults.isNotEmpty() && grantResults[0] == PERMISSION_GRANTED) {
                documentFragment?.openCamera()
            } else {
                Utils.showSnackBar(findViewById<View>(R.id.toolbarAuthorizationDetails), "Permission denied.")
            }
        } else if (requestCode == STORAGE_REQUEST_CODE) {
            // After storage access is granted, the fragment's isOpenCamera flag chooses between
            // opening the camera and the gallery.
            if (grantResults.isNotEmpty() && grantResults[0] == PERMISSION_GRANTED) {
                if(documentFragment!!.isOpenCamera) {
                    documentFragment.openCamera()
                } else {
                    documentFragment.openGallery()
                }
            } else {
                Utils.showSnackBar(findViewById<View>(R.id.toolbarAuthorizationDetails), "Permission denied.")
            }
        }
    }

    companion object{
        const val POSITION = "POSITION"
    }

    private val REQUEST_CODE_GALLERY = 100
    /**
     * These request codes are compared against in onRequestPermissionsResult, where
     * CAMERA_REQUEST_CODE and TAKE_PHOTO get the same handling.
     */
    private val CAMERA_REQUEST_CODE = 300
    private val STORAGE_REQUEST_CODE = 400
    private val TAKE_PHOTO = 500
}
