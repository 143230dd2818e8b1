/*
 * Runs the app's push handling under Robolectric by building raw push payloads and passing them to
 * the OneSignal SDK's own foreground and opened entry points, so the handlers App registered run
 * as they would for a delivered push. receive waits until the Room table has grown, and open
 * drains the main looper and collects the intents that were started. newsScreen and rows read the
 * News and Updates list back only after its toolbar count and RecyclerView have settled. The tests
 * check what is stored, which pushes are listed and counted, read counts in the title, pick-up
 * broadcasts and the screens a tapped row or opened push starts.
 */
package com.pridelor.vcon

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.widget.TextView

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView

import com.onesignal.OSNotification
import com.onesignal.OSNotificationController
import com.onesignal.OneSignal
import com.pridelor.vcon.room.entity.NotificationEntity
import com.pridelor.vcon.ui.ActivityMain
import com.pridelor.vcon.ui.ActivityMain2
import com.pridelor.vcon.ui.cartandorder.ActivityCartAndOrder2
import com.pridelor.vcon.ui.notifications.ActivityNewsAndUpdates
import com.pridelor.vcon.ui.productdetails.ActivityProductDetails

import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * News and Updates lists the stored pushes; OneSignal's handlers registered by App
 * store a received push and route an opened one. Pushes are handed to those handlers by the SDK's
 * own code, from a payload as the push service delivers it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class NotificationsTest : GatewayTest() {

    /**
     * A getter, so each use reads the current Robolectric application; the cast gives access to
     * App's db, and it throws if the test application is not App.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App

    /** A push payload as OneSignal gets it: title, body and the additional data under "custom". */
    private fun payload(title: String, vararg data: Pair<String, String>): JSONObject = JSONObject()
        .put("title", title).put("alert", "About $title")
        .put("custom", JSONObject().put("i", "id-$title").put("a", JSONObject(data.toMap())).toString())

    /** The SDK fires App's will-show-in-foreground handler for a push that arrives; waits till it is stored. */
    private fun receive(push: JSONObject) {
        // The row count taken before dispatch is what the wait below compares against; the wait
        // only ends once the handler has written a new row, so a push the handler does not store
        // would keep it waiting.
        val before = stored().size
        // Reached through getDeclaredConstructor and made accessible, so this works whatever the
        // constructor's visibility; it is given the same JSON the push service would deliver.
        val notification = OSNotification::class.java.getDeclaredConstructor(JSONObject::class.java)
            .apply { isAccessible = true }.newInstance(push)
        // The controller pairs the app context, the notification and the raw payload; the two
        // trailing booleans and the Long are passed false, false and null.
        val controller = OSNotificationController::class.java.getDeclaredConstructor(
            Context::class.java, OSNotification::class.java, JSONObject::class.java,
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, java.lang.Long::class.java
        ).apply { isAccessible = true }.newInstance(app, notification, push, false, false, null)
        // Invoked with a null receiver because the method is static; it runs the
        // will-show-in-foreground handler App registered with the SDK.
        OneSignal::class.java.getDeclaredMethod("fireForegroundHandlers", OSNotificationController::class.java)
            .apply { isAccessible = true }.invoke(null, controller)
        waitFor { stored().size > before }
    }

    /** The SDK fires App's opened handler for a push the member tapped; returns what it started. */
    private fun open(push: JSONObject): List<Intent> {
        // The opened callback takes an array of payloads; a single push is wrapped in a
        // one-element JSONArray.
        OneSignal::class.java.getDeclaredMethod("runNotificationOpenedCallback", JSONArray::class.java)
            .apply { isAccessible = true }.invoke(null, JSONArray().put(push))
        // Runs anything the handler posted to the main thread, such as a startActivity, before the
        // started intents are read.
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity hands back the most recent intent first and null once none are left,
        // which ends the sequence; reversing it gives start order, which the last test relies on
        // (the link's VIEW intent, then the product).
        return generateSequence { shadowOf(app).nextStartedActivity }.toList().reversed()
    }

    /** The stored rows, read off the main thread as Room requires. */
    private fun stored(): List<NotificationEntity> {
        // Starting the thread and joining it runs the Room query off the main thread yet still
        // returns synchronously; join also makes the thread's assignment to rows visible here.
        var rows = emptyList<NotificationEntity>()
        Thread { rows = app.db.notificationDao().getNotifications() }.apply { start(); join() }
        return rows
    }

    /**
     * By default the screen is opened directly; a test that reached it from another screen passes
     * the intent that screen started. The wait ends once the title carries its "(n)" count, which
     * means the stored rows have been loaded.
     */
    private fun newsScreen(intent: Intent = Intent(app, ActivityNewsAndUpdates::class.java)): ActivityNewsAndUpdates {
        val news = Robolectric.buildActivity(ActivityNewsAndUpdates::class.java, intent).setup().get()
        waitFor { news.findViewById<TextView>(R.id.toolbarText).text.startsWith("News and Updates (") }
        return news
    }

    private fun rows(news: ActivityNewsAndUpdates): List<View> {
        val list = news.findViewById<RecyclerView>(R.id.recyclerNotifications)
        // The wait ends only when every adapter item has a laid-out child; the tall h2000dp
        // qualifier lets all rows fit, and without it childCount would stay below itemCount.
        waitFor { list.childCount == list.adapter?.itemCount }
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun rowTitles(news: ActivityNewsAndUpdates) =
        rows(news).map { it.findViewById<TextView>(R.id.notifTitle).text.toString() }

    private fun title(news: ActivityNewsAndUpdates) = news.findViewById<TextView>(R.id.toolbarText).text.toString()

    @Test
    fun profileOpensNewsAndUpdatesAndTappingAPushMarksItReadAndOpensItsProduct() {
        // Only Sale is addressed through PushTCO and carries a product code; Event carries no
        // data.
        val main = Robolectric.buildActivity(ActivityMain2::class.java, logIn()).setup().get()
        receive(payload("Sale", "PushTCO" to "AB123456", "PROD_CODE" to "P100"))
        receive(payload("Event"))

        // Profile is reached through the fifth menu card, and its notification icon shows only
        // once that page is displayed.
        main.findViewById<View>(R.id.cardMenuItem5).performClick()
        waitFor { main.findViewById<View>(R.id.cardIconNotification)?.isShown == true }
        main.findViewById<View>(R.id.cardIconNotification).performClick()
        val news = newsScreen(nextStarted(main))
        assertEquals("News and Updates (2)", title(news))
        assertEquals(listOf("Event", "Sale"), rowTitles(news))

        // Rows are listed newest first, so index 1 is Sale; tapping it drops the unread count from
        // 2 to 1 and opens the product named by its PROD_CODE.
        rows(news)[1].performClick()
        assertEquals("News and Updates (1)", title(news))
        val product = nextStarted(news)
        assertEquals(ActivityProductDetails::class.java.name, product.component?.className)
        assertEquals("P100", product.getStringExtra("PRODUCT_CODE"))
        // The read flag is written in the background, so the test waits for it before a freshly
        // opened screen confirms that the count of 1 persists.
        waitFor { stored().count { it.isRead } == 1 }
        assertEquals("News and Updates (1)", title(newsScreen()))
    }

    @Test
    fun aPackedPushIsStoredAndBroadcastAndAnOpenedCollectedPushOpensTheCollectedTab() {
        var broadcasts = 0
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { broadcasts++ }
        }, IntentFilter("check-pickup-status"))

        receive(payload("Packed", "CATEGORY" to "packed", "IMG_THUMBNAIL" to "http://127.0.0.1/p.png"))
        // LocalBroadcastManager delivers on the main looper, so the looper is idled before the
        // receiver's count is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, broadcasts)
        // The payload's alert ("About Packed") is stored as the message, and CATEGORY and
        // IMG_THUMBNAIL are stored as the category and thumbnail.
        assertEquals(listOf("Packed", "About Packed", "packed", "http://127.0.0.1/p.png"),
            stored().map { listOf(it.title, it.message, it.category, it.imageThumbnail) }.single())

        val started = open(payload("Collected", "CATEGORY" to "collected")).single()
        assertEquals(ActivityCartAndOrder2::class.java.name, started.component?.className)
        assertEquals(1, started.getIntExtra("POSITION", -1))
    }

    @Test
    fun onlyTheMembersOwnAndUnaddressedPushesAreListedAndCounted() {
        logIn()
        // Mine and Other are addressed to different member codes; only Other is left out of both
        // the list and the count, and the two unaddressed pushes are listed as well.
        receive(payload("Mine", "PushTCO" to "ab123456"))
        receive(payload("Other", "PushTCO" to "ZZ999999"))
        receive(payload("All"))
        receive(payload("All again"))

        val news = newsScreen()
        assertEquals("News and Updates (3)", title(news))
        assertEquals(listOf("All again", "All", "Mine"), rowTitles(news))
    }

    @Test
    fun closingNewsAndUpdatesReleasesItsBrowserConnection() {
        Robolectric.buildActivity(ActivityNewsAndUpdates::class.java).setup().destroy()
        // After setup and destroy, no service binding made by the screen may remain on the
        // application.
        assertTrue(shadowOf(app).boundServiceConnections.isEmpty())
    }

    @Test
    fun onlyPackedAndCollectedPushesBroadcastThePickUpCheck() {
        var broadcasts = 0
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { broadcasts++ }
        }, IntentFilter("check-pickup-status"))
        // The filter keeps only the categories whose push raised the count: COLLECTED is matched
        // regardless of case, while "collect", "shop" and an empty category are stored but send no
        // broadcast.
        val broadcasting = listOf("COLLECTED", "collect", "shop", "").filter { category ->
            val before = broadcasts
            receive(payload(category, "CATEGORY" to category))
            shadowOf(Looper.getMainLooper()).idle()
            broadcasts > before
        }
        assertEquals(listOf("COLLECTED"), broadcasting)
    }

    @Test
    fun tappedRowsAndOpenedPushesFollowTheirLinkProductOrCategory() {
        logIn()
        receive(payload("Link", "ActionURL" to "http://127.0.0.1/news"))
        receive(payload("Collect", "CATEGORY" to "Collect"))
        receive(payload("Shop", "CATEGORY" to "shop"))
        val news = newsScreen()
        // Newest first means the rows are Shop, Collect and Link. Shop opens ActivityMain2 on its
        // push page, Collect opens Cart & order at POSITION 0 (collected pushes use 1), and Link
        // opens its URL. Once all three rows are read, the title loses its count.
        val started = rows(news).map { it.performClick(); nextStarted(news) }
        assertEquals(ActivityMain2::class.java.name, started[0].component?.className)
        assertEquals("PUSH_NOTIFICATION", started[0].getStringExtra(ActivityMain.LAUNCH_FRAGMENT))
        assertEquals(0, started[1].getIntExtra("POSITION", -1))
        assertEquals("http://127.0.0.1/news", started[2].dataString)
        assertEquals("News and Updates", title(news))

        // A push carrying both a link and a product starts two screens: the link's ACTION_VIEW
        // first, then product details, whose intent has no action.
        val opened = open(payload("Both", "ActionURL" to "http://127.0.0.1/p", "PROD_CODE" to "P200"))
        assertEquals(listOf(Intent.ACTION_VIEW, null), opened.map { it.action })
        assertEquals("http://127.0.0.1/p", opened[0].dataString)
        assertEquals("P200", opened[1].getStringExtra("PRODUCT_CODE"))
    }
}
