/*
 * Drives ActivityMain with Robolectric against the gateway that GatewayTest provides. Each test
 * logs in as a seed member, builds the screen, taps views, then checks what the screen shows or
 * which intent it starts. The local tap helpers click and then idle the main looper, so work
 * posted by a click has run before the next line. Anything that has to arrive from the gateway is
 * polled for with waitFor instead. sectionRow reaches rows of the home page lists by creating and
 * binding them by hand, and every test runs on a screen 2000dp tall set by the Config qualifier.
 */
package com.pridelor.vcon

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.google.zxing.client.android.Intents
import com.pridelor.api.VconApi
import com.pridelor.vcon.ui.ActivityLogin
import com.pridelor.vcon.ui.ActivityMain
import com.pridelor.vcon.ui.ActivityShoppingCart
import com.pridelor.vcon.ui.authorization.ActivityAuthorizationDetails
import com.pridelor.vcon.ui.cartandorder.ActivityCartAndOrder
import com.pridelor.vcon.ui.myvcon.FragmentMyVcon
import com.pridelor.vcon.ui.notifications.ActivityNewsAndUpdates
import com.pridelor.vcon.ui.search.ActivitySearch2
import com.pridelor.vcon.ui.shopnow.FragmentTabLayoutShopNow

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The shop's main screen (ActivityMain), which the host starts after log-in, its home page and
 * the toolbar shortcuts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class HomeTest : GatewayTest() {

    /** Logs in as the seed member whose menu is the shop main screen's, then starts that screen. */
    private fun openMain(): ActivityMain {
        // Only the session that logIn leaves behind is used here. startMain builds the screen
        // without any intent.
        logIn("EF246810", "secret3")
        return startMain()
    }

    /**
     * setup() takes the activity through create, start and resume, so its views exist on return.
     * Each call builds a fresh instance on the same session, which the pop-up test relies on to
     * show that a second screen does not repeat the pop-up.
     */
    private fun startMain(): ActivityMain = Robolectric.buildActivity(ActivityMain::class.java).setup().get()

    private fun ActivityMain.tap(id: Int) = tap(findViewById(id))

    private fun ActivityMain.tap(view: View) {
        // Idling after the click runs what the handler posted, such as fragment commits and dialog
        // shows. Without it the assertions would read the screen from before the tap.
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Fails the test if the id is missing from the current layout or is not a TextView.
     */
    private fun ActivityMain.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Action items are reached through their action view, because that view receives the click.
     * The !! fails at once if the toolbar's current menu has no action view for the id.
     */
    private fun ActivityMain.toolbarItem(id: Int) = findViewById<Toolbar>(R.id.toolbar).menu.findItem(id).actionView!!

    /** The row that a home page section's adapter binds at [position], once its products have come. */
    @Suppress("UNCHECKED_CAST")
    private fun ActivityMain.sectionRow(id: Int, position: Int = 0): View {
        val list = findViewById<RecyclerView>(id)
        // Waits until the adapter holds more than position items. For example, position 2 needs an
        // itemCount of at least 3, which is why each flash-sale row can be fetched in turn.
        waitFor { (list.adapter?.itemCount ?: 0) > position }
        // The unchecked cast lets createViewHolder and bindViewHolder accept the adapter's own
        // holder type.
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // The holder is created for the item's view type and bound by hand, so the returned view
        // is detached from the list but carries whatever click listener the bind set.
        return adapter.createViewHolder(list, adapter.getItemViewType(position))
            .also { adapter.bindViewHolder(it, position) }.itemView
    }

    /**
     * Returns null when no fragment is attached under that tag, which is how the tests tell a
     * closed or never-shown pop-up.
     */
    private fun ActivityMain.popUp() =
        supportFragmentManager.findFragmentByTag("POPUP_BANNERS_FRAGMENT") as DialogFragment?

    @Test
    fun theHomePageShowsBannersMenuProductsBrandsAndTheCartBadge() {
        val main = openMain()
        val slider = main.findViewById<ViewPager>(R.id.bannerViewPager)
        // Waits for the three banners to load before counting the dots, with one dot per banner.
        waitFor { slider.adapter?.count == 3 }
        assertEquals(3, main.findViewById<LinearLayout>(R.id.indicatorDotsHome).childCount)
        // The slider advances by itself every 5 seconds.
        waitFor(8) { slider.currentItem == 1 }
        // Binds the first three flash-sale rows in order. Each sectionRow call waits for its own
        // position to exist.
        val flashSales = (0..2).map { main.sectionRow(R.id.recyclerFlashSales, it) }
        assertEquals(listOf("Vitamin C Complex 60s", "Hydrating Face Serum", "Wireless Earbuds"),
            flashSales.map { it.findViewById<TextView>(R.id.prodName).text })
        assertEquals("MYR 89.00", flashSales[0].findViewById<TextView>(R.id.fullPrice).text)
        assertEquals("Bamboo Bed Sheet Set", main.sectionRow(R.id.recyclerOnlyAtVcon).findViewById<TextView>(R.id.prodName).text)
        assertEquals("Water Filter Jug", main.sectionRow(R.id.recyclerHotDeals).findViewById<TextView>(R.id.prodName).text)
        assertEquals("Omega-3 Fish Oil 90s", main.sectionRow(R.id.recyclerNewArrivals).findViewById<TextView>(R.id.prodName).text)
        // Brand entries are added as children of the layout once their data arrives, so the count
        // of five is polled for.
        waitFor { main.findViewById<LinearLayout>(R.id.brandLinearLayout).childCount == 5 }
        assertEquals("Shop by Category", main.bubble("Shop by Category").findViewById<TextView>(R.id.labelBubbleIcon).text)
        // The member's reserved pay-later order comes back into the cart.
        waitFor { main.text(R.id.navNotificationCount) == "1" }

        // Ticking a product's cart box raises the badge from the reserved order's 1 to 2.
        main.tap(flashSales[0].findViewById<CheckBox>(R.id.checkboxCart))
        waitFor { main.text(R.id.navNotificationCount) == "2" }

        val search = main.findViewById<EditText>(R.id.textSearchValueHome)
        search.setText("serum")
        // Passing IME_ACTION_SEARCH sends the same editor action the keyboard's search key sends.
        // The home field reacts by starting the search screen with the typed query.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = nextStarted(main)
        assertEquals(ActivitySearch2::class.java.name, results.component?.className)
        assertEquals("serum", results.getStringExtra("DEFAULT_SEARCH"))
    }

    @Test
    fun theHomePagesLinksOpenTheShopOnTheirCategoryOrProduct() {
        val main = openMain()
        // A hot-deal row opens the product details with that product's code as PRODUCT_CODE.
        main.tap(main.sectionRow(R.id.recyclerHotDeals))
        val details = nextStarted(main)
        assertEquals("HL2001", details.getStringExtra("PRODUCT_CODE"))

        // The new arrivals link replaces the container with the shop fragment. Its tabs load
        // afterwards, so the selected tab is read only once there are some.
        main.tap(R.id.textViewAllNewArrivals)
        val shop = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as FragmentTabLayoutShopNow
        val tabs = shop.requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayoutShop)
        waitFor { tabs.tabCount > 0 }
        assertEquals("New Arrivals", tabs.getTabAt(tabs.selectedTabPosition)!!.text)

        // The category entry lives on the first menu card's page, so that card is tapped before
        // the watches category.
        main.tap(R.id.cardMenuItem1)
        main.tap(R.id.catWatches)
        val watches = (main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as FragmentTabLayoutShopNow)
            .requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayoutShop)
        waitFor { watches.tabCount > 0 }
        assertEquals("Watches & Jewellery", watches.getTabAt(watches.selectedTabPosition)!!.text)
    }

    @Test
    fun thePopUpBannersShowOncePerLogIn() {
        val main = openMain()
        // The pop-up shows only after its banners arrive, so the test waits until its dialog is
        // actually showing.
        waitFor { main.popUp()?.dialog?.isShowing == true }
        val popUp = main.popUp()!!
        assertEquals(1, popUp.requireView().findViewById<ViewPager>(R.id.popupBannerViewPager).adapter!!.count)
        // Closing removes the fragment, so the lookup by tag below finds nothing.
        popUp.requireView().findViewById<View>(R.id.cardViewClose).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(main.popUp())

        val again = startMain()
        // Waiting for the new arrivals list gives the second screen time to load its data before
        // the pop-up is checked for.
        again.sectionRow(R.id.recyclerNewArrivals)
        assertNull(again.popUp())

        // A fresh log-in starts a new once-per-log-in period, so the next screen shows the pop-up
        // again.
        logIn("EF246810", "secret3")
        val afterLogIn = startMain()
        waitFor { afterLogIn.popUp()?.dialog?.isShowing == true }
    }

    @Test
    fun theDashboardMenuOpensItsScreens() {
        val main = openMain()
        // Clears the intents started so far, so each nextStarted below reads the intent from its
        // own tap.
        shadowOf(main).clearNextStartedActivities()
        main.tap(main.bubble("Click & Carry"))
        // Click & Carry opens the gateway's catalogue address as the intent's data.
        assertEquals(gateway.url() + "/catalogue", nextStarted(main).dataString)
        main.tap(main.bubble("Authorisation"))
        assertEquals(ActivityAuthorizationDetails::class.java.name, nextStarted(main).component?.className)
        main.tap(main.bubble("Order Collection"))
        val orders = nextStarted(main)
        assertEquals(ActivityCartAndOrder::class.java.name, orders.component?.className)
        // Order Collection opens the cart-and-order screen at position 1.
        assertEquals(1, orders.getIntExtra("POSITION", -1))

        main.tap(main.bubble("Event Map"))
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is FragmentMyVcon)
        // The Event Map entry swaps in the profile-area fragment and leaves the map address in
        // VconApi's static eventMapUrl.
        assertEquals(gateway.url() + "/img/00695c/eventmap.png", VconApi.eventMapUrl)

        // Shop by Category sits on the first card's page, so the first card is tapped before the
        // bubble.
        main.tap(R.id.cardMenuItem1)
        main.tap(main.bubble("Shop by Category"))
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is FragmentTabLayoutShopNow)
    }

    @Test
    fun theEventMapShowsTheMapLinkOfItsMenuRow() {
        val main = openMain()
        // Confirms that this member's fourth menu row is the map before tapping its card.
        assertEquals("Event Map", main.text(R.id.labelMainMenu4))
        main.tap(R.id.cardMenuItem4)
        val map = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as FragmentMyVcon
        // The map fragment shows the image through loadDataWithBaseURL, so the page's HTML is
        // checked for an img tag pointing at the map address.
        val page = shadowOf(map.requireView().findViewById<WebView>(R.id.imageWebView)).lastLoadDataWithBaseURL
        assertTrue(page.data.contains("<img src=\"${gateway.url()}/img/00695c/eventmap.png\""))
    }

    @Test
    fun aScannedCodeIsSearchedAndACancelledScanDoesNothing() {
        val main = openMain()
        main.tap(R.id.cardMenuItem2)
        // This toolbar's barcode action starts the scanner for a result, recognised here by the
        // scan action.
        main.tap(main.toolbarItem(R.id.actionBarcode))
        val scan = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intents.Scan.ACTION, scan.intent.action)
        // Clearing the started list means the null check after the cancelled result sees only what
        // the result handling starts.
        shadowOf(main).clearNextStartedActivities()

        // A cancelled scan with an empty intent starts nothing.
        shadowOf(main).receiveResult(scan.intent, Activity.RESULT_CANCELED, Intent())
        assertNull(shadowOf(main).nextStartedActivity)

        main.tap(R.id.cardMenuItem1)
        main.tap(main.bubble("Scan"))
        val again = shadowOf(main).nextStartedActivityForResult
        // A successful scan hands its code to the search screen as DEFAULT_SEARCH.
        shadowOf(main).receiveResult(again.intent, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, "WJ4001"))
        val search = nextStarted(main)
        assertEquals(ActivitySearch2::class.java.name, search.component?.className)
        assertEquals("WJ4001", search.getStringExtra("DEFAULT_SEARCH"))
    }

    @Test
    fun theToolbarShortcutsOpenTheirScreens() {
        val main = openMain()
        main.tap(main.toolbarItem(R.id.actionSearch))
        assertEquals(ActivitySearch2::class.java.name, nextStarted(main).component?.className)
        main.tap(main.toolbarItem(R.id.actionNotification))
        assertEquals(ActivityNewsAndUpdates::class.java.name, nextStarted(main).component?.className)

        main.tap(R.id.cardMenuItem2)
        // The cart action is checked on the second card's toolbar.
        main.tap(main.toolbarItem(R.id.actionCart))
        assertEquals(ActivityShoppingCart::class.java.name, nextStarted(main).component?.className)

        main.tap(R.id.cardMenuItem5)
        main.tap(main.toolbarItem(R.id.actionSignOut))
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        // Confirming the sign-out dialog starts log-in with FLAG_ACTIVITY_CLEAR_TASK, which clears
        // the task so the main screen cannot be returned to.
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        val login = nextStarted(main)
        assertEquals(ActivityLogin::class.java.name, login.component?.className)
        assertTrue(login.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }
}
