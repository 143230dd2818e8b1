/*
 * Shows the shop's product categories as tabs over a swipeable pager, and opens a product's
 * details when one is picked. When the activity is created, it binds ViewModelShopNow's LiveData
 * to observers and asks the view model for the categories. The category observer rebuilds the tabs
 * and the pager. The loading and error observers drive a progress dialog and an alert. A category
 * id stored in shared preferences under DEFAULT_CATEGORY_TAB picks which tab to select, and it is
 * cleared once read. Product clicks arrive through the HelperShopNow callback and start
 * ActivityProductDetails.
 */
package com.pridelor.vcon.ui.shopnow

import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.pridelor.api.data.vcon.allproducts.GetAllProductsTable
import com.pridelor.api.data.vcon.hotdealsbanner.GetHotDealsBannerTable
import com.pridelor.api.data.vcon.productcategory.GetProductCategoryTable1
import com.pridelor.api.data.vcon.productsbycategory.GetProductsByCategoryTable1
import com.pridelor.api.data.vcon.promobanner.GetPromoBannerTable
import com.pridelor.vcon.R
import com.pridelor.vcon.adapter.ShopTabLayoutAdapter
import com.pridelor.vcon.base.BaseFragment
import com.pridelor.vcon.observer.TimedOutObserver
import com.pridelor.vcon.room.entity.CartEntity
import com.pridelor.vcon.ui.productdetails.ActivityProductDetails
import com.pridelor.vcon.ui.search.ActivitySearch2
import com.pridelor.vcon.ui.utils.ProgressDialog
import org.kodein.di.generic.instance
import org.parceler.Parcels

class FragmentTabLayoutShopNow : BaseFragment(), HelperShopNow,
    AdapterView.OnItemSelectedListener {

    private lateinit var viewModel: ViewModelShopNow
    private lateinit var dialog: Dialog
    private lateinit var toolbar: Toolbar

    private var isFreshProducts = false

    /**
     * Supplied by Kodein injection; it is read and cleared only while the category tabs are being
     * set up.
     */
    private val sharedPreferences: SharedPreferences by instance()

    companion object {
        const val TAG = "FRAGMENT_SHOP_NOW_TABLAYOUT"

        fun newInstance() = FragmentTabLayoutShopNow()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_shop_now_tab_layout, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        toolbar = requireActivity().findViewById(net.qnet.vcon.R.id.toolbar)

        //viewModel initialization
        viewModel = ViewModelProvider(this).get(ViewModelShopNow::class.java)

        // The dialog must be created before setupObservers runs, because liveLoadingObserver uses
        // the lateinit dialog as soon as a loading value is delivered.
        dialog = ProgressDialog().progressDialog(requireActivity())
        setupObservers()

        requireView().findViewById<ConstraintLayout>(R.id.cardIconSearch).setOnClickListener {
            requireActivity().startActivity(
                Intent(requireActivity(), ActivitySearch2::class.java)
            )
        }

        // Starts the category fetch; the results come back through liveGetProductCategoryData, so
        // the observers must already be registered.
        viewModel.getProductCategories()
    }

    private fun setupObservers() {
        // Each observer is bound to viewLifecycleOwner, so it stops receiving values once the
        // fragment's view is destroyed.
        viewModel.timedOut.observe(viewLifecycleOwner, TimedOutObserver(requireActivity()))
        viewModel.errorMessage.observe(viewLifecycleOwner, errorMessageObserver)
        viewModel.liveLoading.observe(viewLifecycleOwner, liveLoadingObserver)
        viewModel.liveGetProductCategoryData.observe(viewLifecycleOwner, getProductCategoriesObserver)
    }

    /**
     * Property initializers run at construction, before onActivityCreated, so these observers
     * already exist when setupObservers registers them.
     */
    private val errorMessageObserver = Observer<String> {
        // Loading is set to false so the progress dialog is dismissed instead of staying over the
        // alert.
        viewModel.liveLoading.postValue(false)
        showAlertDialogFragment(it)
    }

    private val liveLoadingObserver = Observer<Boolean> { isLoading ->
        if (isLoading) { //check if it is currently loading
            if (!dialog.isShowing) { //if current loading status is true and the dialog is not showing
                dialog.show() //show the progress dialog
            }
        } else { //if it is not loading
            if (dialog.isShowing) { //if current loading status is false and the dialog is showing
                dialog.dismiss() //dismiss the progress dialog
            }
        }
    }

    private val getProductCategoriesObserver = Observer<List<GetProductCategoryTable1>> {
        // A null or empty list leaves the existing tabs and pager as they are.
        if (!it.isNullOrEmpty()) {
            setupProductCategoryTabs(it)
        }
    }

    private fun setupProductCategoryTabs(data: List<GetProductCategoryTable1>) {
        // Old listeners and tabs are cleared first; otherwise each new category emission would
        // stack another pair of sync listeners and append duplicate tabs.
        requireView().findViewById<ViewPager>(R.id.viewPagerTabLayoutShop).clearOnPageChangeListeners()
        requireView().findViewById<TabLayout>(R.id.tabLayoutShop).clearOnTabSelectedListeners()
        requireView().findViewById<TabLayout>(R.id.tabLayoutShop).removeAllTabs()
        for (category in data) {
            val tab = requireView().findViewById<TabLayout>(R.id.tabLayoutShop).newTab()
            // The tag holds the category id as text, which setDefaultTabSelected compares against
            // the stored preference.
            tab.tag = category.categoryId.toString()
            tab.text = category.description.toString()
            requireView().findViewById<TabLayout>(R.id.tabLayoutShop).addTab(tab)
        }

        //create adapter
        val adapter = ShopTabLayoutAdapter(childFragmentManager, data)

        //assign and set listener to view pager
        requireView().findViewById<ViewPager>(R.id.viewPagerTabLayoutShop).adapter = adapter
        // Sync runs both ways: swiping the pager selects the matching tab, and selecting a tab
        // moves the pager to the same index. Tabs are added in list order and the same list goes
        // to the adapter, because tab position is used directly as the page index.
        requireView().findViewById<ViewPager>(R.id.viewPagerTabLayoutShop).addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(requireView().findViewById(R.id.tabLayoutShop)))
        requireView().findViewById<TabLayout>(R.id.tabLayoutShop).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                requireView().findViewById<ViewPager>(R.id.viewPagerTabLayoutShop).currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // Only a non-empty stored id triggers selection; without one, the selection is left as
        // TabLayout set it while the tabs were added.
        if (!sharedPreferences.getString("DEFAULT_CATEGORY_TAB", "").isNullOrEmpty()) {
            sharedPreferences.getString("DEFAULT_CATEGORY_TAB", "")?.let {
                setDefaultTabSelected(tabID = it)
            }
        }
    }

    /**
     * The stored id is cleared before the search, so it applies once even when no tab matches. For
     * example, a stored "12" with tags "5", "12" and "30" selects index 1 and stops, while a
     * stored "99" matches nothing and selects nothing.
     */
    private fun setDefaultTabSelected(tabID: String) {
        val editor = sharedPreferences.edit()
        editor.putString("DEFAULT_CATEGORY_TAB", "").apply()
        editor.apply()

        for (i in 0 until requireView().findViewById<TabLayout>(R.id.tabLayoutShop).tabCount) {
            val tab = requireView().findViewById<TabLayout>(R.id.tabLayoutShop).getTabAt(i)
            val tabTag = tab?.tag?.toString()

            if (tabTag == tabID) {
                requireView().findViewById<TabLayout>(R.id.tabLayoutShop).getTabAt(i)?.select()
                break
            }
        }
    }

    // ------------- Interface Listeners --------------
    override fun productIsSelected(product: GetProductsByCategoryTable1) {
        // Reached through HelperShopNow. It passes prodCode as a plain extra and the product
        // converted by CartEntity.fromProduct, wrapped by Parceler, under CART_ENTITY. If the
        // fragment is detached, activity is null and nothing is started.
        val intent = Intent(activity, ActivityProductDetails::class.java)

        val bundle = Bundle()
        bundle.putParcelable(
            "CART_ENTITY",
            Parcels.wrap(
                CartEntity.fromProduct(
                    product
                )
            )
        )

        intent.putExtra("PRODUCT_CODE", product.prodCode)
        intent.putExtras(bundle)
        activity?.startActivity(intent)
    }

    // -------------- Override Methods --------------

    override fun onResume() {
        super.onResume()
        isFreshProducts = true
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        TODO("Not yet implemented")
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        TODO("Not yet implemented")
    }
}
