/*
 * Shows a screen that loads the pre-login product categories into a spinner. Once the activity
 * exists, it gets a view model scoped to this fragment, attaches observers for the category and
 * product results to the view lifecycle, and then requests the categories. Each category result,
 * including an empty one, then triggers the request for all pre-login products. When the category
 * list is non-empty, it is stored through the view model and the spinner is rebuilt before the
 * product request goes out. Product results are observed but not used.
 */
package com.pridelor.vcon.ui.login

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.pridelor.api.data.vcon.allproducts.GetAllProductsTable
import com.pridelor.api.data.vcon.productcategory.GetProductCategoryTable1
import com.pridelor.vcon.App
import com.pridelor.vcon.R
import com.pridelor.vcon.adapter.LoginProductCategoriesAdapter
import com.pridelor.vcon.base.BaseFragment

import org.kodein.di.generic.instance

class FragmentLoginProducts : BaseFragment() {

    private lateinit var viewModel: ViewModelLogin
    private val sharedPreferences: SharedPreferences by instance()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_login_products, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (requireActivity().application as App).firebaseTrackScreen(
                requireActivity(),
                "FragmentLoginProducts"
        )

        // ViewModelProvider(this) scopes the model to this fragment, so it does not share state
        // with the ViewModelLogin held by FragmentSplash.
        viewModel = ViewModelProvider(this).get(ViewModelLogin::class.java)

        setupObservers()
    }


    private val getPreLoginProdCategories = Observer<List<GetProductCategoryTable1>> {
        // A null or empty result leaves the stored categories and the spinner unchanged.
        if (!it.isNullOrEmpty()) {
            // The old categories are removed before the new ones are saved, so the spinner built
            // next reads only this result.
            viewModel.removeAllProductCategories()
            viewModel.saveProductCategories(it)

            setupLoginProductCategoriesSpinner()
        }

        // This runs even when no categories arrived, so the products are always requested after
        // each category result.
        viewModel.getAllPreLoginProducts()
    }

    private val getPreLoginProductList = Observer<List<GetAllProductsTable>> {
        // Intentionally empty.
    }


    private fun setupObservers() {
        // Both observers are attached before the request below and stop when the view is
        // destroyed.
        viewModel.liveAllPreLoginCategoriesData.observe(viewLifecycleOwner, getPreLoginProdCategories)
        viewModel.liveAllPreLoginProductsData.observe(viewLifecycleOwner, getPreLoginProductList)

        viewModel.getPreLoginProductCategories()
    }


    private fun setupLoginProductCategoriesSpinner() {
        // The adapter reads loginProductCategories, so it must be built after
        // saveProductCategories has run.
        val adapter = LoginProductCategoriesAdapter(this, viewModel.loginProductCategories)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // The view exists here because this runs only from an observer bound to
        // viewLifecycleOwner.
        view!!.findViewById<Spinner>(R.id.spinnerLoginCategories).adapter = adapter
    }

}
