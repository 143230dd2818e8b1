/*
 * Runs the main screen: a five-slot bottom bar, a toolbar whose menu changes with the slot, and
 * one fragment container whose content is swapped by the show methods. setupNavBarBubble binds
 * each slot to an entry of VconApi.mainMenuItems by its function code; a click either switches the
 * highlight and the fragment or shows a coming-soon dialog. Each show method (except
 * showCartAndOrder, showOrderStatus, showCatalogue and showFeedback) writes
 * VconApi.currentFragment, and onResume reads that shared value back to restore the highlight and,
 * for most tabs, rebuild the fragment. Other screens call the public redirect, filter and count
 * methods to steer this activity, and barcode scan results come back through onActivityResult.
 */
package com.pridelor.vcon.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.browser.customtabs.CustomTabsIntent
import androidx.lifecycle.ViewModelProvider
import com.google.zxing.integration.android.IntentIntegrator
import com.google.zxing.integration.android.IntentResult
import com.pridelor.api.VconApi
import com.pridelor.vcon.App
import com.pridelor.vcon.R
import com.pridelor.vcon.base.BaseActivity
import com.pridelor.vcon.observer.TimedOutObserver
import com.pridelor.vcon.room.entity.SearchableProductEntity
import com.pridelor.vcon.ui.cartandorder.ActivityCartAndOrder
import com.pridelor.vcon.ui.feedback.FragmentFeedback
import com.pridelor.vcon.ui.home.FragmentHome2
import com.pridelor.vcon.ui.home.HelperSearchableProduct
import com.pridelor.vcon.ui.home.ViewModelHome
import com.pridelor.vcon.ui.myvcon.FragmentMyVcon
import com.pridelor.vcon.ui.notifications.ActivityNewsAndUpdates
import com.pridelor.vcon.ui.orderstatus.FragmentOrderStatus
import com.pridelor.vcon.ui.productdetails.ActivityProductDetails
import com.pridelor.vcon.ui.profile.FragmentMyProfile
import com.pridelor.vcon.ui.search.ActivitySearch2
import com.pridelor.vcon.ui.shopnow.FragmentTabLayoutShopNow
import com.pridelor.vcon.ui.utils.CategoryId
import com.pridelor.vcon.ui.utils.CustomDialogs
import com.pridelor.vcon.ui.utils.DrawerId
import com.pridelor.vcon.ui.utils.Utils
import kotlinx.android.synthetic.main.activity_main.*
import org.kodein.di.generic.instance
import org.parceler.Parcels

/**
 * Implements HelperSearchableProduct so a product picked from a search list opens its details
 * screen from here.
 */
class ActivityMain : BaseActivity(), HelperSearchableProduct {

    /**
     * Resolved through Kodein; it carries state between this activity and the screens it opens,
     * such as the default category tab, the auto filter and the product-details flag.
     */
    private val sharedPreferences: SharedPreferences by instance()

    private lateinit var viewModel: ViewModelHome

    /**
     * Set just before a scan is launched so onActivityResult handles only the result that follows
     * a scan and ignores others.
     */
    private var isBarcodeScanner: Boolean = false

    companion object {
        /**
         * Intent extra key read by showUserView; the values "FRAGMENT_TO_PAY" and
         * "PUSH_NOTIFICATION" open the shop tab on launch.
         */
        val LAUNCH_FRAGMENT = "LAUNCH_FRAGMENT"
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before showUserView, because the synthetic view properties it
        // uses look up views in this layout.
        setContentView(R.layout.activity_main)

        (application as App).firebaseTrackScreen(this, "ActivityMain")

        viewModel = ViewModelProvider(this).get(ViewModelHome::class.java)

        // Observing with the activity as owner ties the observer to this activity's lifecycle.
        viewModel.timedOut.observe(this, TimedOutObserver(this))

        showUserView()
    }

    /**
     * Builds the logged-in view: hides the login button, wires the bottom bar, then applies any
     * launch redirect.
     */
    private fun showUserView() {

        layoutLoginButton.visibility = View.GONE
        setupNavBarBubble()

        val launchFragment = intent.getStringExtra(LAUNCH_FRAGMENT)
        // For example, launching with LAUNCH_FRAGMENT = "PUSH_NOTIFICATION" calls
        // redirectToShopNow, which sets currentFragment to M_SHOP_NOW, and the onResume that
        // follows only recolors, so the shop fragment stays. Any other value, or none, leaves the
        // choice of fragment to onResume.
        if (launchFragment == "FRAGMENT_TO_PAY" ||
            launchFragment == "PUSH_NOTIFICATION") {
            redirectToShopNow(CategoryId.CAT_ALL_CATEGORIES)
        }
    }

    private fun showToolbar(isShow: Boolean) {
        // Clears any back arrow on every call; the shop branch below sets its arrow only after
        // this, so that order must be kept.
        toolbar.navigationIcon = null
        toolbar.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Rebuilds the toolbar menu for a tab, then rebinds the item listeners. Every branch hides the
     * toolbar, yet the menu and title are still set. Ids with no branch, such as M_ORDER_STATUS
     * and M_FEEDBACK, get only a cleared menu and leave visibility unchanged.
     */
    @SuppressLint("RestrictedApi", "WrongConstant")
    private fun setupToolbarView(selMenu: Int) {
        toolbar.menu.clear()
        when {
            selMenu == DrawerId.M_HOME -> {
                showToolbar(false)
                toolbar.inflateMenu(R.menu.menu_home)
                toolbar.title = ""
                // Home uses the shared menu_home resource but drops the barcode and cart actions
                // from it.
                toolbar.menu.removeItem(R.id.actionBarcode)
                toolbar.menu.removeItem(R.id.actionCart)
            }
            selMenu == DrawerId.M_SHOP_NOW -> {
                showToolbar(false)
                toolbar.inflateMenu(R.menu.menu_home)
                toolbar.title = getString(R.string.shop)
                toolbar.menu.removeItem(R.id.actionNotification)
                // Only when the stored IRID equals this one fixed value does the shop tab get a
                // back arrow leading home.
                val irid = sharedPreferences.getString("IRID","")
                if (irid.equals("HE707471")) {
                    toolbar.setNavigationIcon(R.drawable.baseline_arrow_back_white_24)
                    toolbar.setNavigationOnClickListener { showHome() }
                }
            }
            selMenu == DrawerId.M_CART_AND_ORDER -> {
                // No menu is inflated here, so the toolbar is left empty for this tab.
                showToolbar(false)
                toolbar.title = getString(R.string.cart_and_order)
            }
            selMenu == DrawerId.M_MY_VCON -> {
                showToolbar(false)
                toolbar.title = getString(R.string.my_vcon)
            }
            selMenu == DrawerId.M_PROFILE -> {
                showToolbar(false)
                toolbar.inflateMenu(R.menu.menu_my_profile)
                toolbar.title = getString(R.string.profile)
            }
        }

        // Runs after inflation because listeners can only attach to items that exist in the
        // current menu.
        onClickToolbarItems()
    }

    /**
     * An empty string or "0" hides the badge; any other text, for example "3", is shown as is, so
     * "00" would still be visible.
     */
    fun updateCartItemsCount(count: String) {
        if (count.isEmpty() || count == "0") {
            navNotificationCount.visibility = View.GONE
        } else {
            navNotificationCount.text = count
            navNotificationCount.visibility = View.VISIBLE
        }
    }

    /**
     * Starts with the home slot highlighted, then binds each slot from the menu items.
     */
    private fun setupNavBarBubble() {
        setAllAsNotSelected()
        icMainMenu1.setColorFilter(resources.getColor(R.color.vconColorPrimary))
        labelMainMenu1.setTextColor(getColor(R.color.vconColorPrimary))
        // Reads indices 0 to 4. The slot is chosen by lFuncCode, not by position; a code matching
        // no branch leaves its slot unbound, and a repeated code rebinds the same slot with the
        // later entry.
        for (i in 0..4) {
            val mainmenu = VconApi.mainMenuItems[i]
            // A non-empty display message marks the menu item as not yet available
            when (mainmenu.lFuncCode) {
                "1000" -> {
                    labelMainMenu1.text = mainmenu.lFuncName
                    icMainMenu1.setImageDrawable(getDrawable(R.drawable.nav_ic_home))
                    // The listener captures this entry, so displayMessage is checked at click time
                    // against the entry from the time of binding.
                    cardMenuItem1.setOnClickListener {
                        if (mainmenu.displayMessage.isNullOrEmpty()) {
                            setColorState(DrawerId.M_HOME)
                            showHome()
                        } else {
                            CustomDialogs.showComingSoonDialog(this)
                        }
                    }
                }
                "0600" -> {
                    labelMainMenu2.text = mainmenu.lFuncName
                    icMainMenu2.setImageDrawable(getDrawable(R.drawable.nav_ic_shop))
                    cardMenuItem2.setOnClickListener {
                        if (mainmenu.displayMessage.isNullOrEmpty()) {
                            setColorState(DrawerId.M_SHOP_NOW)
                            showShopNow(CategoryId.CAT_ALL_CATEGORIES)
                        } else {
                            CustomDialogs.showComingSoonDialog(this)
                        }
                    }
                }
                "2900" -> {
                    // The label view for slot 3 is named labelMainMenu30, while its icon and card
                    // use the digit 3.
                    labelMainMenu30.text = mainmenu.lFuncName
                    icMainMenu3.setImageDrawable(getDrawable(R.drawable.ic_nav_cart_and_order))
                    // Both the card and the icon of this slot get the same listener. No
                    // setColorState is called, because cart and order opens as a separate activity
                    // and the current tab stays highlighted.
                    cardMenuItem3.setOnClickListener {
                        if (mainmenu.displayMessage.isNullOrEmpty()) {
                            showCartAndOrder(0)
                        } else {
                            CustomDialogs.showComingSoonDialog(this)
                        }
                    }
                    icMainMenu3.setOnClickListener {
                        if (mainmenu.displayMessage.isNullOrEmpty()) {
                            showCartAndOrder(0)
                        } else {
                            CustomDialogs.showComingSoonDialog(this)
                        }
                    }
                }
                "2700" -> {
                    labelMainMenu4.text = mainmenu.lFuncName
                    icMainMenu4.setImageDrawable(getDrawable(R.drawable.nav_ic_map))
                    cardMenuItem4.setOnClickListener {
                        if (mainmenu.displayMessage.isNullOrEmpty()) {
                            // A non-empty imageUrl is copied to VconApi.eventMapUrl before
                            // showMyVcon, so the map tab receives the URL through that shared
                            // field.
                            if (mainmenu.imageUrl != null && !mainmenu.imageUrl.isNullOrEmpty()) {
                                VconApi.eventMapUrl = mainmenu.imageUrl.toString()
                            }
                            setColorState(DrawerId.M_MY_VCON)
                            showMyVcon()
                        } else {
                            CustomDialogs.showComingSoonDialog(this)
                        }
                    }
                }
                "2800" -> {
                    labelMainMenu5.text = mainmenu.lFuncName
                    icMainMenu5.setImageDrawable(getDrawable(R.drawable.nav_ic_user))
                    cardMenuItem5.setOnClickListener {
                        if (mainmenu.displayMessage.isNullOrEmpty()) {
                            setColorState(DrawerId.M_PROFILE)
                            showMyProfile()
                        } else {
                            CustomDialogs.showComingSoonDialog(this)
                        }
                    }
                }
            }
        }
    }

    /**
     * Fades slots 1, 2, 4 and 5 only; slot 3 is never tinted by this method or by setColorState.
     */
    private fun setAllAsNotSelected() {
        icMainMenu1.setColorFilter(resources.getColor(R.color.textFaded))
        icMainMenu2.setColorFilter(resources.getColor(R.color.textFaded))
        icMainMenu4.setColorFilter(resources.getColor(R.color.textFaded))
        icMainMenu5.setColorFilter(resources.getColor(R.color.textFaded))

        labelMainMenu1.setTextColor(getColor(R.color.textFaded))
        labelMainMenu2.setTextColor(getColor(R.color.textFaded))
        labelMainMenu4.setTextColor(getColor(R.color.textFaded))
        labelMainMenu5.setTextColor(getColor(R.color.textFaded))
    }

    /**
     * Fades every slot, then highlights the one for selMenu; an id with no branch here leaves
     * every slot faded.
     */
    private fun setColorState(selMenu: Int) {
        setAllAsNotSelected()
        when (selMenu) {
            DrawerId.M_HOME -> {
                icMainMenu1.setColorFilter(resources.getColor(R.color.vconColorPrimary))
                labelMainMenu1.setTextColor(getColor(R.color.vconColorPrimary))
            }
            DrawerId.M_SHOP_NOW -> {
                icMainMenu2.setColorFilter(resources.getColor(R.color.vconColorPrimary))
                labelMainMenu2.setTextColor(getColor(R.color.vconColorPrimary))
            }
            DrawerId.M_MY_VCON -> {
                icMainMenu4.setColorFilter(resources.getColor(R.color.vconColorPrimary))
                labelMainMenu4.setTextColor(getColor(R.color.vconColorPrimary))
            }
            DrawerId.M_PROFILE -> {
                icMainMenu5.setColorFilter(resources.getColor(R.color.vconColorPrimary))
                labelMainMenu5.setTextColor(getColor(R.color.vconColorPrimary))
            }
        }
    }

    /**
     * Listeners go on each item's actionView, not on a menu-item click. An item missing from the
     * current menu, or one without an action view, is skipped by the safe calls.
     */
    private fun onClickToolbarItems() {
        val itemCart = toolbar.menu.findItem(R.id.actionCart)
        val itemBarcode = toolbar.menu.findItem(R.id.actionBarcode)
        val itemNotif = toolbar.menu.findItem(R.id.actionNotification)
        val itemSignOut = toolbar.menu.findItem(R.id.actionSignOut)
        val itemMenuSearch = toolbar.menu.findItem(R.id.actionSearch)
        itemCart?.actionView?.setOnClickListener {
            startActivity(Intent(this, ActivityShoppingCart::class.java))
        }
        itemBarcode?.actionView?.setOnClickListener {
            showBarcodeScanner()
        }
        itemNotif?.actionView?.setOnClickListener {
            startActivity(Intent(this, ActivityNewsAndUpdates::class.java))
        }
        itemSignOut?.actionView?.setOnClickListener {
            showLogoutDialog()
        }
        itemMenuSearch?.actionView?.setOnClickListener {
            startActivity(Intent(this, ActivitySearch2::class.java))
        }
    }

    /**
     * The flag must be set before initiateScan so the returning result is recognised in
     * onActivityResult.
     */
    fun showBarcodeScanner() {
        isBarcodeScanner = true
        IntentIntegrator(this).initiateScan()
    }

    /**
     * Highlights and opens the shop tab; both steps are needed because showShopNow does not touch
     * the bottom bar colors.
     */
    fun redirectToShopNow(categoryId: String) {
        setColorState(DrawerId.M_SHOP_NOW)
        showShopNow(categoryId)
    }

    fun redirectToEventMap() {
        setColorState(DrawerId.M_MY_VCON)
        showMyVcon()
    }

    fun redirectToCartAndOrder(position: Int) {
        showCartAndOrder(position)
    }

    /**
     * Sets IS_DEFAULT_PRODUCT_DETAILS to true in preferences before opening the details screen for
     * prodCode.
     */
    fun redirectToProductDetails(prodCode: String) {
        // Redirect Ui to 'Product Details'
        val editor = sharedPreferences.edit()
        editor.putBoolean("IS_DEFAULT_PRODUCT_DETAILS", true).apply()
        editor.apply()
        val intent = Intent(this, ActivityProductDetails::class.java)
        intent.putExtra("PRODUCT_CODE", prodCode)
        startActivity(intent)
    }

    /**
     * filterType 0 stores "bv" as AUTO_FILTER_BY, and any other value, for example 1 or -1, stores
     * "rsp". The shop tab is then opened on all categories.
     */
    fun filterBy(filterType: Int) {
        if (filterType == 0) {
            val editor = sharedPreferences.edit()
            editor.putString("AUTO_FILTER_BY", "bv").apply()
            editor.apply()
        } else {
            val editor = sharedPreferences.edit()
            editor.putString("AUTO_FILTER_BY", "rsp").apply()
            editor.apply()
        }
        redirectToShopNow(CategoryId.CAT_ALL_CATEGORIES)
    }

    /**
     * The cast throws when no fragment with FragmentHome2.TAG is in the manager, so call this only
     * while the home tab is showing.
     */
    fun dismissPopupDialog() {
        (supportFragmentManager.findFragmentByTag(FragmentHome2.TAG) as FragmentHome2).dismissFragmentDialog()
    }

    private fun showHome() {
        setupToolbarView(DrawerId.M_HOME)
        val irid = sharedPreferences.getString("IRID","")
        // The login button is hidden only for the same fixed IRID that gets the shop back arrow.
        if (irid.equals("HE707471")) {
            layoutLoginButton.visibility = View.GONE
        }
        // Recorded so onResume can restore home after another activity returns.
        VconApi.currentFragment = DrawerId.M_HOME
        supportFragmentManager.beginTransaction()
            .replace(net.qnet.vcon.R.id.fragmentContainer, FragmentHome2.newInstance(), FragmentHome2.TAG)
            .commit()
    }

    /**
     * The category is passed through the DEFAULT_CATEGORY_TAB preference rather than fragment
     * arguments, and it is written before the transaction is committed.
     */
    private fun showShopNow(category: String) {
        setupToolbarView(DrawerId.M_SHOP_NOW)
        val editor = sharedPreferences.edit()
        editor.putString("DEFAULT_CATEGORY_TAB", category)
        editor.apply()
        VconApi.currentFragment = DrawerId.M_SHOP_NOW
        supportFragmentManager.beginTransaction()
            .replace(net.qnet.vcon.R.id.fragmentContainer, FragmentTabLayoutShopNow.newInstance(), "FRAGMENT_SHOP_NOW_TABLAYOUT")
            .commit()
    }

    /**
     * Opens a separate activity, so currentFragment and the fragment container stay unchanged;
     * position is passed under "POSITION".
     */
    private fun showCartAndOrder(position: Int) {
        val intent = Intent(this, ActivityCartAndOrder::class.java)
        intent.putExtra("POSITION", position)
        startActivity(intent)
    }

    private fun showMyVcon() {
        setupToolbarView(DrawerId.M_MY_VCON)
        VconApi.currentFragment = DrawerId.M_MY_VCON
        supportFragmentManager.beginTransaction()
            .replace(net.qnet.vcon.R.id.fragmentContainer, FragmentMyVcon.newInstance(), "FRAGMENT_MY_VCON")
            .commit()
    }

    private fun showMyProfile() {
        setupToolbarView(DrawerId.M_PROFILE)
        VconApi.currentFragment = DrawerId.M_PROFILE
        supportFragmentManager.beginTransaction()
            .replace(net.qnet.vcon.R.id.fragmentContainer, FragmentMyProfile.newInstance(), "FRAGMENT_MY_PROFILE")
            .commit()
    }

    /**
     * Unlike the tab methods, this does not set currentFragment, so onResume will not restore this
     * fragment.
     */
    private fun showOrderStatus() {
        setupToolbarView(DrawerId.M_ORDER_STATUS)
        supportFragmentManager.beginTransaction()
            .replace(net.qnet.vcon.R.id.fragmentContainer, FragmentOrderStatus.newInstance(), "FRAGMENT_ORDER_STATUS")
            .commit()
    }

    /**
     * Opens the CATALOGUE_URL preference in a Custom Tab instead of a fragment.
     */
    private fun showCatalogue() {
        val builder = CustomTabsIntent.Builder()
        val customTabsIntent = builder.build()
        val catalogueUrl = sharedPreferences.getString("CATALOGUE_URL", "")
        customTabsIntent.launchUrl(this, Uri.parse(catalogueUrl))
    }

    private fun showFeedback() {
        setupToolbarView(DrawerId.M_FEEDBACK)
        supportFragmentManager.beginTransaction()
            .replace(net.qnet.vcon.R.id.fragmentContainer, FragmentFeedback.newInstance(), FragmentFeedback.TAG)
            .commit()
    }

    /**
     * Yes starts the login screen; No only closes the dialog.
     */
    private fun showLogoutDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.logout))
        builder.setMessage(getString(R.string.confirm_logout))
        builder.setPositiveButton(R.string.yes) { dialog, which ->
            val intent = Intent(this, ActivityLogin::class.java)
            // CLEAR_TASK with NEW_TASK removes this activity and the rest of the task, so back
            // cannot return here after logout.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }

        builder.setNegativeButton(R.string.no) { dialog, which ->

        }
        builder.show()
    }
    
    @SuppressLint("WrongConstant")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results arriving when no scan was started are passed to super only, and the flag is
        // cleared so only one result is handled per scan.
        if (isBarcodeScanner) {
            isBarcodeScanner = false
            val result: IntentResult? =
                IntentIntegrator.parseActivityResult(
                    requestCode,
                    resultCode,
                    data
                )
            // A parsed result with contents starts a search for the scanned text. A parsed result
            // without contents, as after a cancelled scan, does nothing. A result the scanner
            // cannot parse shows the no-products note.
            if (result != null) {
                if (result.contents != null) {
                    Utils.doSearch(this,result.contents)
                }
            } else {
                Utils.showSnackBar(toolbar, getString(R.string.note_no_products_found))
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    // Back press is ignored on the main screen
    override fun onBackPressed() {
    }

    /**
     * The details screen gets both the product wrapped by Parceler as a cart entity under
     * "CART_ENTITY" and its code under "PRODUCT_CODE".
     */
    override fun searchableProductSelected(product: SearchableProductEntity) {
        val intent = Intent(this, ActivityProductDetails::class.java)
        val bundle = Bundle()
        bundle.putParcelable("CART_ENTITY", Parcels.wrap(product?.toCartEntity()))
        if (product != null) {
            intent.putExtra("PRODUCT_CODE",product.prodCode)
        }
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Restores the tab from VconApi.currentFragment each time the activity resumes, including
     * right after onCreate. Home, My Vcon and Profile rebuild their fragment each time.
     */
    override fun onResume() {
        super.onResume()
        // Any exception in restoring is printed and swallowed, so resume continues with whatever
        // fragment is already shown.
        try {
            if (VconApi.currentFragment == DrawerId.M_HOME) {
                setColorState(DrawerId.M_HOME)
                showHome()
            } else if (VconApi.currentFragment == DrawerId.M_SHOP_NOW) {
                setColorState(DrawerId.M_SHOP_NOW)
            } else if (VconApi.currentFragment == DrawerId.M_MY_VCON) {
                setColorState(DrawerId.M_MY_VCON)
                showMyVcon()
            } else if (VconApi.currentFragment == DrawerId.M_PROFILE) {
                setColorState(DrawerId.M_PROFILE)
                showMyProfile()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
