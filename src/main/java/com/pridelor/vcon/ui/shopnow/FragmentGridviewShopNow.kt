/*
 * Shows one product category in a grid and narrows it with removable filter tags kept in a
 * flexbox. onCreateView wires the views, observers and adapter, then loadProducts asks the view
 * model for the category; productObserver receives the list, recomputes the price, BV and RSP
 * ranges, and either shows everything or runs doFiltering. The tag labels and the string bounds in
 * _minPrice, _maxBv and the like are shared state: they are written by onActivityResult and the
 * auto filter, and parsed back by setSliderValuesToSet and doFiltering. isFreshProducts lets
 * cartObserver sync the in-cart flags once after each load or resume.
 */
package com.pridelor.vcon.ui.shopnow

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.edit
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.flexbox.FlexboxLayout
import com.pridelor.api.data.vcon.productcategory.GetProductCategoryTable1
import com.pridelor.api.data.vcon.productsbycategory.GetProductsByCategoryTable1
import com.pridelor.vcon.App
import com.pridelor.vcon.R
import com.pridelor.vcon.adapter.ProductGridViewAdapter
import com.pridelor.vcon.base.BaseFragment
import com.pridelor.vcon.observer.TimedOutObserver
import com.pridelor.vcon.room.entity.CartEntity
import com.pridelor.vcon.ui.ActivityMain
import com.pridelor.vcon.ui.filter.ActivityFilter2
import com.pridelor.vcon.ui.productdetails.ActivityProductDetails
import com.pridelor.vcon.ui.utils.CategoryId
import com.pridelor.vcon.ui.utils.UtilsShop
import org.kodein.di.generic.instance
import org.parceler.Parcels
import java.util.Locale

class FragmentGridviewShopNow : BaseFragment(), HelperShopNow {

    /**
     * Injected through Kodein; it holds the one-shot AUTO_FILTER_BY preset and the IS_FIRST_RUN
     * flag for the retail price notice.
     */
    private val sharedPreferences: SharedPreferences by instance()

    companion object {
        val CATEGORY_ID = "CATEGORY_ID"

        // Puts the category id in the arguments bundle. onCreateView reads it back with
        // toString(), so a null id reaches _category as the text "null".
        fun newInstance(item: GetProductCategoryTable1): FragmentGridviewShopNow {
            val listFragment =
                FragmentGridviewShopNow()
            val bundle = Bundle()
            bundle.putString(CATEGORY_ID, item.categoryId)
            listFragment.arguments = bundle
            return listFragment
        }

        // onActivityResult acts only when the filter activity returns RESULT_CODE under this
        // request code, not RESULT_OK.
        val REQUEST_CODE = 11
        val RESULT_CODE = 12

        // DEF_BRAND is sent to the filter activity as the current brand; the other keys are read
        // back from its result intent.
        val DEF_BRAND = "DEF_BRAND"
        val BRAND_NAME = "BRAND_NAME"
        val PRICE_MAX = "PRICE_MAX"
        val PRICE_MIN = "PRICE_MIN"
        val BV_MAX = "BV_MAX"
        val BV_MIN = "BV_MIN"
        val RSP_MAX = "RSP_MAX"
        val RSP_MIN = "RSP_MIN"
    }

    private lateinit var viewModel: ViewModelShopNow

    private lateinit var productAdapter: ProductGridViewAdapter

    private lateinit var gridViewContainer: GridView
    private lateinit var layoutFilter: View
    private lateinit var filterIcon: ImageView
    private lateinit var textFilterCount: TextView
    private lateinit var flexBoxFilterTags: FlexboxLayout
    private lateinit var resetTheFilterButton: TextView
    private lateinit var layoutEmptySearchFilter: View
    private lateinit var layoutFlashSalesTab: View
    private lateinit var progressBarLoadingProducts: ProgressBar


    /**
     * These are cleared each time the filter screen opens and set in onActivityResult for each tag
     * it adds.
     */
    private var hasPriceFilter = false
    private var hasBvFilter = false
    private var hasRspFilter = false
    private var hasBrandFilter = false

    private var _defBrand = ""
    private var _maxPrice = ""
    private var _minPrice = ""
    private var _maxBv = ""
    private var _minBv = ""
    private var _maxRsp = ""
    private var _minRsp = ""

    /**
     * Min and max over the last loaded list, set by setupRangeValues. A value becomes null when
     * the product field it comes from is null.
     */
    private var rangeMaxPrice: Double? = 0.0
    private var rangeMinPrice: Double? = 0.0
    private var rangeMaxBv: Double? = 0.0
    private var rangeMinBv: Double? = 0.0
    private var rangeMaxRsp: Double? = 0.0
    private var rangeMinRsp: Double? = 0.0

    private var toolbar: Toolbar? = null

    private var textNoProductsFound: TextView? = null
    private var _category = ""
    /**
     * A pending preset from preferences. doFiltering consumes it only in the all-categories view
     * and then clears it in memory and in preferences.
     */
    private var _strAutoFilterBy = ""

    /**
     * Set on each product load and on resume, and cleared by cartObserver after one cart sync.
     */
    private var isFreshProducts = false

    /**
     * The ranges are computed first because doFiltering and the auto filter tags use them.
     * Filtering runs when tags exist or a preset is pending. Otherwise the whole list is shown
     * after asking for cart contents. A null or empty list shows the empty layout, and the loader
     * is hidden in every case.
     */
    private val productObserver = Observer<List<GetProductsByCategoryTable1>> { prodList ->
        if (prodList != null && prodList.isNotEmpty()) {
            setupRangeValues(prodList)
            // This is set before getProductsInCart can answer, so cartObserver will run its sync
            // for this list.
            isFreshProducts = true
            if (flexBoxFilterTags.childCount > 0 || (_strAutoFilterBy.isNotEmpty())) {
                doFiltering(prodList)
            } else {
                viewModel.getProductsInCart()
                isFirstPurchase(prodList)
                productAdapter.updateList(prodList)
            }
            if (gridViewContainer.adapter == null) gridViewContainer.adapter = productAdapter
        } else {
            showEmptyList()
        }
        showLoader(false)
    }

    // Syncs each shown product's in-cart flag with the current cart contents
    private val cartObserver = Observer<List<CartEntity>> { cartList ->
        (requireActivity() as ActivityMain).updateCartItemsCount("${cartList.size}")

        // Example: a shown product with inCart false whose prodCode is in the cart becomes true; a
        // product with inCart true whose code is absent becomes false. Products already correct
        // are left as they are.
        if (isFreshProducts) {
            isFreshProducts = false
            for (i in 0 until productAdapter.prods.size) {
                val prod = productAdapter.prods[i]
                if (!prod.inCart) {
                    for (cartItem in cartList) {
                        if (prod.prodCode == cartItem.prodCode) {
                            prod.inCart = true
                            break
                        }
                    }
                    productAdapter.notifyDataSetChanged()
                } else {
                    // Scans the whole cart without stopping early; the flag is cleared only when
                    // no cart item has this code.
                    var isInCart = false
                    for (cartItem in cartList) {
                        if (prod.prodCode == cartItem.prodCode) isInCart = true
                    }

                    if (!isInCart) {
                        prod.inCart = isInCart
                        productAdapter.notifyDataSetChanged()
                    }
                }
            }

        }
    }

    /**
     * Updates the cart badge from getCartProducts on every change, unlike cartObserver, which
     * syncs flags only when isFreshProducts is set.
     */
    private val cartSizeObserver = Observer<List<CartEntity>> {
        (requireActivity() as ActivityMain).updateCartItemsCount("${it.size}")
    }

    /**
     * Opens the details screen with the product code and a CartEntity built from the product,
     * wrapped with Parceler so it fits into a Bundle.
     */
    override fun productIsSelected(product: GetProductsByCategoryTable1) {
        val intent = Intent(activity, ActivityProductDetails::class.java)
        val bundle = Bundle()
        bundle.putParcelable(
            "CART_ENTITY", Parcels.wrap(
                CartEntity.fromProduct(product)
            )
        )
        intent.putExtra("PRODUCT_CODE", product.prodCode)
        intent.putExtras(bundle)
        activity?.startActivity(intent)
    }

    /**
     * The order matters: views are found before observers that touch them, and the adapter,
     * _category and the auto-filter preset are all set before loadProducts, so the first product
     * delivery sees them. resetTheFilterButton is not found here; showEmptyList assigns it.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val root =
            inflater.inflate(R.layout.fragment_shop_now_gridview, container, false)
        gridViewContainer = root.findViewById(R.id.gridViewContainer)
        layoutFilter = root.findViewById(R.id.layoutFilter)
        filterIcon = layoutFilter.findViewById(R.id.filterIcon)
        textFilterCount = layoutFilter.findViewById(R.id.textFilterCount)
        flexBoxFilterTags = layoutFilter.findViewById(R.id.flexBoxFilterTags)
        layoutEmptySearchFilter = root.findViewById(R.id.layoutEmptySearchFilter)
        layoutFlashSalesTab = root.findViewById(R.id.layoutFlashSalesTab)
        progressBarLoadingProducts = root.findViewById(R.id.progressBarLoadingProducts)

        val frgBundle = arguments

        viewModel = ViewModelProvider(this).get(ViewModelShopNow::class.java)

        setupObservers()

        productAdapter = ProductGridViewAdapter(
            this, requireActivity().baseContext, viewModel,
            this, emptyList<GetProductsByCategoryTable1>()
        )
        productAdapter.hasStableIds()
        gridViewContainer.adapter = productAdapter

        _category = frgBundle?.getString(CATEGORY_ID).toString()
        (requireActivity().application as App).firebaseTrackScreen(
            requireActivity(), "FragmentShop - $_category"
        )
        setupOnClicks()

        // The preset is read before loading so the first productObserver call can route through
        // doFiltering.
        _strAutoFilterBy =
            sharedPreferences.getString("AUTO_FILTER_BY", "").toString()
        loadProducts()

        return root
    }

    private fun setupOnClicks() {
        filterIcon.setOnClickListener { showFilterActivity() }
        textFilterCount.setOnClickListener { showFilterActivity() }
    }

    /**
     * Ranges are sent with toString(), so a null range is sent as "null". setSliderValuesToSet
     * runs inside the block before the DEF_ extras are added, so those defaults reflect the
     * current tags.
     */
    private fun showFilterActivity() {
        hasPriceFilter = false
        hasBvFilter = false
        hasRspFilter = false
        hasBrandFilter = false

        val intent = Intent(activity, ActivityFilter2::class.java).also {
            it.putExtra("DEF_CATEGORY_ID", _category)
            it.putExtra("RANGE_MAX_PRICE", rangeMaxPrice.toString())
            it.putExtra("RANGE_MIN_PRICE", rangeMinPrice.toString())
            it.putExtra("RANGE_MAX_BV", rangeMaxBv.toString())
            it.putExtra("RANGE_MIN_BV", rangeMinBv.toString())
            it.putExtra("RANGE_MAX_RSP", rangeMaxRsp.toString())
            it.putExtra("RANGE_MIN_RSP", rangeMinRsp.toString())

            setSliderValuesToSet()

            it.putExtra(DEF_BRAND, _defBrand)
            it.putExtra("DEF_MAX_PRICE", _maxPrice)
            it.putExtra("DEF_MIN_PRICE", _minPrice)
            it.putExtra("DEF_MAX_BV", _maxBv)
            it.putExtra("DEF_MIN_BV", _minBv)
            it.putExtra("DEF_MAX_RSP", _maxRsp)
            it.putExtra("DEF_MIN_RSP", _minRsp)
        }
        startActivityForResult(
            intent,
            REQUEST_CODE
        )
    }

    /**
     * Resets every bound to its full range, then overrides it from the tags. Example: tag "PRICE
     * 100.0 - 250.0" loses its six-character prefix and splits on "-" into "100.0 " and " 250.0",
     * which become _minPrice and _maxPrice with their spaces kept. Any tag without a PRICE, BV or
     * RSP marker is taken as the brand, and the last such tag wins.
     */
    private fun setSliderValuesToSet() {
        _defBrand = ""
        _maxPrice = rangeMaxPrice.toString()
        _minPrice = rangeMinPrice.toString()
        _maxBv = rangeMaxBv.toString()
        _minBv = rangeMinBv.toString()

        _maxRsp = rangeMaxRsp.toString()
        _minRsp = rangeMinRsp.toString()

        if (flexBoxFilterTags.childCount > 0) {
            for (i in 0 until flexBoxFilterTags.childCount) {
                val currentFlexBoxChild = flexBoxFilterTags.getFlexItemAt(i)
                val selectedTag = currentFlexBoxChild.findViewById<TextView>(R.id.tag).text.toString()

                if (!(selectedTag.contains("PRICE ") || selectedTag.contains("BV ") || selectedTag.contains("RSP "))) {
                    _defBrand = selectedTag
                }

                if (selectedTag.contains("PRICE ")) {
                    val priceList = selectedTag.substring(6).trim().split("-")
                    _maxPrice = priceList[1]
                    _minPrice = priceList[0]
                }

                if (selectedTag.contains("BV ")) {
                    val bvList = selectedTag.substring(3).trim().split("-")
                    _maxBv = bvList[1]
                    _minBv = bvList[0]
                }

                if (selectedTag.contains("RSP ")) {
                    val rspList = selectedTag.substring(4).trim().split("-")
                    _maxRsp = rspList[1]
                    _minRsp = rspList[0]
                }
            }
        }

    }

    private fun setupRemovableViews(view: View) {
        // The flash sales tab is visible only for the CAT_FLASH_SALES category.
        if (_category == CategoryId.CAT_FLASH_SALES) {
            layoutFlashSalesTab.visibility = View.VISIBLE
        } else {
            layoutFlashSalesTab.visibility = View.GONE
        }
    }

    /**
     * The loader and the grid are never visible together.
     */
    private fun showLoader(isShow: Boolean) {
        if (isShow) {
            progressBarLoadingProducts.visibility = View.VISIBLE
            gridViewContainer.visibility = View.GONE
        } else {
            progressBarLoadingProducts.visibility = View.GONE
            gridViewContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Bound to viewLifecycleOwner, so the observers stop when the view is destroyed.
     * productsInCart feeds the flag sync, productsByCategory feeds the grid, and timedOut is
     * handled by TimedOutObserver.
     */
    private fun setupObservers() {
        viewModel.productsInCart.observe(viewLifecycleOwner, cartObserver)
        viewModel.productsByCategory.observe(viewLifecycleOwner, productObserver)
        viewModel.getCartProducts().observe(viewLifecycleOwner, cartSizeObserver)
        viewModel.timedOut.observe(viewLifecycleOwner, TimedOutObserver(requireActivity()))
    }

    /**
     * Hides the empty layout and shows the loader. The result arrives asynchronously in
     * productObserver, which hides the loader again.
     */
    fun loadProducts() {
        layoutEmptySearchFilter.visibility = View.GONE
        showLoader(true)
        viewModel.getProductsByCategory(_category)
    }


    /**
     * Example: two tags give "Filter (2)". Every tag change then reloads from the view model, so
     * filtering always runs against a fresh product list.
     */
    private fun updateFlexBoxChildCount() {
        if (flexBoxFilterTags.childCount > 0) {
            textFilterCount.text = "Filter (${flexBoxFilterTags.childCount})"
        } else {
            textFilterCount.text = "Filter"
        }

        loadProducts()
    }

    /**
     * The tag is inflated with no parent. Its close button removes this exact tag view and
     * triggers a recount and reload.
     */
    private fun getTagView(label: String): View? {
        val newTagView = layoutInflater.inflate(R.layout.item_search_tag, null)
        val tagText = newTagView.findViewById<TextView>(R.id.tag)
        val tagCloseButton = newTagView.findViewById<ImageView>(R.id.tagCloseButton)
        tagText.text = label
        tagCloseButton.setOnClickListener {
            flexBoxFilterTags.removeView(newTagView)
            updateFlexBoxChildCount()
        }

        return newTagView
    }

    /**
     * Shows the retail price note at most once per preferences store. IS_FIRST_RUN defaults to
     * true and is set to false after the note is shown. Only the first product's fprFlag is
     * checked against "1".
     */
    private fun isFirstPurchase(prodList: List<GetProductsByCategoryTable1>) {
        if (prodList.isNotEmpty()) {
            val isFirstRun = sharedPreferences.getBoolean("IS_FIRST_RUN", true)
            val fprFlag = prodList[0].fprFlag

            if (isFirstRun && fprFlag.equals("1")) {
                showAlertDialogFragment(getString(R.string.note_retail_price))
                sharedPreferences.edit {
                    putBoolean("IS_FIRST_RUN", false)
                }

            }
        }
    }

    /**
     * The last and first elements of each sorted list become the max and min. Price text has
     * commas removed first, so "1,250.00" becomes 1250.0; bv and dsp are parsed as they are.
     * Callers pass only non-empty lists.
     */
    private fun setupRangeValues(prodList: List<GetProductsByCategoryTable1>) {
        val sortedList = UtilsShop.getSortedByPrice(prodList)
        rangeMaxPrice = sortedList[sortedList.size - 1].fullPrice?.replace(",", "")?.toDouble()
        rangeMinPrice = sortedList[0].fullPrice?.replace(",", "")?.toDouble()

        val sortedBvList = UtilsShop.getSortedByBv(prodList)
        rangeMaxBv = sortedBvList[sortedList.size - 1].bv?.toDouble()
        rangeMinBv = sortedBvList[0].bv?.toDouble()

        val sortedRspList = UtilsShop.getSortedByRsp(prodList)
        rangeMaxRsp = sortedRspList[sortedList.size - 1].dsp?.toDouble()
        rangeMinRsp = sortedRspList[0].dsp?.toDouble()
    }

    /**
     * For a pending preset in the all-categories view, all tags are replaced by one. Example: "BV"
     * with rangeMaxBv 1200.0 gives the tag "BV 500 - 1200", _minBv "500" and _maxBv "1200.0". Any
     * value other than bv or rsp is treated as a brand. Outside that view the preset stays
     * pending, and with no tags every product passes.
     */
    private fun doFiltering(prodList: List<GetProductsByCategoryTable1>) {

        if (_strAutoFilterBy.isNotEmpty() && _category == CategoryId.CAT_ALL_CATEGORIES) {
            textFilterCount.text = "Filter (1)"
            flexBoxFilterTags.removeAllViews()

            val newTagView = layoutInflater.inflate(R.layout.item_search_tag, null)
            val tagText = newTagView.findViewById<TextView>(R.id.tag)
            val tagCloseButton = newTagView.findViewById<ImageView>(R.id.tagCloseButton)
            // Lowercasing lets "BV", "bv" or "Bv" all select the same branch.
            when (_strAutoFilterBy.lowercase(Locale.getDefault())) {
                "bv" -> {
                    tagText.text = "BV 500 - ${rangeMaxBv?.toInt()}"
                    _maxBv = "${rangeMaxBv}"
                    _minBv = "500"
                }
                "rsp" -> {
                    tagText.text = "RSP 25 - ${rangeMaxRsp?.toInt()}"
                    _maxRsp = "${rangeMaxRsp}"
                    _minRsp = "25"
                }
                else -> {
                    _defBrand = _strAutoFilterBy
                    tagText.text = _defBrand
                }
            }
            tagCloseButton.setOnClickListener {
                flexBoxFilterTags.removeView(newTagView)
                updateFlexBoxChildCount()
            }
            _strAutoFilterBy = ""
            sharedPreferences.edit {
                putString("AUTO_FILTER_BY", "")
                    .apply()

            }
            flexBoxFilterTags.addView(newTagView)
        }


        // With no tags, childCount is 0 and every product passes, because 0 equals 0. A brand tag
        // matches when the lowercased brand contains the lowercased _defBrand, so "max" matches
        // "MaxLife".
        val childCount = flexBoxFilterTags.childCount
        val list = mutableListOf<GetProductsByCategoryTable1>()

        for (prod in prodList) {
            val brand = prod.brand.toString()
            val fullPrice = prod.fullPrice?.replace(",", "")?.toDouble()
            val bv = prod.bv?.toDouble()
            val rsp = prod.dsp?.toDouble()

            var validMatchCount = 0

            // a product is kept only when it matches every active filter tag
            for (i in 0 until childCount) {
                val currentFlexBoxChild = flexBoxFilterTags.getFlexItemAt(i)
                val selectedTag =
                    currentFlexBoxChild.findViewById<TextView>(R.id.tag).text.toString()

                // Bounds are inclusive. Example: with _minPrice "100.0" and _maxPrice "250.0", a
                // fullPrice of "1,250.00" parses to 1250.0 and does not count.
                if (selectedTag.contains("PRICE ")) {
                    fullPrice!!.let {
                        if (it >= _minPrice.toDouble() && it <= _maxPrice.toDouble()) {
                            validMatchCount += 1
                        }
                    }

                } else if (selectedTag.contains("BV ")) {
                    bv!!.let {
                        if (it >= _minBv.toDouble() && it <= _maxBv.toDouble()) {
                            validMatchCount += 1
                        }
                    }

                } else if (selectedTag.contains("RSP ")) {
                    rsp!!.let {
                        if (it >= _minRsp.toDouble() && it <= _maxRsp.toDouble()) {
                            validMatchCount += 1
                        }
                    }

                } else if ((brand.lowercase(Locale.getDefault())
                        .contains(_defBrand.lowercase(Locale.getDefault())))
                ) {
                    validMatchCount += 1
                }
            }

            if (validMatchCount == childCount) {
                list.add(prod)
            }
        }

        // Cart flags are refreshed and the first-purchase note is checked against the filtered
        // list before the adapter is updated; an empty result shows the reset layout.
        viewModel.getProductsInCart()
        isFirstPurchase(list)
        productAdapter.updateList(list)
        productAdapter.notifyDataSetChanged()
        if (list.size <= 0) {
            showEmptyList()
        } else showList()

    }

    override fun showList() {
        layoutEmptySearchFilter.visibility = View.GONE
        gridViewContainer.visibility = View.VISIBLE
    }

    /**
     * The reset button is looked up again and its listener is replaced on each call. Reset clears
     * the brand and all tags, then reloads, which shows the full list because no tags remain.
     */
    override fun showEmptyList() {
        gridViewContainer.visibility = View.GONE
        layoutEmptySearchFilter.visibility = View.VISIBLE

        resetTheFilterButton = layoutEmptySearchFilter.findViewById(R.id.buttonResetTheFilter)
        resetTheFilterButton.setOnClickListener {
            _defBrand = ""
            flexBoxFilterTags.removeAllViews()

            updateFlexBoxChildCount()
        }

    }

    /**
     * Returning from the details screen may have changed the cart, so the next cart delivery
     * resyncs the in-cart flags.
     */
    override fun onResume() {
        super.onResume()

        isFreshProducts = true
        viewModel.getProductsInCart()
    }

    /**
     * Rebuilds all tags from the result and adds a range tag only when a bound differs from the
     * loaded range. Example: range 50.0–900.0 and a result of "50.0" to "400.0" adds "PRICE 50.0 -
     * 400.0", while an untouched range adds nothing. The reload that follows runs doFiltering,
     * because tags now exist.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CODE && resultCode == RESULT_CODE) {
            flexBoxFilterTags.removeAllViews()

            _defBrand = data?.getStringExtra(BRAND_NAME).toString()
            _maxPrice = data?.getStringExtra(PRICE_MAX).toString()
            _minPrice = data?.getStringExtra(PRICE_MIN).toString()
            _maxBv = data?.getStringExtra(BV_MAX).toString()
            _minBv = data?.getStringExtra(BV_MIN).toString()
            _maxRsp = data?.getStringExtra(RSP_MAX).toString()
            _minRsp = data?.getStringExtra(RSP_MIN).toString()

            val brand = data?.getStringExtra(BRAND_NAME).toString()

            if (brand.isNotEmpty()) {
                hasBrandFilter = true
                val newTagView = getTagView(brand)
                flexBoxFilterTags.addView(newTagView)
            }
            // Elvis binds tighter than !=, so a null range is compared as 0.0.
            if (_maxPrice.toDouble() != rangeMaxPrice ?: 0.0 || _minPrice.toDouble() != rangeMinPrice ?: 0.0) {
                hasPriceFilter = true
                val newTagView = getTagView("PRICE $_minPrice - $_maxPrice")
                flexBoxFilterTags.addView(newTagView)
            }
            if (_maxBv.toDouble() != rangeMaxBv ?: 0.0 || _minBv.toDouble() != rangeMinBv ?: 0.0) {
                hasBvFilter = true
                val newTagView = getTagView("BV $_minBv - $_maxBv")
                flexBoxFilterTags.addView(newTagView)
            }
            if (_maxRsp.toDouble() != rangeMaxRsp ?: 0.0 || _minRsp.toDouble() != rangeMinRsp ?: 0.0) {
                hasRspFilter = true
                val newTagView = getTagView("RSP $_minRsp - $_maxRsp")
                flexBoxFilterTags.addView(newTagView)
            }

            updateFlexBoxChildCount()
        }

    }


}
