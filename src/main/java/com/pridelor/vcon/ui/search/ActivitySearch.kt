/*
 * Runs a product search screen. It creates ViewModelSearch, observes the view model's time-out and
 * product-list LiveData, requests all products and sets up a close-only toolbar. The result list
 * starts hidden. The HelperSearch callbacks showList and showEmptyList switch between the list and
 * the empty-state container, and productIsSelected opens product details for a chosen entry.
 */
package com.pridelor.vcon.ui.search

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pridelor.vcon.App
import com.pridelor.vcon.R
import com.pridelor.vcon.adapter.ProductGridViewSearchAdapter
import com.pridelor.vcon.adapter.SearchableProductRecyclerAdapter
import com.pridelor.vcon.base.BaseActivity
import com.pridelor.vcon.observer.TimedOutObserver
import com.pridelor.vcon.room.entity.SearchableProductEntity
import com.pridelor.vcon.ui.productdetails.ActivityProductDetails

import org.parceler.Parcels

class ActivitySearch : BaseActivity(), HelperSearch {
    private val allProductsObserver = Observer<List<SearchableProductEntity>?> { }

    private lateinit var adapter: SearchableProductRecyclerAdapter
    private var productAdapter: ProductGridViewSearchAdapter? = null
    private lateinit var productSearchView: SearchView
    private lateinit var productSearchAutoComplete: SearchView.SearchAutoComplete
    private lateinit var viewModel: ViewModelSearch

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        (application as App).firebaseTrackScreen(this, "ActivitySearch")
        viewModel = ViewModelProvider(this).get(ViewModelSearch::class.java)

        findViewById<RecyclerView>(R.id.recyclerView)
                .layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        // Both observers are tied to this activity's lifecycle, so they stop receiving updates
        // once it is destroyed.
        viewModel.timedOut.observe(this, TimedOutObserver(this))
        viewModel.allProducts.observe(this, allProductsObserver)

        // Loading is requested only after the observers are attached, so its results arrive while
        // allProducts is observed.
        viewModel.getAllProducts()
        setupToolbar()

        // The list stays hidden until showList makes it visible.
        findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
    }

    /**
     * Hands the product to the details screen in two forms: its code as a plain string extra under
     * PRODUCT_CODE, and a converted cart entity wrapped by Parceler under CART_ENTITY.
     */
    override fun productIsSelected(product: SearchableProductEntity) {
        val intent = Intent(this, ActivityProductDetails::class.java)
        val bundle = Bundle()
        bundle.putParcelable("CART_ENTITY", Parcels.wrap(product.toCartEntity()))
        intent.putExtra("PRODUCT_CODE", product.prodCode)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun setupToolbar() {
        // The close icon behaves like Back, and menu_empty gives the toolbar a menu to hold items.
        findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.baseline_close_white_24)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { onBackPressed() }
        findViewById<Toolbar>(R.id.toolbar).inflateMenu(R.menu.menu_empty)
    }

    private fun setupSearch() {
        findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.actionSearch)?.let {
            productSearchView = it.actionView as SearchView
            productSearchAutoComplete = productSearchView.findViewById(androidx.appcompat.R.id.search_src_text)
            productSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    adapter.filter.filter(query)
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    return false
                }

            })
            productSearchView.setQuery(intent.getStringExtra(SEARCH), true)
        }
    }

    /**
     * After this call or showList, exactly one of the result list and the empty container is
     * visible.
     */
    override fun showEmptyList() {
        findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.searchEmptyContainer).visibility = View.VISIBLE
    }

    override fun showList() {
        findViewById<ConstraintLayout>(R.id.searchEmptyContainer).visibility = View.GONE
        findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
    }

    companion object {
        val TAG = "ACTIVITY_SEARCH"
        /**
         * Intent extra key under which a starting query string is read.
         */
        val SEARCH = "SEARCH"
    }

}
