/*
 * Drives the home screen by building four fragment-scoped view models, subscribing observers to
 * their LiveData, and then firing the requests whose replies those observers render into a banner
 * pager, a menu grid, brand and category shortcuts and four horizontal product rows. The product
 * rows load one after another, because each row's observer requests the next category once it has
 * handled its own list. Whenever a row receives products or the screen resumes, isFreshProducts is
 * raised and the cart is re-read, so that cartObserver marks each shown product as in the cart or
 * not and then lowers the flag. The adapters created in initialiseRecyclers are lateinit and read
 * by the product observers, so that call has to come before the first product request.
 */
package com.pridelor.vcon.ui.home

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.edit
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pridelor.api.data.vcon.allbrands.GetAllBrandsTable
import com.pridelor.api.data.vcon.allproducts.GetAllProductsTable
import com.pridelor.api.data.vcon.dashboardmenu.DashboardMenuTable
import com.pridelor.api.data.vcon.paylater.GetPreOrderListTable
import com.pridelor.api.data.vcon.popupbanner.PopupBannerTable
import com.pridelor.api.data.vcon.productcategory.GetProductCategoryTable1
import com.pridelor.api.data.vcon.productsbycategory.GetProductsByCategoryTable1
import com.pridelor.api.data.vcon.slider.GetSlidersTable
import com.pridelor.vcon.App
import com.pridelor.vcon.R
import com.pridelor.vcon.adapter.HomeBannerAdapter
import com.pridelor.vcon.adapter.HomeDashboardMenuAdapter
import com.pridelor.vcon.adapter.ProductsByCategoryAdapter
import com.pridelor.vcon.base.BaseFragment
import com.pridelor.vcon.observer.TimedOutObserver
import com.pridelor.vcon.room.entity.CartEntity
import com.pridelor.vcon.room.entity.NotificationEntity
import com.pridelor.vcon.room.entity.ProductEntity
import com.pridelor.vcon.ui.ActivityMain
import com.pridelor.vcon.ui.notifications.ActivityNewsAndUpdates
import com.pridelor.vcon.ui.paymentoptions.ViewModelPaymentOptions
import com.pridelor.vcon.ui.productdetails.ActivityProductDetails
import com.pridelor.vcon.ui.shopnow.HelperShopNow
import com.pridelor.vcon.ui.shopnow.ViewModelShopNow
import com.pridelor.vcon.ui.shoppingcart.ViewModelShoppingCart
import com.pridelor.vcon.ui.utils.CategoryId
import com.pridelor.vcon.ui.utils.Utils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.fragment_home_2.*
import org.kodein.di.generic.instance
import org.parceler.Parcels
import java.util.concurrent.TimeUnit

/**
 * Passes itself as the HelperShopNow of every product row adapter, alongside the shared shop view
 * model.
 */
class FragmentHome2 : BaseFragment(), HelperShopNow {

    /**
     * Assigned in onActivityCreated before anything else runs; every observer and click handler
     * below reads these, so none of them may run earlier.
     */
    private lateinit var viewModel: ViewModelHome
    private lateinit var cartViewModel: ViewModelShoppingCart
    private lateinit var shopViewModel: ViewModelShopNow
    private lateinit var viewModelPaymentOptions: ViewModelPaymentOptions
    /**
     * Only assigned when a non-empty popup banner list arrives; dismissFragmentDialog expects that
     * to have happened.
     */
    private lateinit var fragmentPopupBannerDialog: FragmentPopupBannerDialog
    /**
     * Each adapter backs one horizontal row, and cartObserver reads and changes the inCart flag of
     * the items in its prods list in place.
     */
    private lateinit var flashSalesAdapter: ProductsByCategoryAdapter
    private lateinit var onlyAtVconAdapter: ProductsByCategoryAdapter
    private lateinit var hotDealsAdapter: ProductsByCategoryAdapter
    private lateinit var newArrivalAdapter: ProductsByCategoryAdapter
    /**
     * Rebuilt every time a non-empty dashboard menu list arrives.
     */
    private lateinit var dashboardMenuAdapter: HomeDashboardMenuAdapter

    /**
     * Injected through Kodein; it holds the popup-banner, first-run, first-purchase and
     * brand-filter flags written below.
     */
    private val sharedPreferences: SharedPreferences by instance()
    /**
     * Ticker that advances the banner pager; it is disposed before a new one starts and again when
     * the view or fragment is destroyed.
     */
    private var bannerDisposable: Disposable? = null
    private var popupBannerDisposable: Disposable? = null
    /**
     * Raised when a product row gets data or the screen resumes. cartObserver only reconciles
     * in-cart marks while it is true and clears it on the first cart list it handles, so each
     * raise yields one reconciliation pass.
     */
    private var isFreshProducts = false

    companion object {
        val TAG = "FRAGMENT_HOME"
        /**
         * Takes no arguments; all loading happens in onActivityCreated.
         */
        fun newInstance(): FragmentHome2 {
            return FragmentHome2()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_home_2, container, false)
    }

    /**
     * Order matters here: view models first, then observers, adapters and click handlers, and only
     * then the requests whose replies those observers handle.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (requireActivity().application as App).firebaseTrackScreen(
            requireActivity(),
            "FragmentHome"
        )


        // ViewModelProvider(this) scopes each instance to this fragment, so none of them is shared
        // with the activity or with other fragments.
        viewModel = ViewModelProvider(this).get(ViewModelHome::class.java)
        cartViewModel = ViewModelProvider(this).get(ViewModelShoppingCart::class.java)
        shopViewModel = ViewModelProvider(this).get(ViewModelShopNow::class.java)
        viewModelPaymentOptions = ViewModelProvider(this).get(ViewModelPaymentOptions::class.java)

        setupObservers()
        initialiseRecyclers()
        setupShopNowRedirections()
        setupOnClicks()

        //HANDLE POPUP BANNERS
        val isPopupBannerOpened = sharedPreferences.getBoolean("IS_POPUP_BANNER_SHOWN", false)
        // The flag is written before the request is made, so banners are asked for at most once
        // while the preference stays true, even if that single request fails.
        if (!isPopupBannerOpened) {
            sharedPreferences
                .edit()
                .putBoolean("IS_POPUP_BANNER_SHOWN", true)
                .apply()
                .also {
                    // Runs after apply() has queued the write, because also is chained on apply's
                    // result.
                    viewModel.getPopupBanners()
                }
        }

        // The reply goes to getPreOrderListObserver, which adds each pre-order item to the cart.
        viewModelPaymentOptions.getPreOrderList()
        viewModel.getNotifications()
        viewModel.getAllProductsHome()
        viewModel.getSliders()
        viewModel.getDashboardMenu()

        viewModel.getAllBrands()
        shopViewModel.getProductCategories()
        // Only the flash-sales row is requested here; each of the other three rows is requested by
        // the observer of the row before it.
        shopViewModel.getProductsByCategoryHome(CategoryId.CAT_FLASH_SALES)
    }

    private fun setupOnClicks() {
        //HANDLE SEARCH
        textSearchValueHome
            .setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    // Both the search and done keys submit. The box is cleared before navigating,
                    // so it is empty when the user comes back.
                    EditorInfo.IME_ACTION_SEARCH, EditorInfo.IME_ACTION_DONE -> {
                        val toSearch = textSearchValueHome.text.toString()
                        textSearchValueHome.setText("")
                        redirectToSearch(toSearch)
                    }
                }
                // Returning true for every action, including unmatched ones, marks the event as
                // consumed, so the keyboard's default handling does not run.
                true
            }

        // Only clears the text; no search or list refresh is triggered.
        iconCloseSearchHome.setOnClickListener {
            textSearchValueHome.setText("")
        }

        // RIBBON NOTIFICATION
        cardIconNotification.setOnClickListener {
            requireActivity().startActivity(
                Intent(
                    requireActivity(),
                    ActivityNewsAndUpdates::class.java
                )
            )
        }
    }

    private fun redirectToSearch(toSearch: String) {
        Utils.doSearch(requireActivity(), toSearch)
    }

    /**
     * Every row starts with an empty list, and the product observers fill it later through
     * updateList.
     */
    private fun initialiseRecyclers() {
        // These locals hand the same fragment, helper and shop view model to all four adapters.
        val fragment = this@FragmentHome2
        val helperShopNow: HelperShopNow = this
        val shopViewModel = shopViewModel
        flashSalesAdapter =
            ProductsByCategoryAdapter(
                fragment,
                listOf(),
                helperShopNow,
                shopViewModel,
                clickListener = { productItemClicked(it) })

        onlyAtVconAdapter =
            ProductsByCategoryAdapter(
                fragment,
                listOf(),
                helperShopNow,
                shopViewModel,
                clickListener = { productItemClicked(it) })

        hotDealsAdapter =
            ProductsByCategoryAdapter(
                fragment,
                listOf(),
                helperShopNow,
                shopViewModel,
                clickListener = { productItemClicked(it) })

        newArrivalAdapter =
            ProductsByCategoryAdapter(
                fragment,
                listOf(),
                helperShopNow,
                shopViewModel,
                clickListener = { productItemClicked(it) })

        // Horizontal and not reversed, so the first product sits at the left edge.
        recyclerFlashSales
            .layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        recyclerOnlyAtVcon
            .layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        recyclerHotDeals
            .layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        recyclerNewArrivals
            .layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)

        recyclerFlashSales.adapter = flashSalesAdapter
        recyclerOnlyAtVcon.adapter = onlyAtVconAdapter
        recyclerHotDeals.adapter = hotDealsAdapter
        recyclerNewArrivals.adapter = newArrivalAdapter
    }

    /**
     * Every link and category tile casts the host to ActivityMain, so this fragment must be hosted
     * by that activity, or the cast throws ClassCastException on click.
     */
    private fun setupShopNowRedirections() {
        //SHOP NOW CAT 1030000
        textViewAllFlashSales.setOnClickListener {
            (requireActivity() as ActivityMain).redirectToShopNow(CategoryId.CAT_FLASH_SALES)
        }

        //SHOP NOW CAT 1042000
        textViewAllOnlyAtVcon.setOnClickListener {
            (requireActivity() as ActivityMain).redirectToShopNow(CategoryId.CAT_ONLY_AT_VCON)
        }

        //SHOP NOW CAT 1110000
        textViewAllHotDeals.setOnClickListener {
            (requireActivity() as ActivityMain).redirectToShopNow(CategoryId.CAT_HOT_DEALS)
        }

        //SHOP NOW CAT 1041000
        textViewAllNewArrivals.setOnClickListener {
            (requireActivity() as ActivityMain).redirectToShopNow(CategoryId.CAT_NEW_ARRIVALS)
        }

        //SHOP NOW CAT 1011000 HEALTH
        catHealth.setOnClickListener {
            (requireActivity() as ActivityMain).redirectToShopNow(CategoryId.CAT_HEALTH_AND_WELLNESS)
        }

        //SHOP NOW CAT 1022000 HOME LIVING
        catHomeLiving.setOnClickListener {
            (requireActivity() as ActivityMain).redirectToShopNow(CategoryId.CAT_HOME_AND_LIVING)
        }

        //SHOP NOW CAT 1050000 PERSONAL
        catPersonal.setOnClickListener {
            (requireActivity() as ActivityMain).redirectToShopNow(CategoryId.CAT_PERSONAL_CARE_AND_BEAUTY)
        }

        //SHOP NOW CAT 1211000 WATCHES
        catWatches.setOnClickListener {
            (requireActivity() as ActivityMain).redirectToShopNow(CategoryId.CAT_WATCHES_AND_JEWELLERY)
        }

        //SHOP NOW CAT 1091000 TECHNOLOGY
        catTechnology.setOnClickListener {
            (requireActivity() as ActivityMain).redirectToShopNow(CategoryId.CAT_TECHNOLOGY)
        }

        //SHOP NOW CAT 1150000 EDUCATION
        catEducation.setOnClickListener {
            (requireActivity() as ActivityMain).redirectToShopNow(CategoryId.CAT_EDUCATION)
        }

        //SHOP NOW CAT 1090000 HOLIDAY
        catHoliday.setOnClickListener {
            (requireActivity() as ActivityMain).redirectToShopNow(CategoryId.CAT_HOLIDAY)
        }
    }

    /**
     * All observers are bound to viewLifecycleOwner, so they receive values only while the view is
     * started and are removed when it is destroyed.
     */
    private fun setupObservers() {
        viewModelPaymentOptions.timedOut.observe(
            viewLifecycleOwner, TimedOutObserver(requireActivity())
        )
        // Each pre-order list delivered here is turned into cart entries.
        viewModelPaymentOptions.livePreOrderList.observe(viewLifecycleOwner, getPreOrderListObserver)

        cartViewModel.timedOut.observe(
            viewLifecycleOwner, TimedOutObserver(requireActivity())
        )

        shopViewModel.timedOut.observe(
            viewLifecycleOwner, TimedOutObserver(requireActivity())
        )

        // productsInCart drives the in-cart reconciliation, while getCartProducts only feeds the
        // cart count badge.
        shopViewModel.productsInCart.observe(viewLifecycleOwner, cartObserver)
        shopViewModel.getCartProducts().observe(viewLifecycleOwner, cartSizeObserver)
        shopViewModel.liveGetProductCategoryData.observe(
            viewLifecycleOwner,
            productCategoriesObserver
        )

        viewModel.timedOut.observe(
            viewLifecycleOwner, TimedOutObserver(requireActivity())
        )

        viewModel.liveNotifications.observe(
            viewLifecycleOwner,
            notificationItemsObserver
        )

        //OBSERVE POPUP BANNERS
        viewModel.liveGetPopupBannersData.observe(viewLifecycleOwner, popupBannersObserver)

        //OBSERVE SLIDER
        viewModel.liveGetSliderData.observe(viewLifecycleOwner, sliderObserver)

        //OBSERVE DASHBOARD MENU
        viewModel.liveDashboardMenuData.observe(
            viewLifecycleOwner,
            getDashboardMenuObserver
        )

        //OBSERVE ALL PRODUCTS - HOME
        viewModel.liveAllProductsData.observe(viewLifecycleOwner, getAllProductsHomeObserver)

        //OBSERVE ALL BRANDS
        viewModel.liveAllBrandsData.observe(viewLifecycleOwner, getAllBrandsObserver)

        shopViewModel.timedOut.observe(
            viewLifecycleOwner, TimedOutObserver(requireActivity())
        )
        // Error flags only ever hide their section; a false value leaves the current visibility
        // unchanged.
        shopViewModel.liveErrorFlashSalesProds.observe(
            viewLifecycleOwner,
            errorFlashSalesObserver
        )
        shopViewModel.liveErrorOnlyAtVconProds.observe(
            viewLifecycleOwner,
            errorOnlyAtVconObserver
        )
        shopViewModel.liveErrorHotDealsProds.observe(viewLifecycleOwner, errorHotDealsObserver)
        shopViewModel.liveErrorNewArrivalsProds.observe(
            viewLifecycleOwner,
            errorNewArrivalsObserver
        )
        // These four observers form the sequential load chain: flash sales, then only-at-vcon, hot
        // deals and new arrivals.
        shopViewModel.liveFlashSalesProducts.observe(viewLifecycleOwner, flashSalesProdsObserver)
        shopViewModel.liveOnlyAtVconProducts.observe(viewLifecycleOwner, onlyAtVconProdsObserver)
        shopViewModel.liveHotDealsProducts.observe(viewLifecycleOwner, hotDealsProdsObserver)
        shopViewModel.liveNewArrivalsProducts.observe(viewLifecycleOwner, newArrivalsProdsObserver)
    }

    /**
     * A non-empty App.qrProdCode is treated as a search term and opens the search screen.
     */
    private fun loadProdFromQrCode() {
        //HANDLE QRCODE SCANS
        if (App.qrProdCode.isNotEmpty()) {
            redirectToSearch(App.qrProdCode)
        }
    }

    /**
     * Updates the cart count on every cart list, but syncs product marks only when isFreshProducts
     * is set. For example, with a cart holding code A, a shown product A with inCart false becomes
     * true, and a shown product B with inCart true and no cart match becomes false.
     */
    private val cartObserver = Observer<List<CartEntity>> { cartItems ->
        (requireActivity() as ActivityMain).updateCartItemsCount(cartItems.size.toString())

        // Cleared before the scan, so later cart emissions skip reconciliation until a row refresh
        // or onResume raises the flag again.
        if (isFreshProducts) {
            isFreshProducts = false

            if (flashSalesAdapter.prods.isNotEmpty()) {
                for (i in flashSalesAdapter.prods.indices) {
                    val product = flashSalesAdapter.prods[i]

                    // Unmarked products stop at the first matching cart code, and the adapter is
                    // refreshed for each such product whether or not a match was found.
                    if (!product.inCart) {
                        for (cartItem in cartItems) {
                            if (product.prodCode.equals(cartItem.prodCode)) {
                                product.inCart = true
                                break
                            }
                        }
                        flashSalesAdapter.notifyDataSetChanged()
                    } else {
                        // Already-marked products scan the whole cart; they are unmarked and the
                        // row refreshed only when no cart item shares their code.
                        var isMatch = false
                        for (cartItem in cartItems) {
                            if (product.prodCode.equals(cartItem.prodCode)) {
                                isMatch = true
                            }
                        }
                        if (!isMatch) {
                            product.inCart = isMatch
                            flashSalesAdapter.notifyDataSetChanged()
                        }
                    }
                }

            }
            // Same rules as the flash-sales block, applied to the only-at-vcon row.
            if (onlyAtVconAdapter.prods.isNotEmpty()) {
                for (i in onlyAtVconAdapter.prods.indices) {
                    val product = onlyAtVconAdapter.prods[i]

                    if (!product.inCart) {
                        for (cartItem in cartItems) {
                            if (product.prodCode.equals(cartItem.prodCode)) {
                                product.inCart = true
                                break
                            }
                        }
                        onlyAtVconAdapter.notifyDataSetChanged()
                    } else {
                        var isMatch = false
                        for (cartItem in cartItems) {
                            if (product.prodCode.equals(cartItem.prodCode)) {
                                isMatch = true
                            }
                        }
                        if (!isMatch) {
                            product.inCart = isMatch
                            onlyAtVconAdapter.notifyDataSetChanged()
                        }
                    }
                }

            }
            // Same rules, applied to the hot-deals row.
            if (hotDealsAdapter.prods.isNotEmpty()) {
                for (i in hotDealsAdapter.prods.indices) {
                    val product: GetProductsByCategoryTable1 =
                        hotDealsAdapter.prods[i]

                    if (!product.inCart) {
                        for (cartItem in cartItems) {
                            if (product.prodCode.equals(cartItem.prodCode)) {
                                product.inCart = true
                                break
                            }
                        }
                        hotDealsAdapter.notifyDataSetChanged()
                    } else {
                        var isMatch = false
                        for (cartItem in cartItems) {
                            if (product.prodCode.equals(cartItem.prodCode)) {
                                isMatch = true
                            }
                        }
                        if (!isMatch) {
                            product.inCart = isMatch
                            hotDealsAdapter.notifyDataSetChanged()
                        }
                    }
                }

            }


            // Same rules, applied to the new-arrivals row.
            if (newArrivalAdapter.prods.isNotEmpty()) {
                for (i in newArrivalAdapter.prods.indices) {
                    val product: GetProductsByCategoryTable1 =
                        newArrivalAdapter.prods[i]

                    if (!product.inCart) {
                        for (cartItem in cartItems) {
                            if (product.prodCode.equals(cartItem.prodCode)) {
                                product.inCart = true
                                break
                            }
                        }
                        newArrivalAdapter.notifyDataSetChanged()
                    } else {
                        var isMatch = false
                        for (cartItem in cartItems) {
                            if (product.prodCode.equals(cartItem.prodCode)) {
                                isMatch = true
                            }
                        }
                        if (!isMatch) {
                            product.inCart = isMatch
                            newArrivalAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }


    /**
     * Only updates the count shown by ActivityMain; product marks are left to cartObserver.
     */
    private val cartSizeObserver = Observer<List<CartEntity>> { cartItems ->
        (requireActivity() as ActivityMain).updateCartItemsCount(cartItems.size.toString())
    }

    /**
     * The badge counts unread items left after Utils.getFilteredNotifications. Two unread among
     * the filtered items show 2, and a null or empty list resets it to 0.
     */
    private val notificationItemsObserver = Observer<List<NotificationEntity>> { items ->
        if (!items.isNullOrEmpty()) {
            val filteredList = Utils.getFilteredNotifications(items)
            val unreadNotifications = filteredList.filter { table ->
                !table.isRead
            }
            Utils.updateNotificationBadge(textNotificationCount, unreadNotifications.size)
        } else {
            Utils.updateNotificationBadge(textNotificationCount, 0)
        }
    }

    /**
     * IS_FIRST_RUN is set on every reply, even an empty one. Only the first item's fprFlag decides
     * IS_FIRST_PURCHASE: "1" gives true and any other value gives false.
     */
    private val getAllProductsHomeObserver = Observer<List<GetAllProductsTable>> { items ->
        sharedPreferences.edit().putBoolean("IS_FIRST_RUN", true).apply()

        if (!items.isNullOrEmpty()) {
            if (items[0].fprFlag == "1") {
                sharedPreferences.edit().putBoolean("IS_FIRST_PURCHASE", true).apply()
            } else {
                sharedPreferences.edit().putBoolean("IS_FIRST_PURCHASE", false).apply()
            }
            // Stored products are cleared before the new list is saved; the save runs after
            // removeAllProducts returns.
            viewModel.removeAllProducts().also {
                viewModel.saveAllProducts(items)
            }
        }
    }

    private val popupBannersObserver = Observer<List<PopupBannerTable>> { ls ->
        if (!ls.isNullOrEmpty()) {
            val fragmentManager = requireActivity().supportFragmentManager
            fragmentPopupBannerDialog = FragmentPopupBannerDialog.newInstance(ls)
            // Not cancelable, so back presses and outside touches cannot close it;
            // dismissFragmentDialog is the way to close it from here.
            fragmentPopupBannerDialog.isCancelable = false
            fragmentPopupBannerDialog.show(fragmentManager, "POPUP_BANNERS_FRAGMENT")
        }
    }

    /**
     * Replaces the pager adapter with a new one for each non-empty slider list and restarts the
     * auto-advance ticker.
     */
    private val sliderObserver = Observer<List<GetSlidersTable>> { ls ->
        if (!ls.isNullOrEmpty()) {
            bannerViewPager.adapter = HomeBannerAdapter(childFragmentManager, ls)
            // Disposing the previous ticker first keeps only one timer moving the pager.
            bannerDisposable?.dispose()
            bannerDisposable = Observable.interval(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Advances one page every five seconds and wraps around. With three slides,
                    // page 0 goes to 1 and then 2, and page 2 (size minus 1) goes back to 0.
                    bannerViewPager.currentItem =
                        if (bannerViewPager.currentItem == ls.size - 1) {
                            0
                        } else {
                            bannerViewPager.currentItem + 1
                        }
                }
            // The dots are bound after the adapter is set, so they reflect the new page count.
            indicatorDotsHome.setViewPager(bannerViewPager)
        }
    }

    /**
     * Sorts entries by mOrdering ascending, so orderings 3, 1 and 2 are shown as 1, 2 and 3; a
     * null or empty list hides the whole menu section.
     */
    private val getDashboardMenuObserver = Observer<List<DashboardMenuTable>> { items ->
        if (!items.isNullOrEmpty()) {
            //SORT BY MENU ORDER
            val sortedMenu = items.sortedBy { it.mOrdering }

            // The adapter starts with an empty list and receives the sorted menu through
            // updateList after being attached to the grid.
            dashboardMenuAdapter = HomeDashboardMenuAdapter(
                requireActivity(),
                requireActivity().baseContext,
                listOf()
            )

            gridViewBubbleIcon.adapter = dashboardMenuAdapter
            dashboardMenuAdapter.notifyDataSetChanged()
            gridViewBubbleIcon.invalidate()
            dashboardMenuAdapter.updateList(sortedMenu)

            if (gridViewBubbleIcon.adapter == null) {
                gridViewBubbleIcon.adapter = dashboardMenuAdapter
            }
        } else {
            layoutHomeBubbleIcons.visibility = View.GONE
        }
    }

    /**
     * Rebuilds the brand strip from scratch in brand-name order; removeAllViews first keeps
     * repeated replies from stacking duplicate views.
     */
    private val getAllBrandsObserver = Observer<List<GetAllBrandsTable>> { items ->

        if (!items.isNullOrEmpty()) {
            val sortedList = items.sortedBy { it.brandName }

            brandLinearLayout.removeAllViews()
            for (table in sortedList) {
                val customView = Utils.getBrandView(this, table)
                customView.setOnClickListener {
                    // Stores the chosen brand name under AUTO_FILTER_BY and then opens the
                    // all-categories shop, which reads that key to filter by the brand.
                    sharedPreferences
                        .edit()
                        .putString("AUTO_FILTER_BY", table.brandName.toString())
                        .apply()
                        .also {
                            sharedPreferences.edit { }
                        }

                    //AUTO NAVIGATE TO SHOP NOW AND FILTER BY BRAND SELECTED
                    (requireActivity() as ActivityMain).redirectToShopNow(CategoryId.CAT_ALL_CATEGORIES)
                }
                brandLinearLayout.addView(customView)
            }

            // Shown only when at least one brand exists; otherwise the section is hidden.
            layoutHomeBrands.visibility = View.VISIBLE
        } else {
            layoutHomeBrands.visibility = View.GONE
        }

    }

    /**
     * Callers must only use this after a popup banner dialog has been created, because reading the
     * unset lateinit field throws.
     */
    fun dismissFragmentDialog() {
        fragmentPopupBannerDialog.dismiss()
    }

    /**
     * Each category id that matches one of the seven known tiles makes that tile visible, and
     * unknown ids are ignored. Tiles are never hidden again here; only the container is hidden
     * when the list is null or empty.
     */
    private val productCategoriesObserver = Observer<List<GetProductCategoryTable1>> { items ->
        if (!items.isNullOrEmpty()) {
            for (table in items) {
                when (table.categoryId) {
                    CategoryId.CAT_HEALTH_AND_WELLNESS -> catHealth.visibility = View.VISIBLE
                    CategoryId.CAT_HOME_AND_LIVING -> catHomeLiving.visibility = View.VISIBLE
                    CategoryId.CAT_PERSONAL_CARE_AND_BEAUTY -> catPersonal.visibility = View.VISIBLE
                    CategoryId.CAT_WATCHES_AND_JEWELLERY -> catWatches.visibility = View.VISIBLE
                    CategoryId.CAT_TECHNOLOGY -> catTechnology.visibility = View.VISIBLE
                    CategoryId.CAT_EDUCATION -> catEducation.visibility = View.VISIBLE
                    CategoryId.CAT_HOLIDAY -> catHoliday.visibility = View.VISIBLE
                }
            }

            layoutHomeAllCategories.visibility = View.VISIBLE
        } else {
            layoutHomeAllCategories.visibility = View.GONE
        }
    }

    /**
     * The item may be null. The cart entity is always wrapped with Parceler under CART_ENTITY, but
     * PRODUCT_CODE is added only for a non-null item.
     */
    private fun productItemClicked(item: GetProductsByCategoryTable1?) {
        val cartEntity = CartEntity.fromProduct(item)
        val intent = Intent(activity, ActivityProductDetails::class.java)
        val extras = Bundle()
        extras.putParcelable("CART_ENTITY", Parcels.wrap(cartEntity))
        if (item != null) {
            intent.putExtra("PRODUCT_CODE", item.prodCode)
        }
        intent.putExtras(extras)
        activity?.startActivity(intent)
    }

    //PRODUCTS BY CATEGORIES HOME OBSERVERS
    private val errorFlashSalesObserver = Observer<Boolean> { hasError ->
        if (hasError) {
            layoutHomeFlashSales.visibility = View.GONE
        }
    }

    private val errorOnlyAtVconObserver = Observer<Boolean> { hasError ->
        if (hasError) {
            layoutHomeOnlyAtVcon.visibility = View.GONE
        }
    }

    private val errorHotDealsObserver = Observer<Boolean> { hasError ->
        if (hasError) {
            layoutHomeHotDeals.visibility = View.GONE
        }
    }

    private val errorNewArrivalsObserver = Observer<Boolean> { hasError ->
        if (hasError) {
            layoutHomeNewArrivals.visibility = View.GONE
        }
    }

    /**
     * A non-empty list replaces the row contents, raises isFreshProducts and re-reads the cart so
     * in-cart marks are synced; an empty or null list hides the row.
     */
    private val flashSalesProdsObserver = Observer<List<GetProductsByCategoryTable1>> { ls ->
        if (!ls.isNullOrEmpty()) {
            isFreshProducts = true
            shopViewModel.getProductsInCart()
            flashSalesAdapter.updateList(ls)
            flashSalesAdapter.notifyDataSetChanged()

            if (recyclerFlashSales.adapter == null) {
                recyclerFlashSales.adapter = flashSalesAdapter
            }

            // The spinner is hidden only on success, so it stays in the section when the row is
            // hidden.
            progressBar5.visibility = View.GONE
            layoutHomeFlashSales.visibility = View.VISIBLE
        } else {
            layoutHomeFlashSales.visibility = View.GONE
        }

        // Runs whether or not this list was empty, so a failed or empty row does not stop the rows
        // after it.
        shopViewModel.getProductsByCategoryHome(CategoryId.CAT_ONLY_AT_VCON)
    }

    private val onlyAtVconProdsObserver = Observer<List<GetProductsByCategoryTable1>> { ls ->
        if (!ls.isNullOrEmpty()) {
            isFreshProducts = true
            shopViewModel.getProductsInCart()
            onlyAtVconAdapter.updateList(ls)
            onlyAtVconAdapter.notifyDataSetChanged()

            if (recyclerOnlyAtVcon.adapter == null) {
                recyclerOnlyAtVcon.adapter = onlyAtVconAdapter
            }

            progressBar21.visibility = View.GONE
            layoutHomeOnlyAtVcon.visibility = View.VISIBLE
            // The gradient is applied to the heading only once this row has products.
            Utils.textColorGradient(textVConvention)
        } else {
            layoutHomeOnlyAtVcon.visibility = View.GONE
        }

        // Next link in the chain.
        shopViewModel.getProductsByCategoryHome(CategoryId.CAT_HOT_DEALS)
    }

    private val hotDealsProdsObserver = Observer<List<GetProductsByCategoryTable1>> { ls ->
        if (!ls.isNullOrEmpty()) {
            isFreshProducts = true
            shopViewModel.getProductsInCart()
            hotDealsAdapter.updateList(ls)
            hotDealsAdapter.notifyDataSetChanged()

            if (recyclerHotDeals.adapter == null) {
                recyclerHotDeals.adapter = hotDealsAdapter
            }

            progressBar90.visibility = View.GONE
            layoutHomeHotDeals.visibility = View.VISIBLE
        } else {
            layoutHomeHotDeals.visibility = View.GONE
        }

        // Last request in the chain.
        shopViewModel.getProductsByCategoryHome(CategoryId.CAT_NEW_ARRIVALS)
    }

    /**
     * End of the chain: handles the new-arrivals list and requests nothing further.
     */
    private val newArrivalsProdsObserver = Observer<List<GetProductsByCategoryTable1>> { ls ->
        if (!ls.isNullOrEmpty()) {
            isFreshProducts = true
            shopViewModel.getProductsInCart()
            newArrivalAdapter.updateList(ls)
            newArrivalAdapter.notifyDataSetChanged()

            if (recyclerNewArrivals.adapter == null) {
                recyclerNewArrivals.adapter = newArrivalAdapter
            }

            progressBar6.visibility = View.GONE
            layoutHomeNewArrivals.visibility = View.VISIBLE
        } else {
            layoutHomeNewArrivals.visibility = View.GONE
        }
    }

    /**
     * Each pre-order item is converted to a cart entity and added, then the cart is re-read.
     * isFreshProducts is not raised here, so marks are only re-synced if a row or onResume already
     * set it.
     */
    private val getPreOrderListObserver = Observer<List<GetPreOrderListTable>> { items ->
        if (!items.isNullOrEmpty()) {
            items.forEach { orderItem ->
                Utils.logParam("ORDER NO TO ADD: -----> ${orderItem.orderNo}")
                shopViewModel.addProductToCart(
                    ProductEntity.fromPreOrderList(orderItem).toCartEntity()
                )
            }
            shopViewModel.getProductsInCart()
        }

    }

    /**
     * Coming back to the screen forces one reconciliation pass, so changes made to the cart
     * elsewhere show up on the product rows.
     */
    override fun onResume() {
        super.onResume()
        isFreshProducts = true
        shopViewModel.getProductsInCart()
    }

    override fun onDestroyView() {
        // The ticker writes to bannerViewPager, so it must stop before the view goes away.
        bannerDisposable?.dispose()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing again here covers the fragment being destroyed without the view path, and
        // disposing an already disposed subscription has no effect.
        bannerDisposable?.dispose()
        popupBannerDisposable?.dispose()
    }
}
