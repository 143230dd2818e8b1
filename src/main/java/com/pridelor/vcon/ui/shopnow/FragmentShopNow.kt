/*
 * Shows the products of one category at a time, with a category spinner, toolbar search, filter
 * and sort. onActivityCreated shows the loader, wires the filter and sort buttons and the
 * observers, then asks for categories. The category observer fills the spinner, whose selection
 * calls loadProducts. The product observer feeds the adapter and asks for cart contents, which
 * cartObserver uses to update each row's inCart flag. isFreshProducts lets only the next cart
 * emission do that work, and sortKey, filterConfig and newList keep the sort dialog and
 * ActivityFilter state between round trips.
 */
package com.pridelor.vcon.ui.shopnow

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.pridelor.api.data.vcon.productcategory.GetProductCategoryTable1
import com.pridelor.api.data.vcon.productsbycategory.GetProductsByCategoryTable1
import com.pridelor.vcon.App
import com.pridelor.vcon.R
import com.pridelor.vcon.adapter.ProductAdapter
import com.pridelor.vcon.adapter.ProductCategoriesAdapter
import com.pridelor.vcon.base.BaseFragment
import com.pridelor.vcon.observer.TimedOutObserver
import com.pridelor.vcon.room.entity.CartEntity
import com.pridelor.vcon.room.entity.SearchableProductEntity
import com.pridelor.vcon.ui.ActivityMain
import com.pridelor.vcon.ui.filter.ActivityFilter
import com.pridelor.vcon.ui.productdetails.ActivityProductDetails
import com.pridelor.vcon.ui.search.ActivitySearch
import com.pridelor.vcon.ui.utils.CategoryId
import com.pridelor.vcon.ui.utils.ProgressDialog

import kotlinx.android.synthetic.main.fragment_shop_now.*
import org.kodein.di.generic.instance
import org.parceler.Parcels

/**
 * Serves as the spinner's selection listener and as the adapter's HelperShopNow callback for row
 * taps and list visibility.
 */
class FragmentShopNow : BaseFragment(), AdapterView.OnItemSelectedListener, HelperShopNow {

    /**
     * Injected through Kodein; only the IS_FIRST_RUN flag is read and written here.
     */
    private val sharedPreferences: SharedPreferences by instance()
    private lateinit var viewModel: ViewModelShopNow
    private lateinit var productSearchView: SearchView
    private lateinit var toolbar: Toolbar
    /**
     * Set when a non-empty product list arrives or on resume; cartObserver clears it so it
     * reconciles inCart flags once per set.
     */
    private var isFreshProducts = false
    private var _category = ""

    private lateinit var dialog: Dialog
    /**
     * -1 leaves no choice checked in the sort dialog; a category change resets it to -1.
     */
    private var sortKey = -1

    /**
     * Filter string returned by ActivityFilter; it is sent back as PREVIOUS_CONFIG and applied to
     * the adapter's filter.
     */
    private var filterConfig = ""
    /**
     * True until a filter result is applied, and true again after each category change; passed to
     * ActivityFilter as NEW_LIST.
     */
    private var newList = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_shop_now, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (requireActivity().application as App).firebaseTrackScreen(
            requireActivity(),
            "FragmentShopNow"
        )
        toolbar = requireActivity().findViewById(net.qnet.vcon.R.id.toolbar)
        viewModel = ViewModelProvider(this).get(ViewModelShopNow::class.java)

        // The dialog must exist before showLoader runs, because showLoader reads dialog.isShowing.
        ProgressDialog().also {
            dialog = it.progressDialog(requireActivity())
        }

        showLoader(true)
        setupFilterAndSort()
        setupObservers()
        viewModel.getProductCategories()

        // Starts with an empty list; productObserver fills it with updateList and attaches it to
        // the recycler on the first non-empty result.
        productAdapter = ProductAdapter(
            requireActivity().application,
            viewModel,
            emptyList(),
            this,
            this
        )
        recyclerShopNow.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
    }

    /**
     * Toggles the modal loader and the recycler together, and checks isShowing so repeated calls
     * neither show nor dismiss twice.
     */
    private fun showLoader(isShow: Boolean) {
        if (isShow) {
            if (!dialog.isShowing) {
                dialog.show()
            }
            recyclerShopNow.visibility = View.GONE
        } else {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
            recyclerShopNow.visibility = View.VISIBLE
        }
    }

    private fun setupObservers() {
        viewModel.timedOut.observe(viewLifecycleOwner, TimedOutObserver(requireActivity()))
        viewModel.liveGetProductCategoryData.observe(
            viewLifecycleOwner,
            getProductCategoriesObserver
        )
        viewModel.liveSearchableProducts.observe(
            viewLifecycleOwner,
            searchableProductsObserver
        )
        // Both cart sources update the badge, but only productsInCart also reconciles the inCart
        // flags.
        viewModel.productsInCart.observe(viewLifecycleOwner, cartObserver)
        viewModel.productsByCategory.observe(viewLifecycleOwner, productObserver)
        viewModel.getCartProducts().observe(viewLifecycleOwner, cartSizeObserver)
    }

    /**
     * The emitted list is not read; its arrival only wires the toolbar search view, and nothing
     * happens if the menu has no actionSearch item.
     */
    private val searchableProductsObserver = Observer<List<SearchableProductEntity>> {
        toolbar.menu.findItem(R.id.actionSearch)?.let { item ->
            productSearchView = item.actionView as SearchView
            productSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    with(Intent(requireActivity(), ActivitySearch::class.java)) {
                        putExtra(ActivitySearch.SEARCH, query)
                        startActivity(this)
                    }
                    // Returning false lets the SearchView keep its default submit handling after
                    // ActivitySearch is started.
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    return false
                }
            })
        }
    }

    /**
     * A non-empty list builds the spinner and then requests searchable products; null or empty
     * just hides the loader.
     */
    private val getProductCategoriesObserver =
        Observer<List<GetProductCategoryTable1>> {
            if (!it.isNullOrEmpty())
                setupProductCategoriesSpinner(it).also {
                    viewModel.getSearchableProducts()
                }
            else showLoader(false)
        }

    /**
     * Setting the adapter with this listener makes the spinner report its initial selection
     * through onItemSelected, which starts the first product load.
     */
    private fun setupProductCategoriesSpinner(list: List<GetProductCategoryTable1>) {
        ProductCategoriesAdapter(requireContext(), list).also {
            it.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            spinnerShop.adapter = it
            spinnerShop.onItemSelectedListener = this
        }
    }

    private fun loadProducts(category: String) {
        // Clears the adapter's filter and sort before the request so the new category does not
        // open with the old settings.
        productAdapter.clearFilterAndSort()

        // The holiday category shows a disclaimer over the loader, which the product observer
        // dismisses whether or not the disclaimer is still open
        if (category == CategoryId.CAT_HOLIDAY) {
            val alert = AlertDialog.Builder(requireContext())
            alert.setTitle(getString(R.string.disclaimer))
            alert.setMessage(getString(R.string.disclaimer_holiday_category))
            alert.setPositiveButton(R.string.ok, null)
            showLoader(true)
            alert.show()
        } else {
            showLoader(true)
        }

        _category = category
        viewModel.getProductsByCategory(category)
    }

    /**
     * The loader is hidden for every emission, including an empty or null list, which leaves the
     * adapter's previous contents untouched.
     */
    private val productObserver =
        Observer<List<GetProductsByCategoryTable1>> { list ->
            if (list != null && list.isNotEmpty()) {
                isFreshProducts = true
                // Requesting cart items right after setting isFreshProducts is what lets
                // cartObserver mark the rows already in the cart.
                viewModel.getProductsInCart()
                isFirstPurchase(list)

                productAdapter.updateList(list)

                if (recyclerShopNow.adapter == null) {
                    recyclerShopNow.adapter = productAdapter
                }
            }

            showLoader(false)
        }

    /**
     * Only the first item's fprFlag is read; when it is "1" and IS_FIRST_RUN is unset or true, the
     * note is shown and the flag is stored as false so later lists skip it.
     */
    private fun isFirstPurchase(list: List<GetProductsByCategoryTable1>) {
        if (list.isNotEmpty()) {
            val isFirstRun: Boolean = sharedPreferences.getBoolean("IS_FIRST_RUN", true)
            val firstPurchase: String? = list[0].fprFlag
            if (isFirstRun && firstPurchase == "1") {
                showAlertDialogFragment(getString(R.string.note_retail_price))

                sharedPreferences.edit().also {
                    it.putBoolean("IS_FIRST_RUN", false)
                    it.apply()
                }
            }
        }
    }

    /**
     * The badge always updates, but rows are rechecked only when isFreshProducts is set, each by a
     * linear scan of cartItems by prodCode. For example, with cart codes A and B, a row A marked
     * false becomes true and is redrawn. A row C marked true becomes false and is redrawn, while a
     * row B marked true stays true and is not redrawn.
     */
    private val cartObserver = Observer<List<CartEntity>> { cartItems ->
        (requireActivity() as ActivityMain).updateCartItemsCount(cartItems.size.toString())
        if (isFreshProducts) {
            isFreshProducts = false
            // Index i is passed to notifyItemChanged as the row position.
            for (i in 0 until (productAdapter.sortedList.size())) {
                productAdapter.sortedList[i].also {
                    if (!it.inCart) {
                        it.inCart = it.run {
                            var result = false
                            for (j in 0 until (cartItems.size)) {
                                if (prodCode == cartItems[j].prodCode) {
                                    result = true
                                    break
                                }
                            }
                            result
                        }

                        // Rows that were not in the cart are redrawn even when the scan leaves
                        // them false.
                        productAdapter.notifyItemChanged(i)
                    } else {
                        it.inCart = it.run {
                            var result = false
                            for (j in 0 until (cartItems.size)) {
                                if (prodCode == cartItems[j].prodCode) {
                                    result = true
                                }
                            }
                            result
                        }

                        if (!it.inCart) {
                            productAdapter.notifyItemChanged(i)
                        }
                    }
                }
            }
        }
    }

    private val cartSizeObserver = Observer<List<CartEntity>> {
        (requireActivity() as ActivityMain).updateCartItemsCount(it.size.toString())
    }

    /**
     * Only GetProductCategoryTable1 items are handled; a null categoryId loads the category "".
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        parent?.selectedItem?.let {
            if (it is GetProductCategoryTable1) {
                loadProducts(it.categoryId ?: "")
                sortKey = -1
                newList = true
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    private fun sortProducts(sortKey: Int) {
        productAdapter.sort(sortKey)
    }

    /**
     * Assigned in onActivityCreated; the filter and sort click handlers read it, so those buttons
     * depend on that assignment.
     */
    lateinit var productAdapter: ProductAdapter
    private fun setupFilterAndSort() {
        // Sends the adapter's full list wrapped by Parceler, plus newList and the previous config;
        // the result returns in onActivityResult under FILTER_REQUEST.
        textFilter.setOnClickListener {
            Intent(requireActivity(), ActivityFilter::class.java).also {
                it.putExtra(ActivityFilter.ORIGINAL_LIST, Parcels.wrap(productAdapter.list))
                it.putExtra(ActivityFilter.NEW_LIST, newList)
                it.putExtra(ActivityFilter.PREVIOUS_CONFIG, filterConfig)
                startActivityForResult(it, ActivityFilter.FILTER_REQUEST)
            }
        }
        // Choosing an item only records sortKey, OK applies it and Clear resets it to -1 and
        // applies that. Cancel keeps the last choice without applying it, so picking 2 and
        // cancelling leaves the list unsorted with 2 pre-checked next time.
        textSort.setOnClickListener {
            AlertDialog.Builder(requireActivity())
                .setTitle(R.string.sort)
                .setSingleChoiceItems(
                    R.array.array_sort,
                    sortKey
                ) { dialog, which ->
                    this.sortKey = which
                }.setNeutralButton(
                    R.string.clear
                ) { _, _ ->
                    sortKey = -1
                    sortProducts(sortKey)
                }.setPositiveButton(R.string.ok) { dialog, which ->
                    sortProducts(sortKey)
                }.setNegativeButton(R.string.cancel) { dialog, which ->
                }.create().show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ActivityFilter.FILTER_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                // A missing CONFIG extra becomes "", which is still passed to the filter.
                filterConfig = data?.getStringExtra(ActivityFilter.CONFIG) ?: ""
                productAdapter.filter.filter(filterConfig)
                newList = false
            }
        }
    }

    /**
     * Converts the product to a CartEntity and passes it to the details screen as the
     * Parceler-wrapped "CART_ENTITY" extra.
     */
    override fun productIsSelected(product: GetProductsByCategoryTable1) {
        with(Intent(activity, ActivityProductDetails::class.java)) {
            Bundle()
                .also {
                    it.putParcelable(
                        "CART_ENTITY",
                        Parcels.wrap(CartEntity.fromProduct(product))
                    )
                }.also {
                    putExtras(it)
                }
            activity?.startActivity(this)
        }
    }

    override fun showList() {
        recyclerShopNow.visibility = View.VISIBLE
    }

    override fun showEmptyList() {
        recyclerShopNow.visibility = View.GONE
    }

    /**
     * Returning from another screen forces a fresh cart reconciliation, so rows added to or
     * removed from the cart elsewhere show their current inCart state.
     */
    override fun onResume() {
        super.onResume()
        isFreshProducts = true
        viewModel.getProductsInCart()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        const val TAG = "FRAGMENT_SHOP_NOW"

        fun newInstance(): FragmentShopNow {
            return FragmentShopNow()
        }
    }
}
