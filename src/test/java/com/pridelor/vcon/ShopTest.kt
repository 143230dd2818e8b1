/*
 * Exercises the shop screens against the gateway server's seed catalogue, on a 2000dp tall screen
 * so grids and lists lay out every item. Each screen is built by Robolectric from the intent its
 * caller started, so both the caller's extras and the screen's use of them are checked. The
 * filter's result is handed back through receiveResult as the platform would. Helpers find the
 * tab-layout fragment in the main screen's container, pick a category page by its CATEGORY_ID
 * argument and wait for its adapter to fill, since loading runs on the background pool.
 */
package com.pridelor.vcon

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.viewpager.widget.ViewPager

import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.tabs.TabLayout
import com.pridelor.vcon.ui.ActivityMain
import com.pridelor.vcon.ui.cartandorder.ActivityCartAndOrder
import com.pridelor.vcon.ui.filter.ActivityFilter2
import com.pridelor.vcon.ui.productdetails.ActivityProductDetails
import com.pridelor.vcon.ui.search.ActivitySearch2
import com.pridelor.vcon.ui.shopnow.FragmentGridviewShopNow
import com.pridelor.vcon.ui.shopnow.FragmentTabLayoutShopNow

import io.apptik.widget.MultiSlider

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The shop's category grid, its filter, search, product details and the cart boxes,
 * each screen started from its caller with the caller's extras.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class ShopTest : GatewayTest() {

    /**
     * Robolectric's main looper is paused, so queued work runs only when it is idled.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * A private twin of TestSupport's tap. Inside this class the member function is chosen over
     * the top-level one.
     */
    private fun tap(view: View) {
        view.performClick()
        idle()
    }

    /** Logs in as the seed member with the shop main screen's menu, starts it and opens its shop slot. */
    private fun openShop(): ActivityMain {
        // A member other than the default, whose main screen menu carries the shop slot.
        logIn("EF246810", "secret3")
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        tap(main.findViewById(R.id.cardMenuItem2))
        return main
    }

    /**
     * The cast throws ClassCastException if the container holds another fragment, for example
     * before a shop slot or shop link was opened.
     */
    private fun ActivityMain.shop() =
        supportFragmentManager.findFragmentById(R.id.fragmentContainer) as FragmentTabLayoutShopNow

    /** The grid page of this category, once its products are shown. */
    private fun ActivityMain.page(category: String): FragmentGridviewShopNow {
        // The page is searched again on each poll because the tab layout adds its child pages as
        // it creates them. The wait ends only when the page exists and shows at least one product,
        // so an empty category would time out.
        var page: FragmentGridviewShopNow? = null
        waitFor {
            page = shop().childFragmentManager.fragments.filterIsInstance<FragmentGridviewShopNow>()
                .firstOrNull { it.arguments?.getString("CATEGORY_ID") == category }
            (page?.grid()?.adapter?.count ?: 0) > 0
        }
        // waitFor returns only after page was found with a non-empty adapter, so it is not null
        // here.
        return page!!
    }

    private fun FragmentGridviewShopNow.grid() = requireView().findViewById<GridView>(R.id.gridViewContainer)

    /** The product cells the grid's adapter makes, in order. */
    private fun GridView.cells() = (0 until adapter.count).map { adapter.getView(it, null, this) }

    /**
     * Names come from freshly made cells in adapter order, not from laid-out children, so every
     * item counts.
     */
    private fun GridView.names() = cells().map { it.findViewById<TextView>(R.id.prodName).text.toString() }

    /**
     * One chip per flexbox child, read from its tag TextView, in the order the chips sit.
     */
    private fun FragmentGridviewShopNow.chips(): List<String> {
        val tags = requireView().findViewById<FlexboxLayout>(R.id.flexBoxFilterTags)
        return (0 until tags.childCount).map { tags.getChildAt(it).findViewById<TextView>(R.id.tag).text.toString() }
    }

    /**
     * The seed catalogue in the grid's order; the indices used below (0, 5, 6) refer to this list.
     */
    private val allProducts = listOf("Vitamin C Complex 60s", "Omega-3 Fish Oil 90s", "Water Filter Jug",
        "Bamboo Bed Sheet Set", "Hydrating Face Serum", "Herbal Shampoo 500ml", "Classic Steel Watch",
        "Wireless Earbuds", "Kids Science Kit", "Resort Stay Voucher")

    /** Opens the filter from the page's icon, as the grid starts it, and returns the filter screen. */
    private fun ActivityMain.openFilter(page: FragmentGridviewShopNow): Pair<Intent, ActivityFilter2> {
        // Earlier starts are cleared so the start read next is the filter's.
        shadowOf(this).clearNextStartedActivities()
        tap(page.requireView().findViewById(R.id.filterIcon))
        // The grid starts the filter for a result, so the intent comes from the for-result queue.
        // It is kept to route the result back in done().
        val started = shadowOf(this).nextStartedActivityForResult.intent
        val filter = Robolectric.buildActivity(ActivityFilter2::class.java, started).setup().get()
        // The brand radio buttons are added after the brands load; brand() needs them.
        waitFor { filter.findViewById<RadioGroup>(R.id.brandsRadioGroup).childCount > 0 }
        return started to filter
    }

    /** Taps Done on the filter screen and hands its result to the main screen, as Android does. */
    private fun ActivityMain.done(started: Intent, filter: ActivityFilter2) {
        tap(filter.findViewById(R.id.buttonDone))
        assertTrue(filter.isFinishing)
        // Done must finish the filter. The code and intent it set are then delivered to the main
        // screen as an activity result.
        shadowOf(this).receiveResult(started, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        idle()
    }

    private fun ActivityFilter2.brand(name: String) {
        val brands = findViewById<RadioGroup>(R.id.brandsRadioGroup)
        // first throws NoSuchElementException when no radio button has exactly this text.
        tap((0 until brands.childCount).map { brands.getChildAt(it) as RadioButton }.first { it.text == name })
    }

    @Test
    fun aCategoryTabShowsItsProductsWithPriceBvRspAndCartBox() {
        val main = openShop()
        val tabs = main.findViewById<TabLayout>(R.id.tabLayoutShop)
        // Tabs appear after the categories load, hence the wait on the count.
        waitFor { tabs.tabCount == 12 }
        assertEquals("All Products", tabs.getTabAt(tabs.selectedTabPosition)!!.text)
        val grid = main.page("1043000").grid()
        assertEquals(allProducts, grid.names())
        val watch = grid.cells()[6]
        // The -10% tag follows from the two prices: 1,890 / 2,100 = 0.9, so 10% off.
        assertEquals(listOf("MYR 1,890.00", "MYR 2,100.00", "-10%", "900", "1950"),
            listOf(R.id.fullPrice, R.id.regularPriceValue, R.id.textDiscountTag, R.id.bv, R.id.rsp)
                .map { watch.findViewById<TextView>(it).text.toString() })
        assertEquals(View.VISIBLE, watch.findViewById<CheckBox>(R.id.checkboxCart).visibility)

        // Selecting the tab and idling lets the pager create the other category's page.
        tabs.getTabAt(1)!!.select()
        idle()
        assertEquals(listOf("Vitamin C Complex 60s", "Hydrating Face Serum", "Wireless Earbuds"),
            main.page("1030000").grid().names())
    }

    @Test
    fun theFilterNarrowsTheGridWithChipsAndRemovingAChipRestoresIt() {
        val main = openShop()
        val page = main.page("1043000")
        val (started, filter) = main.openFilter(page)
        // The extras are strings holding doubles, for example price 45.0 to 1890.0.
        assertEquals(listOf("1043000", "45.0", "1890.0", "20.0", "900.0", "48.0", "1950.0"),
            listOf("DEF_CATEGORY_ID", "RANGE_MIN_PRICE", "RANGE_MAX_PRICE", "RANGE_MIN_BV", "RANGE_MAX_BV",
                "RANGE_MIN_RSP", "RANGE_MAX_RSP").map { started.getStringExtra(it) })
        filter.brand("Kairo")
        main.done(started, filter)
        // The narrowed list arrives from the background pool, so the count is awaited before names
        // are read.
        waitFor { page.grid().adapter.count == 2 }
        assertEquals(listOf("Classic Steel Watch", "Wireless Earbuds"), page.grid().names())
        assertEquals(listOf("Kairo"), page.chips())
        assertEquals("Filter (1)", page.requireView().findViewById<TextView>(R.id.textFilterCount).text)

        val flexbox = page.requireView().findViewById<FlexboxLayout>(R.id.flexBoxFilterTags)
        // Closing the only chip clears the filter and the category reloads in full.
        tap(flexbox.getChildAt(0).findViewById(R.id.tagCloseButton))
        waitFor { page.grid().adapter.count == 10 }
        assertEquals("Filter", page.requireView().findViewById<TextView>(R.id.textFilterCount).text)
    }

    @Test
    fun aFilterMatchingNothingShowsTheResetAndRangesNarrowTheGrid() {
        val main = openShop()
        val page = main.page("1043000")
        val (started, filter) = main.openFilter(page)
        filter.brand("Lumio")
        // Only the lower thumb moves, while the upper stays at the loaded 1890, so the price chip
        // reads 1000.0 - 1890.0.
        filter.findViewById<MultiSlider>(R.id.priceSlider).getThumb(0).value = 1000
        main.done(started, filter)
        waitFor { page.requireView().findViewById<View>(R.id.layoutEmptySearchFilter).visibility == View.VISIBLE }
        assertEquals(listOf("Lumio", "PRICE 1000.0 - 1890.0"), page.chips())
        tap(page.requireView().findViewById(R.id.buttonResetTheFilter))
        waitFor { page.grid().adapter.count == 10 }
        assertEquals(emptyList<String>(), page.chips())

        // The filter's own reset returns to the loaded ranges and all brands: no chip.
        main.openFilter(page).let { (again, screen) ->
            screen.brand("Verdant")
            // Resetting after choosing a brand leaves nothing changed, so Done adds no chip.
            tap(screen.findViewById(R.id.textResetFilter))
            main.done(again, screen)
        }
        assertEquals(emptyList<String>(), page.chips())

        // The bounds are inclusive: 120 to 249 keeps the products priced 120 and 249.
        main.openFilter(page).let { (again, screen) ->
            screen.findViewById<MultiSlider>(R.id.priceSlider).apply {
                getThumb(1).value = 249
                getThumb(0).value = 120
            }
            main.done(again, screen)
        }
        // The three products inside 120 to 249 remain, in catalogue order.
        waitFor { page.grid().adapter.count == 3 }
        assertEquals(listOf("Omega-3 Fish Oil 90s", "Water Filter Jug", "Hydrating Face Serum"), page.grid().names())
    }

    @Test
    fun shopByBvAndABrandLogoOpenTheShopAlreadyFiltered() {
        logIn("EF246810", "secret3")
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        // The bubble comes from the home dashboard, so no shop slot is opened first.
        tap(main.bubble("Shop by BV"))
        val byBv = main.page("1043000")
        waitFor { byBv.grid().adapter.count == 2 }
        assertEquals(listOf("BV 500 - 900"), byBv.chips())
        assertEquals(listOf("Classic Steel Watch", "Resort Stay Voucher"), byBv.grid().names())

        // The first menu slot holds the row of brand logos.
        tap(main.findViewById(R.id.cardMenuItem1))
        val brands = main.findViewById<LinearLayout>(R.id.brandLinearLayout)
        // The logos are added after the brands load; five are expected.
        waitFor { brands.childCount == 5 }
        // The third logo, so its chip names the third brand in name order.
        tap(brands.getChildAt(2))
        val byBrand = main.page("1043000")
        waitFor { byBrand.grid().adapter.count == 2 }
        // The logos are in the order of the brands' names: Kairo, Lumio, Nordhaven, ...
        assertEquals(listOf("Nordhaven"), byBrand.chips())
        assertEquals(listOf("Water Filter Jug", "Bamboo Bed Sheet Set"), byBrand.grid().names())
    }

    @Test
    fun searchListsTheMatchingProductsAndOpensTheirDetails() {
        val main = openShop()
        main.page("1043000")
        // Starts made while the shop loaded are cleared so the next read is the search screen.
        shadowOf(main).clearNextStartedActivities()
        tap(main.findViewById(R.id.cardIconSearch))
        val search = Robolectric.buildActivity(ActivitySearch2::class.java, nextStarted(main)).setup().get()
        val field = search.findViewById<EditText>(R.id.textSearchValue)
        field.setText("kairo")
        // The search runs on the keyboard's search action, so that action is fired directly after
        // the text is set.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val grid = search.findViewById<GridView>(R.id.searchGridViewContainer)
        waitFor { grid.adapter.count > 0 }
        assertEquals("Search results: 2", search.findViewById<TextView>(R.id.searchResultCount).text)
        assertEquals(listOf("Classic Steel Watch", "Wireless Earbuds"), grid.names())
        // The second result; the assertions below expect its product code.
        tap(grid.cells()[1])
        val details = nextStarted(search)
        assertEquals(ActivityProductDetails::class.java.name, details.component?.className)
        assertEquals("TE5001", details.getStringExtra("PRODUCT_CODE"))
        assertTrue(details.hasExtra("CART_ENTITY"))
    }

    @Test
    fun aSearchFromACodeFindsItsProductAndTextMatchingNothingShowsTheEmptyState() {
        logIn("EF246810", "secret3")
        val byCode = Robolectric.buildActivity(ActivitySearch2::class.java,
            Intent().putExtra("DEFAULT_SEARCH", "wj4001")).setup().get()
        val grid = byCode.findViewById<GridView>(R.id.searchGridViewContainer)
        waitFor { grid.adapter.count > 0 }
        assertEquals(listOf("Classic Steel Watch"), grid.names())

        val field = byCode.findViewById<EditText>(R.id.textSearchValue)
        field.setText("umbrella")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { byCode.findViewById<View>(R.id.searchTextNoProductsFound).isShown }
        assertEquals("No products found.", byCode.findViewById<TextView>(R.id.searchTextNoProductsFound).text)
        assertEquals("Search results: 0", byCode.findViewById<TextView>(R.id.searchResultCount).text)
        assertFalse(grid.isShown)
    }

    /** Opens the details of the grid's product at [index], as a tap on its cell does. */
    private fun ActivityMain.details(index: Int): ActivityProductDetails {
        // Cleared so nextStarted returns the details screen and not an earlier start.
        shadowOf(this).clearNextStartedActivities()
        // page() waits for the grid again, so this works right after openShop. The freshly made
        // cell's click starts the details screen.
        tap(page("1043000").grid().cells()[index])
        return Robolectric.buildActivity(ActivityProductDetails::class.java, nextStarted(this)).setup().get()
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Robolectric does not render a WebView. Its shadow records the last loadDataWithBaseURL call,
     * whose HTML is checked instead.
     */
    private fun ActivityProductDetails.shownPage() =
        shadowOf(findViewById<WebView>(R.id.webViewTabDetails)).lastLoadDataWithBaseURL.data

    @Test
    fun productDetailsShowImagesTabsPriceAndAddToTheCart() {
        val main = openShop()
        val details = main.details(6)
        val images = details.findViewById<ViewPager>(R.id.productImagePager)
        waitFor { images.adapter?.count == 3 }
        assertEquals(listOf("Classic Steel Watch", "MYR 1,890.00", "MYR 2,100.00", "-10%", "BV 900", "RSP 1950"),
            listOf(R.id.prodName, R.id.prodFinalPrice, R.id.regularPriceDetail, R.id.textDiscountTagProdDetails,
                R.id.bv, R.id.rsp).map { details.text(it) })
        val tabs = details.findViewById<TabLayout>(R.id.textTabName)
        assertEquals(listOf("Description", "Specifications"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        assertTrue(details.shownPage().contains("stainless steel automatic watch"))
        // Selecting the second tab loads the specifications table into the same web view.
        tabs.getTabAt(1)!!.select()
        idle()
        assertTrue(details.shownPage().contains("<td>Brand</td><td>Kairo</td>"))
        // The images advance by themselves every 5 seconds.
        waitFor(8) { images.currentItem == 1 }

        // The member's reserved order is in the cart already.
        waitFor { details.text(R.id.textCartItemsCount) == "1" }
        // The count already shows 1 for the reserved order, so adding this product makes it 2.
        tap(details.findViewById(R.id.addToCart))
        assertEquals("Added to cart", details.text(R.id.textAddToCart))
        waitFor { details.text(R.id.textCartItemsCount) == "2" }

        tap(details.findViewById(R.id.cardIconCart))
        val cart = nextStarted(details)
        assertEquals(ActivityCartAndOrder::class.java.name, cart.component?.className)
        assertEquals(0, cart.getIntExtra("POSITION", -1))
    }

    @Test
    fun aProductNotAvailableIsGreyedWithoutACartBoxInTheGridAndItsDetails() {
        val main = openShop()
        val shampoo = main.page("1043000").grid().cells()[5]
        assertEquals(View.GONE, shampoo.findViewById<CheckBox>(R.id.checkboxCart).visibility)
        assertEquals(View.VISIBLE, shampoo.findViewById<TextView>(R.id.textTna).visibility)
        assertEquals(0.3f, shampoo.findViewById<ImageView>(R.id.imgProduct).alpha)

        // Index 5 is the shampoo in allProducts.
        val details = main.details(5)
        waitFor { details.text(R.id.prodName) == "Herbal Shampoo 500ml" }
        assertEquals(View.GONE, details.findViewById<View>(R.id.addToCart).visibility)
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.textTnaProdDetails).visibility)
    }

    @Test
    fun aBannerWithAProductCodeOpensItsDetailsAndAnUnknownCodeIsNotFound() {
        logIn("EF246810", "secret3")
        // Changed before the main screen is built, so the banners it loads include this one.
        gateway.seed().catalogue.sliders[0].apply { category = ""; product = "XX9999" }
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        val banners = main.findViewById<ViewPager>(R.id.bannerViewPager)
        // The main screen builds three banners from the sliders.
        waitFor { banners.adapter?.count == 3 }
        fun openBanner(code: String): ActivityProductDetails {
            // Banner fragments are children of the home fragment, matched by their
            // KEY_PRODUCT_CODE argument; first throws if none matches.
            val banner = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.childFragmentManager
                .fragments.first { it.arguments?.getString("KEY_PRODUCT_CODE") == code }
            shadowOf(main).clearNextStartedActivities()
            tap(banner.requireView().findViewById(R.id.bannerView))
            val started = nextStarted(main)
            assertEquals(code, started.getStringExtra("PRODUCT_CODE"))
            return Robolectric.buildActivity(ActivityProductDetails::class.java, started).setup().get()
        }
        val watch = openBanner("WJ4001")
        waitFor { watch.text(R.id.prodName) == "Classic Steel Watch" }

        val unknown = openBanner("XX9999")
        // The dialog appears only after the product lookup answers, so the test waits for it.
        waitFor { ShadowDialog.getLatestDialog() is AlertDialog }
        val notFound = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Product Not Found.", notFound.findViewById<TextView>(android.R.id.message)!!.text.toString())
        notFound.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // Pressing OK on the not-found dialog finishes the details screen.
        assertTrue(unknown.isFinishing)
    }

    @Test
    fun theCartBoxesOfTheGridAndTheSearchAddAndRemoveTheProduct() {
        val main = openShop()
        // The reserved order already counts as one cart item before anything is ticked.
        waitFor { main.text(R.id.navNotificationCount) == "1" }
        val grid = main.page("1043000").grid()
        tap(grid.cells()[0].findViewById(R.id.checkboxCart))
        waitFor { main.text(R.id.navNotificationCount) == "2" }
        // cells() makes a new cell from the adapter, so its ticked box reflects the updated cart.
        assertTrue(grid.cells()[0].findViewById<CheckBox>(R.id.checkboxCart).isChecked)
        tap(grid.cells()[0].findViewById(R.id.checkboxCart))
        waitFor { main.text(R.id.navNotificationCount) == "1" }

        val search = Robolectric.buildActivity(ActivitySearch2::class.java,
            Intent().putExtra("DEFAULT_SEARCH", "earbuds")).setup().get()
        val results = search.findViewById<GridView>(R.id.searchGridViewContainer)
        waitFor { results.adapter.count == 1 }
        // The box is ticked, then the cell itself is tapped to open the details screen.
        tap(results.cells()[0].findViewById(R.id.checkboxCart))
        tap(results.cells()[0])
        val details = Robolectric.buildActivity(ActivityProductDetails::class.java, nextStarted(search)).setup().get()
        waitFor { details.text(R.id.textAddToCart) == "Added to cart" }
        // Two: the reserved order plus the product ticked in the results.
        assertEquals("2", details.text(R.id.textCartItemsCount))
    }
}
