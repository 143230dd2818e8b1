/*
 * Splash entry screen: it reads an optional product code from the launching link and stores it in
 * App.qrProdCode, then adds the splash fragment on first creation and ignores the back button.
 */
package com.pridelor.vcon.ui

import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import com.pridelor.vcon.App
import com.pridelor.vcon.R
import com.pridelor.vcon.base.BaseActivity
import com.pridelor.vcon.ui.login.FragmentSplash
import com.pridelor.vcon.ui.utils.Utils
import org.kodein.di.generic.instance

class ActivitySplash:BaseActivity() {

    private val sharedPreferences: SharedPreferences by instance()

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        (application as App).firebaseTrackScreen(this, "ActivitySplash")
        Utils.transparentPage(this)

        val appLinkData: Uri? = intent?.data
        var productCode = ""
        if(null != appLinkData) {
            // Keeps the text after the first question mark up to any next one, so "a?P12?x" gives
            // "P12", and a link without a question mark leaves the code empty.
            productCode = appLinkData.toString().split("?").getOrElse(1) { "" }
        }

        // Set on every creation, so a launch without link data clears any earlier code.
        App.qrProdCode = productCode

        if (savedInstanceState == null)
            supportFragmentManager.beginTransaction()
                .add(net.qnet.vcon.R.id.fragmentContainer, FragmentSplash()).commit()
    }

    override fun onBackPressed() {
        // do nothing
    }
}
