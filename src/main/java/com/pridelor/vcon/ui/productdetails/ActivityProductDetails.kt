/*
 * Shows the details of one product, identified by a code passed in the intent. The screen is
 * filled in one of two ways. If a one-shot shared-preference flag is set, the product is looked up
 * in the all-categories list. Otherwise the CartEntity parceled into the intent is used.
 * setupItems renders prices, discount, BV and the add-to-cart toggle, then requests product info.
 * The observers for that info build the tab web view and a banner pager that advances on a
 * 5-second timer. A progress dialog is shown at start and is dismissed by whichever success or
 * error observer fires.
 */
package com.pridelor.vcon.ui.productdetails

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.pridelor.api.data.vcon.productinfo.GetProductInfoTable
import com.pridelor.api.data.vcon.productinfo.GetProductInfoTable1
import com.pridelor.api.data.vcon.productsbycategory.GetProductsByCategoryTable1
import com.pridelor.vcon.App
import com.pridelor.vcon.R
import com.pridelor.vcon.adapter.ProductDetailsBannerAdapter
import com.pridelor.vcon.base.BaseActivity
import com.pridelor.vcon.observer.TimedOutObserver
import com.pridelor.vcon.room.entity.CartEntity
import com.pridelor.vcon.room.entity.ProductEntity
import com.pridelor.vcon.ui.cartandorder.ActivityCartAndOrder
import com.pridelor.vcon.ui.search.ViewModelSearch
import com.pridelor.vcon.ui.shopnow.ViewModelShopNow
import com.pridelor.vcon.ui.shoppingcart.ViewModelShoppingCart
import com.pridelor.vcon.ui.utils.CategoryId
import com.pridelor.vcon.ui.utils.ProgressDialog
import com.pridelor.vcon.ui.utils.Utils
import com.squareup.picasso.Picasso

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_products_details.*

import org.kodein.di.generic.instance
import org.parceler.Parcels

class ActivityProductDetails : BaseActivity() {

    companion object {
        fun newInstance(): ActivityProductDetails {
            return ActivityProductDetails()
        }
        /**
         * Intent extra keys: PRODUCT_CODE is read on every launch, while CART_ENTITY holds a
         * Parceler-wrapped CartEntity and is read only when the preference flag is not set.
         */
        const val PRODUCT_CODE = "PRODUCT_CODE"
        const val CART_ENTITY = "CART_ENTITY"
    }

    private val sharedPreferences: SharedPreferences by instance()
    private lateinit var viewModelSearch: ViewModelSearch
    private lateinit var shopViewModel: ViewModelShopNow
    private lateinit var cartViewModel: ViewModelShoppingCart
    private lateinit var dialog: Dialog
    /**
     * Subscription to the 5-second banner timer created in productInfoTable1Observer; onDestroy
     * disposes it.
     */
    private var bannerDisposable: Disposable? = null
    /**
     * Set either from the intent or by allCategoriesProductObserver before setupItems runs, so the
     * add-to-cart click handler always finds it initialised.
     */
    private lateinit var cartEntity: CartEntity
    /**
     * Starts empty, is replaced by the intent extra in onCreate, then again by setupItems from the
     * rendered item.
     */
    private var prodCode: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_products_details)
        (application as App).firebaseTrackScreen(this, "ActivityProductDetails")
        // The dialog must exist before showLoader is called here or by any observer, since
        // showLoader reads it unguarded.
        dialog = ProgressDialog().progressDialog(this)
        showLoader(true)
        // A missing extra does not fail here: calling toString on the null result yields the
        // four-letter string "null". The analytics call is wrapped so an exception there cannot
        // stop the screen from opening.
        prodCode = intent.getStringExtra(PRODUCT_CODE).toString().also {
            try { (application as App).firebaseSendEvent("ProductDetails", "view_product_details", it) }
            catch (e: Exception) { e.printStackTrace() }
        }

        viewModelSearch = ViewModelProvider(this).get(ViewModelSearch::class.java)
        shopViewModel = ViewModelProvider(this).get(ViewModelShopNow::class.java)
        cartViewModel = ViewModelProvider(this).get(ViewModelShoppingCart::class.java)

        setupObservers()
        setupOnClicks()
        shopViewModel.isProductInCart(prodCode)
        cartViewModel.getProductsInCart()
        // The flag is cleared before fetching, so only the first launch after it is set takes the
        // lookup path; the product is then found in allCategoriesProductObserver.
        if (sharedPreferences.getBoolean("IS_DEFAULT_PRODUCT_DETAILS", false)){
            val edit = sharedPreferences.edit()
            edit.putBoolean("IS_DEFAULT_PRODUCT_DETAILS", false).apply()
            edit.apply()
            shopViewModel.getProductsByCategoryProdDetails(CategoryId.CAT_ALL_CATEGORIES)
        } else {
            // Parcels.unwrap reverses the Parceler wrapping done by the caller that put
            // CART_ENTITY in the intent.
            cartEntity =  Parcels.unwrap(intent.getParcelableExtra(CART_ENTITY))
            setupItems(cartEntity)
        }
    }

    private fun setupObservers() {
        cartViewModel.getProductsInCart().observe(this, getCartItemsObserver)
        // Each ViewModel's timeout is handled by its own TimedOutObserver bound to this activity.
        viewModelSearch.timedOut.observe(this,TimedOutObserver(this))
        shopViewModel.timedOut.observe(this,TimedOutObserver(this))
        cartViewModel.timedOut.observe(this,TimedOutObserver(this))
        shopViewModel.productsByCategory.observe(this, allCategoriesProductObserver)
        shopViewModel.liveErrorProdNotFound.observe(this, prodNotFoundErrorObserver)
        shopViewModel.liveErrorProdImages.observe(this, prodImagesErrorObserver)
        shopViewModel.liveErrorProdTabDetails.observe(this, prodTabDetailsErrorObserver)
        shopViewModel.productItemByProdCode.observe(this, productItemByProdCodeObserver)
        shopViewModel.productInfo.observe(this, productInfoObserver)
        shopViewModel.productInfoTable1.observe(this, productInfoTable1Observer)
    }

    private fun setupOnClicks() {
        iconBackProductDetails.setOnClickListener { onBackPressed() }
        cardIconCart.setOnClickListener {
            val intent = Intent(this, ActivityCartAndOrder::class.java)
            intent.putExtra("POSITION", 0)
            startActivity(intent)
        }
    }

    /**
     * Reacts to every emission without reading the Boolean. The dialog is not cancelable, so OK is
     * the only way out, and it leaves the screen through onBackPressed.
     */
    private val prodNotFoundErrorObserver = Observer<Boolean> {
        showLoader(false)
        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setMessage("Product Not Found.")
            .setPositiveButton(android.R.string.ok) { _, _ ->
                onBackPressed()
            }.setCancelable(false)
        alertDialog.show()
    }

    /**
     * Only a true value hides the loader; false is ignored.
     */
    private val prodImagesErrorObserver = Observer<Boolean> { if (it) showLoader(false) }

    private val prodTabDetailsErrorObserver = Observer<Boolean> { if (it) showLoader(false) }

    /**
     * Scans linearly for the first item whose prodCode matches and renders it. An empty list, or a
     * list with no match, posts the not-found error, which prodNotFoundErrorObserver then handles
     * on the main thread.
     */
    private val allCategoriesProductObserver = Observer<List<GetProductsByCategoryTable1>> { list ->
        if (list.isNotEmpty()) {
            var isFoundProduct = false
            for (item in list) {
                if (prodCode == item.prodCode){
                    isFoundProduct = true
                    cartEntity = ProductEntity.fromItem(item).toCartEntity()
                    setupItems(cartEntity)
                    break
                }
            }
            if (!isFoundProduct)
                shopViewModel.liveErrorProdNotFound.postValue(true)

        } else
            shopViewModel.liveErrorProdNotFound.postValue(true)
    }

    /**
     * Tabs are rebuilt from scratch on each emission and only the first tab's HTML is loaded up
     * front. ProductInfoTabSelectedListener receives the whole list to switch content on
     * selection. The loader is dismissed on both branches.
     */
    private val productInfoObserver = Observer<List<GetProductInfoTable>> { list ->
        if (!list.isNullOrEmpty()) {
            textTabName.removeAllTabs()
            list.forEach { getProductInfoTable ->
                textTabName.addTab(textTabName.newTab().setText(getProductInfoTable.tabName))
            }

            if (textTabName.tabCount > 0) {
                setupWebView()
                webViewTabDetails.webViewClient = ProductInfoWebViewClient()
                val tabDetail = list[0].tabDetail
                if (tabDetail != null)
                    // The HTML is loaded with a null base URL, as text/html in UTF-8; a null
                    // tabDetail leaves the blank page set by setupWebView.
                    webViewTabDetails.loadDataWithBaseURL(null, tabDetail, "text/html", "utf-8", null)
            }

            textTabName.addOnTabSelectedListener(ProductInfoTabSelectedListener(this, list))
            showLoader(false)
        } else
            showLoader(false)
    }

    /**
     * Hides the placeholder image and fills the pager when images exist. BannerTimerFunction
     * receives the tick count (0, 1, 2…) every 5 seconds on the main thread. The loader is hidden
     * even when the list is empty.
     */
    private val productInfoTable1Observer = Observer<List<GetProductInfoTable1>> { list ->
        if (!list.isNullOrEmpty()) {
            imageViewForUnavailableDetails.visibility = View.GONE
            productImagePager.adapter = ProductDetailsBannerAdapter(supportFragmentManager, list)

            val bannerObservable = Observable.interval(5, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
            val bannerFunction = BannerTimerFunction(this, list)
            bannerDisposable = bannerObservable.subscribe { bannerFunction(it) }
            indicatorDots.setViewPager(productImagePager)
        }
        showLoader(false)
    }

    /**
     * A null value means the product is not in the cart, so the toggle shows unchecked. The texts
     * and colours match those set by the click handler in setupItems.
     */
    private val productItemByProdCodeObserver = Observer<CartEntity?> { cartItem ->
        if (cartItem != null) {
            addToCart.isChecked = true
            textAddToCart.setText(R.string.added_to_cart)
            textAddToCart.setTextColor(ContextCompat.getColor(this, R.color.vconColorPrimary))
        } else {
            addToCart.isChecked = false
            textAddToCart.setText(R.string.add_to_cart)
            textAddToCart.setTextColor(ContextCompat.getColor(this, R.color.vconWhite_100))
        }
    }

    /**
     * The badge shows the number of cart entries and is hidden for an empty cart.
     */
    private val getCartItemsObserver = Observer<List<CartEntity>> { list ->
        if (list.isNotEmpty()){
            textCartItemsCount.text = list.size.toString()
            textCartItemsCount.visibility = View.VISIBLE
        } else
            textCartItemsCount.visibility = View.GONE
    }

    /**
     * The isShowing checks make repeated show or hide calls no-ops.
     */
    private fun showLoader(isShow: Boolean){
        if (isShow){
            if (!dialog.isShowing)
                dialog.show()
        } else {
            if (dialog.isShowing)
                dialog.dismiss()
        }
    }

    private fun setupItems(item: CartEntity){
        // The tracking call uses the item parameter, while add and remove act on the cartEntity
        // field. Both hold the same entity on every path that calls this method.
        addToCart.setOnClickListener {
            // The branch follows the checked state the control holds when the click is handled.
            // Both ViewModels receive the same add or remove call, so each keeps its own view of
            // the cart in step.
            if (addToCart.isChecked) {
                textAddToCart.setText(R.string.added_to_cart)
                textAddToCart.setTextColor(ContextCompat.getColor(this, R.color.vconColorPrimary))
                try { (application as App).firebaseTrackCart(
                    item.categoryId, item.prodName, item.prodCode, item.parentCategoryId, item.regularPrice, item.fullPrice)
                } catch (e: Exception){ e.printStackTrace() }
                viewModelSearch.addProductToCart(cartEntity)
                shopViewModel.addProductToCart(cartEntity)
            } else {
                textAddToCart.setText(R.string.add_to_cart)
                textAddToCart.setTextColor(ContextCompat.getColor(this, R.color.vconWhite_100))
                viewModelSearch.removeProductFromCart(cartEntity)
                shopViewModel.removeProductFromCart(cartEntity)
            }
        }

        // Commas are stripped before parsing and re-added by the format; for example "1,234.5"
        // becomes 1234.5 and then "1,234.50".
        val fullPrice = String.format(Locale.US, "%,.2f", item.fullPrice.replace(",", "").toDouble())
        val regularPrice = String.format(Locale.US, "%,.2f", item.regularPrice?.replace(",", "")?.toDouble())

        prodCode = item.prodCode
        Picasso.get().load(item.imageFileName).placeholder(R.drawable.img_image_unavailable).into(imageViewForUnavailableDetails)

        prodName.text = item.prodName
        prodFinalPrice.text = "MYR $fullPrice"
        Utils.textColorGradient(prodFinalPrice)

        // toInt truncates toward zero, so a dsp of "45.90" shows as "RSP 45".
        rsp.text = "RSP ${item.dsp.toDouble().toInt()}"
        val fullPriceWithoutComma = item.fullPrice.replace(",", "")
        val regularPriceWithoutComma = item.regularPrice?.replace(",", "")
        // The discount is (full − regular) / regular × 100. For example, full 80 and regular 100
        // give −20.0, shown as "-20%". A null regular price gives 0.0.
        val discount = if (regularPriceWithoutComma == null) 0.0 else (fullPriceWithoutComma.toDouble() - regularPriceWithoutComma.toDouble()) / regularPriceWithoutComma.toDouble() * 100.0
        val discountPercent = String.format(Locale.US, "%.0f", discount)

        // The comparison is on the rounded text, so any discount between −0.5 and 0.5 that formats
        // as "0" hides the tag, e.g. 0.3.
        if (discountPercent == "0")
            textDiscountTagProdDetails.visibility = View.GONE
        else {
            textDiscountTagProdDetails.text = "$discountPercent%"
            textDiscountTagProdDetails.visibility = View.VISIBLE
        }

        // Formatted strings are compared, so "100" and "100.00" count as equal and no
        // struck-through price is shown.
        if (fullPrice == regularPrice)
            regularPriceDetail.visibility = View.GONE
        else {
            regularPriceDetail.visibility = View.VISIBLE
            regularPriceDetail.text = "MYR $regularPrice"
            regularPriceDetail.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        }

        val bvValue = item.bv
        // A bv that parses to zero or less hides the BV label.
        if (bvValue.toDouble() <= 0.0)
            bv.visibility = View.GONE
        else {
            bv.text = "BV $bvValue"
            bv.visibility = View.VISIBLE
        }

        // Only the exact string "0" shows the add-to-cart controls; any other tna value shows the
        // tna label instead and hides them.
        if (item.tna == "0") {
            textTnaProdDetails.visibility = View.GONE
            addToCart.visibility = View.VISIBLE
            textAddToCart.visibility = View.VISIBLE
        }
        else {
            textTnaProdDetails.visibility = View.VISIBLE
            addToCart.visibility = View.GONE
            textAddToCart.visibility = View.GONE
        }

        // Uses the prodCode just taken from the item; the results come back through the observers
        // registered in setupObservers.
        shopViewModel.getProductInfo(prodCode)
    }

    /**
     * Called on each productInfo emission that has tabs. It first clears the view to about:blank,
     * then enables JavaScript and pinch zoom without on-screen zoom buttons, and autosizes text.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun setupWebView() {
        val webSettings: WebSettings = webViewTabDetails.settings
        webViewTabDetails.loadUrl("about:blank")
        webSettings.javaScriptEnabled = true
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        webViewTabDetails.webChromeClient = SetupWebChromeClient()
    }

    override fun onResume() {
        super.onResume()

    }

    /**
     * Disposing stops the timer ticks that would otherwise keep driving the banner after the
     * activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        bannerDisposable?.dispose()
    }

}
