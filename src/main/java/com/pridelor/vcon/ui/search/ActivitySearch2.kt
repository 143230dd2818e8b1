/*
 * Shows a product search screen where a query typed into textSearchValue, or passed in the
 * DEFAULT_SEARCH extra, triggers viewModel.getAllProductsSearch. getAllProductsSearchObserver then
 * filters the list it receives by that query and hands the matches to the grid adapter. After each
 * non-empty result and on every resume, isFreshProducts is set and the cart is requested, so
 * cartObserver runs its sync once per request and marks which listed products are in the cart.
 * Selecting a product opens ActivityProductDetails with the product wrapped as a CartEntity.
 */
package com.pridelor.vcon.ui.search

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.pridelor.api.data.vcon.allproducts.GetAllProductsTable
import com.pridelor.vcon.App
import com.pridelor.vcon.R
import com.pridelor.vcon.adapter.ProductGridViewSearchAdapter
import com.pridelor.vcon.base.BaseActivity
import com.pridelor.vcon.observer.TimedOutObserver
import com.pridelor.vcon.room.entity.CartEntity
import com.pridelor.vcon.ui.productdetails.ActivityProductDetails
import com.pridelor.vcon.ui.shopnow.HelperShopNow
import com.pridelor.vcon.ui.shopnow.ViewModelShopNow
import android.content.Intent
import kotlinx.android.synthetic.main.activity_search2.*
import org.parceler.Parcels

class ActivitySearch2 : BaseActivity(), HelperShopNow  {
    companion object {
        const val DEFAULT_SEARCH = "DEFAULT_SEARCH"
    }

    private lateinit var viewModelShopNow: ViewModelShopNow
    private lateinit var viewModel: ViewModelSearch
    private lateinit var searchProductAdapter: ProductGridViewSearchAdapter
    /**
     * The current query, which the results observer reads only when a list arrives, so it has to
     * be set before each search request.
     */
    private var toSearch = ""
    /**
     * A one-shot gate for cartObserver: it is set right before each cart request and cleared by
     * the observer, so cart updates that nobody asked for are skipped.
     */
    private var isFreshProducts = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search2)

        (application as App).firebaseTrackScreen(this,"ActivitySearch")

        // A missing extra (the search icons send none) becomes an empty string; the later check
        // also skips the text "null".
        toSearch = intent.getStringExtra(DEFAULT_SEARCH).orEmpty()

        viewModel = ViewModelProvider(this).get(ViewModelSearch::class.java)
        viewModelShopNow = ViewModelProvider(this).get(ViewModelShopNow::class.java)


        // LiveData delivers nothing before the activity is started, so the adapter created below
        // already exists when these observers first run.
        setupObservers()

        // The adapter starts empty and gets its items later through updateList in the results
        // observer.
        searchProductAdapter = ProductGridViewSearchAdapter(
                this,this,viewModelShopNow,this,
                emptyList())
        searchGridViewContainer.adapter = searchProductAdapter

        // The listener returns true for every action, so the field consumes other editor actions
        // too, not just search and done.
        textSearchValue.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                searchProgressBar.visibility = View.VISIBLE

                toSearch = textSearchValue.text.toString()
                viewModel.getAllProductsSearch()
            }
            true
        }

        iconCloseSearch.setOnClickListener {
            // This only clears the text; toSearch and the shown results stay until the next
            // search.
            textSearchValue.setText("")
        }

        textCancelSearch.setOnClickListener {
            onBackPressed()
        }

        if (toSearch.isNotEmpty() && toSearch != "null") {
            searchProgressBar.visibility = View.VISIBLE

            textSearchValue.setText(toSearch)
            viewModel.getAllProductsSearch()
        }
    }

    private fun setupObservers() {
        viewModel.timedOut.observe(this, TimedOutObserver(this))

        viewModel.liveErrorMessage.observe(this,searchErrorMessageObserver)

        viewModel.productsInCart.observe(this,cartObserver)

        viewModel.liveAllProductsData.observe(this,getAllProductsSearchObserver)

    }

    override fun productIsSelected(product: GetAllProductsTable) {
        val intent = Intent(this, ActivityProductDetails::class.java)

        val bundle = Bundle()
        // The details screen gets the product as a Parceler-wrapped CartEntity, plus its code as a
        // separate extra.
        bundle.putParcelable("CART_ENTITY", Parcels.wrap(CartEntity.fromProduct(product)))

        intent.putExtra("PRODUCT_CODE",product.prodCode)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun showList() {
        searchTextNoProductsFound.visibility = View.GONE
        searchGridViewContainer.visibility = View.VISIBLE
    }

    override fun showEmptyList() {
        searchGridViewContainer.visibility = View.GONE
        searchTextNoProductsFound.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()

        // Re-syncs the in-cart flags on return, since the cart may have changed on another screen.
        isFreshProducts = true
        viewModel.getProductsInCart()
    }

    private val searchErrorMessageObserver: Observer<String> = Observer {
        showAlertDialog(it)

    }

    /**
     * Matching is a case-insensitive substring test on name, brand and code, so the query "ab"
     * keeps a product whose brand is "ABC". An empty query is contained in every string, so it
     * keeps all items. A null list is treated as a load error.
     */
    private val getAllProductsSearchObserver: Observer<List<GetAllProductsTable>?> = Observer {
        if (it != null) {
            var filteredItems = listOf<GetAllProductsTable>()

            it.forEach { item ->
                val prodName = item.prodName.toString().lowercase()
                val brand = item.brand.toString().lowercase()
                val id = item.prodCode.toString().lowercase()

                if (prodName.contains(toSearch.lowercase())
                    || brand.contains(toSearch.lowercase())
                    || id.contains(toSearch.lowercase())) {
                    filteredItems += item
                }
            }

            searchResultCount.text = resources.getString(R.string.search_results) + ' ' + filteredItems.size
            searchResultCount.visibility = View.VISIBLE

            if (filteredItems.isNotEmpty()) {
                // Fetches the cart so that cartObserver syncs the in-cart flags of the listed
                // products.
                isFreshProducts = true
                viewModel.getProductsInCart()

                searchProductAdapter.updateList(filteredItems)

                if (searchGridViewContainer.adapter == null) {
                    searchGridViewContainer.adapter = searchProductAdapter
                }

                showList()
            } else {
                showEmptyList()
            }
        } else {
            showAlertDialog(getString(R.string.msg_default_error))
        }

        // This runs on every path, so the spinner shown before each request always stops.
        searchProgressBar.visibility = View.GONE
    }

    // Syncs the in-cart flag of the listed products with the cart contents
    private val cartObserver: Observer<List<CartEntity>> = Observer {
        if (isFreshProducts) {
            isFreshProducts = false
            // Products not yet flagged get flagged if any cart item has the same code, while
            // flagged ones are cleared only if no cart item matches. Example: the cart holds code
            // A; a listed A that is unflagged becomes flagged, and a listed B that is flagged
            // becomes unflagged.
            searchProductAdapter.prods.forEach { localProduct ->
                if (!localProduct.inCart) {
                    it.forEach { cartItem ->
                        if (localProduct.prodCode.equals(cartItem.prodCode)) {
                            localProduct.inCart = true
                        }
                    }

                    searchProductAdapter.notifyDataSetChanged()
                } else {
                    var isInCart = false
                    it.forEach { cartItem ->
                        if (localProduct.prodCode.equals(cartItem.prodCode)) {
                            isInCart = true
                        }
                    }

                    if (!isInCart) {
                        localProduct.inCart = isInCart
                        searchProductAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
