/*
 * Checks where ActivitySplash sends the user after its version check. Each test edits the gateway
 * seed before launching the splash and reads the splash's first started intent to see which screen
 * it chose. It then builds that screen from the same intent to check what it shows. The last test
 * launches the splash from a view link and reads the product code the splash stores in App.
 */
package com.pridelor.vcon

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.widget.Button
import android.widget.TextView

import com.pridelor.vcon.ui.ActivityLogin
import com.pridelor.vcon.ui.ActivityMaintenance
import com.pridelor.vcon.ui.ActivityNewVersion
import com.pridelor.vcon.ui.ActivitySplash

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The launcher's version check and where it leads, and the launch link's product code.
 */
@RunWith(RobolectricTestRunner::class)
class LaunchTest : GatewayTest() {

    @Test
    fun launchPassesTheVersionCheckAndOpensLogIn() {
        // With the seed's defaults the version check passes and the splash starts log-in.
        val splash = Robolectric.buildActivity(ActivitySplash::class.java).setup().get()
        val next = nextStarted(splash)
        assertEquals(ActivityLogin::class.java.name, next.component?.className)

        val login = Robolectric.buildActivity(ActivityLogin::class.java, next).setup().get()
        // The log-in fields appear only after log-in's own start-up work, so their visibility is
        // polled for.
        waitFor { login.findViewById<TextView>(R.id.textIrIdValue)?.isShown == true }
        assertTrue(login.findViewById<TextView>(R.id.textPasswordValue).isShown)
    }

    @Test
    fun belowTheMinimumVersionOpensTheNewVersionScreenWithTheStoreLink() {
        // A minimum of 9.0.0 puts the installed app below it.
        gateway.seed().minimumVersion = "9.0.0"
        val next = nextStarted(Robolectric.buildActivity(ActivitySplash::class.java).setup().get())
        assertEquals(ActivityNewVersion::class.java.name, next.component?.className)

        val newVersion = Robolectric.buildActivity(ActivityNewVersion::class.java, next).setup().get()
        val store = Intent(Intent.ACTION_VIEW, Uri.parse(gateway.seed().storeLink))
        // Registers an activity that handles the store link, so the package manager can resolve
        // the view intent the update button offers.
        shadowOf(newVersion.packageManager).addResolveInfoForIntent(store, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "store"; name = "Store" }
        })
        newVersion.findViewById<Button>(R.id.buttonUpdate).performClick()
        // The update button starts a chooser whose EXTRA_INTENT is a view intent on the seed's
        // store link.
        val chooser = shadowOf(newVersion).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val view = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(gateway.seed().storeLink, view.dataString)
    }

    @Test
    fun maintenanceOpensTheMaintenanceScreenWithTheServersMessage() {
        // With maintenance on, the splash goes to the maintenance screen, which shows the seed's
        // maintenance message text as is.
        gateway.seed().maintenance = true
        val next = nextStarted(Robolectric.buildActivity(ActivitySplash::class.java).setup().get())
        assertEquals(ActivityMaintenance::class.java.name, next.component?.className)

        val maintenance = Robolectric.buildActivity(ActivityMaintenance::class.java, next).setup().get()
        assertEquals(
            gateway.seed().maintenanceMessage,
            maintenance.findViewById<TextView>(R.id.textMaintenance).text.toString()
        )
    }

    @Test
    fun aLaunchLinkStoresTheProductCode() {
        // The product code is the link's query, the text after '?', here P123.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("vcon://product?P123"))
        Robolectric.buildActivity(ActivitySplash::class.java, link).setup()
        assertEquals("P123", App.qrProdCode)
    }
}
