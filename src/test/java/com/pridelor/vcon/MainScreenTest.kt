/*
 * Logs in through the gateway and builds ActivityMain2 from the log-in's intent, the way the
 * log-in screen opens it. Tests then check the bottom menu built from the member's menu rows, the
 * shop web page, the Click & Carry tab, the profile, the notification badge and an expired
 * session. The tap helper clicks, idles the main looper and returns the screen, so a tap can be
 * chained straight into reading the next started intent. Some tests change the gateway seed or the
 * app's notification database before building the screen, so the screen reads the changed data
 * when it starts.
 */
package com.pridelor.vcon

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.Switch
import android.widget.TextView

import androidx.browser.customtabs.CustomTabsIntent
import androidx.test.core.app.ApplicationProvider

import com.pridelor.vcon.room.entity.NotificationEntity
import com.pridelor.vcon.ui.ActivityLogin
import com.pridelor.vcon.ui.ActivityMain2
import com.pridelor.vcon.ui.authorization.ActivityAuthorizationDetails
import com.pridelor.vcon.ui.cartandorder.ActivityCartAndOrder2
import com.pridelor.vcon.ui.home.FragmentHome3
import com.pridelor.vcon.ui.profile.FragmentMyProfile

import gateway.GatewayServer

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * The main screen's bottom menu, the shop tab, Click & Carry and the profile.
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest : GatewayTest() {

    /** Logs in and opens the main screen as the log-in screen does. */
    private fun openMain(): ActivityController<ActivityMain2> =
        Robolectric.buildActivity(ActivityMain2::class.java, logIn()).setup()

    private fun ActivityMain2.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Returns the receiver, so a call chains into reading what the tap started.
     */
    private fun ActivityMain2.tap(id: Int): ActivityMain2 = apply {
        findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theBottomMenuComesFromTheLogInRowsAndTheLastTabComesBack() {
        val controller = openMain()
        val main = controller.get()
        // The labels follow the menu rows from log-in, one per card.
        assertEquals(
            listOf("Collect", "Authorisation", "Shop", "Click & Carry", "Profile"),
            listOf(R.id.labelMainMenu1, R.id.labelMainMenu2, R.id.labelMainMenu30, R.id.labelMainMenu4,
                R.id.labelMainMenu5).map { main.text(it) }
        )
        // Collect opens the cart-and-order screen at position 0.
        val collect = main.tap(R.id.cardMenuItem1).let { shadowOf(it).nextStartedActivity }
        assertEquals(ActivityCartAndOrder2::class.java.name, collect.component?.className)
        assertEquals(0, collect.getIntExtra("POSITION", -1))
        val authorisation = main.tap(R.id.cardMenuItem2).let { shadowOf(it).nextStartedActivity }
        assertEquals(ActivityAuthorizationDetails::class.java.name, authorisation.component?.className)

        main.tap(R.id.cardMenuItem5)
        // After the profile tab is chosen, the controller runs the screen through pause, stop,
        // restart, start and resume. The profile fragment must still hold the container
        // afterwards.
        controller.pause().stop().restart().start().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is FragmentMyProfile)
    }

    @Test
    fun theShopTabShowsTheMembersShopPage() {
        val main = openMain().get()
        val web = main.findViewById<WebView>(R.id.magentoWebView)
        // The page loads after the screen's own requests, so the test polls until the shop address
        // has been loaded, then checks that it carries the member's IR id.
        waitFor { shadowOf(web).lastLoadedUrl?.contains("/shop?") == true }
        assertTrue(shadowOf(web).lastLoadedUrl.contains("irid=AB123456"))
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is FragmentHome3)
    }

    @Test
    fun clickAndCarryOpensTheCatalogueInACustomTab() {
        val main = openMain().get()
        // Clears the starts made while the screen opened, so nextStarted returns the tab.
        shadowOf(main).clearNextStartedActivities()
        val tab = main.tap(R.id.cardMenuItem4).let { nextStarted(it) }
        assertEquals(Intent.ACTION_VIEW, tab.action)
        assertEquals(gateway.url() + "/catalogue", tab.dataString)
        // The session extra is one a CustomTabsIntent adds, which tells the tab from a plain view
        // intent.
        assertTrue(tab.hasExtra(CustomTabsIntent.EXTRA_SESSION))
    }

    @Test
    fun theProfileShowsTheMembersDetailsQrCodeAndPushSwitch() {
        val main = openMain().get()
        main.tap(R.id.cardMenuItem5)
        // The profile shows the IR id, names and id number from the log-in details.
        assertEquals(listOf("AB123456", "Jane", "Doe", "X1234567"),
            listOf(R.id.textIrId, R.id.textFirstName, R.id.textLastName, R.id.textValidId).map { main.text(it) })

        // The QR icon opens a dialog that shows the member's IR id.
        main.tap(R.id.cardIconQrCode)
        val qr = ShadowDialog.getLatestDialog()
        assertEquals("AB123456", qr.findViewById<TextView>(R.id.textIrid).text.toString())

        val push = main.findViewById<Switch>(R.id.switchNotifications)
        assertTrue(push.isChecked)
        push.performClick()
        val prefs = main.getSharedPreferences("PREFERENCES", Context.MODE_PRIVATE)
        // Defaulting to true in getBoolean means the check fails if the tap never wrote the key.
        assertFalse(prefs.getBoolean("IS_NOTIFICATIONS_ENABLED", true))
    }

    @Test
    fun aComingSoonRowAndAnEmptyCatalogueLinkSaySoInsteadOfOpening() {
        // Row 2900 backs the first card and row 1500 the fourth. A display message on a row marks
        // it as coming soon, and an empty imageUrl leaves the fourth card with no link to open.
        gateway.seed().menuRow("2900").displayMessage = "Available in May"
        gateway.seed().menuRow("1500").imageUrl = ""
        val main = openMain().get()
        shadowOf(main).clearNextStartedActivities()

        main.tap(R.id.cardMenuItem1)
        assertTrue(visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView).contains("Coming soon"))
        main.tap(R.id.cardMenuItem4)
        assertTrue(visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView)
            .contains(main.getString(R.string.msg_temporarily_not_available)))
        // Neither tap starts a screen. Each shows a dialog instead.
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun theBadgeCountsTheMembersUnreadNotificationsOnly() {
        val intent = logIn()
        val dao = (ApplicationProvider.getApplicationContext<App>()).db.notificationDao()
        // The rows are written on another thread, because Room does not allow queries on the main
        // thread by default. The join makes sure they exist before the screen is built.
        Thread {
            listOf("AB123456" to false, "" to false, "AB123456" to true, "CD654321" to false).forEach { (ir, read) ->
                dao.addNotification(NotificationEntity().apply { irid = ir; isRead = read; title = "News" })
            }
        }.apply { start(); join() }
        val main = Robolectric.buildActivity(ActivityMain2::class.java, intent).setup().get()
        val badge = main.findViewById<TextView>(R.id.navNotificationCount)
        waitFor { badge.isShown }
        // Only unread rows for this member or with an empty irid count, giving 2. The read row and
        // the other member's row are left out.
        assertEquals("2", badge.text.toString())
    }

    @Test
    fun theShopTabAfterTheSessionEndedReturnsToLogIn() {
        val intent = logIn()
        // Ending the gateway's sessions after log-in makes the screen's first request find the
        // session expired.
        gateway.endSessions()
        val main = Robolectric.buildActivity(ActivityMain2::class.java, intent).setup().get()
        val next = nextStarted(main)
        assertEquals(ActivityLogin::class.java.name, next.component?.className)
        // The main screen returns to log-in and passes the gateway's expiry message under
        // TIMED_OUT.
        assertEquals(GatewayServer.EXPIRED_MESSAGE, next.getStringExtra(ActivityLogin.TIMED_OUT))

        // A log-in screen built from that intent shows the session timeout message in a dialog.
        Robolectric.buildActivity(ActivityLogin::class.java, next).setup()
        assertTrue(visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView)
            .contains(main.getString(R.string.msg_session_timeout)))
    }
}
