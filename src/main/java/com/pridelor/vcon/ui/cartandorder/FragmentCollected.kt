/*
 * Lists the signed-in user's orders whose status is "collected" and lets the user filter them by
 * tab. init gets ViewModelOrderStatus, registers observers on it and asks it for the order list.
 * When the list arrives, the list observer keeps only collected orders in allCollectedOrders,
 * returns to the first tab and calls updateData, which rebuilds the adapter for that tab or shows
 * the empty layout. Tapping an order asks the view model for a receipt URL, which the URL observer
 * opens in a Chrome custom tab. Loading, error and time-out LiveData drive the progress dialog and
 * alerts.
 */
package com.pridelor.vcon.ui.cartandorder

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.pridelor.api.VconApi
import com.pridelor.api.data.vcon.orderlist.GetOrderListTable
import com.pridelor.vcon.App
import com.pridelor.vcon.R
import com.pridelor.vcon.adapter.CollectedAdapter
import com.pridelor.vcon.base.BaseFragment
import com.pridelor.vcon.observer.TimedOutObserver
import com.pridelor.vcon.ui.orderstatus.ViewModelOrderStatus
import com.pridelor.vcon.ui.utils.ProgressDialog
import com.pridelor.vcon.ui.utils.Utils
import kotlinx.android.synthetic.main.fragment_collected.*

class FragmentCollected : BaseFragment() {

    companion object {
        /**
         * newInstance takes no arguments, so the fragment starts without any bundle state.
         */
        const val TAG = "FRAGMENT_COLLECTED"
        fun newInstance() = FragmentCollected()
    }

    // Holds only orders with status "collected" and is cleared and refilled on each list emission;
    // the tab filters read it without changing it.
    private var allCollectedOrders = mutableListOf<GetOrderListTable>()
    // 0 is all orders, 1 is own purchases (tco equals the signed-in irId) and 2 is third-party
    // purchases (tco differs but authorizedTCO equals irId).
    private var tabSelected = 0

    private lateinit var viewModelOrders: ViewModelOrderStatus
    private lateinit var collectedAdapter: CollectedAdapter
    private lateinit var dialog: Dialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_collected, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (requireActivity().application as App).firebaseTrackScreen(requireActivity(), "FragmentCollected")

        // init runs here because its observers use viewLifecycleOwner and its click setup uses the
        // synthetic button views, both of which need the inflated view.
        init()
    }

    // Each time this page becomes visible, the fragment is detached and reattached, which rebuilds
    // its view and runs init again, so the order list is fetched anew. The view models are cleared
    // first, so the last receipt link is not opened again.
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // fragmentManager is null until the fragment is added, so the hint can arrive early
            // without triggering a reattach.
            if (fragmentManager != null) {
                viewModelStore.clear()
                fragmentManager?.beginTransaction()?.detach(this)?.attach(this)?.commit()
            }
        }
    }


    fun init() {
        // The view model is scoped to this fragment, so after viewModelStore.clear() this call
        // creates a fresh instance.
        viewModelOrders = ViewModelProvider(this).get(ViewModelOrderStatus::class.java)
        dialog = ProgressDialog().progressDialog(requireActivity()) // Init progress dialog

        setupObservers() // Setup LiveData observers
        setupOnClicks() // Setup onclick functions

        // A placeholder that is not attached to the RecyclerView; the list observer and updateData
        // replace it.
        collectedAdapter = CollectedAdapter(this, context, emptyList()) { orderItemClicked(it) }
        // Results come back only through the LiveData observed above, not as a return value.
        viewModelOrders.getOrderList()

    }

    private fun setupObservers() {
        viewModelOrders.liveLoading.observe(viewLifecycleOwner, loaderObserver)
        viewModelOrders.errorMessage.observe(viewLifecycleOwner, errorMessageObserver)
        viewModelOrders.timedOut.observe(viewLifecycleOwner, TimedOutObserver(requireActivity()))
        viewModelOrders.liveReceiptUrl.observe(viewLifecycleOwner, receiptUrlObserver)
        viewModelOrders.liveOrderListData.observe(viewLifecycleOwner, orderListDataObserver)
    }

    private fun setupOnClicks() {
        // Each tab handler records its index, highlights its own button, clears the other two
        // (background 0 removes the drawable) and then filters again.
        btnAllOrders.setOnClickListener {
            tabSelected = 0
            btnAllOrders.setTextColor(resources.getColor(R.color.vconColorPrimary))
            btnMyOwnPurchases.setTextColor(resources.getColor(R.color.textFaded))
            btnThirdPartyPurchases.setTextColor(resources.getColor(R.color.textFaded))
            btnAllOrders.setBackgroundResource(R.drawable.button_round_blue)
            btnMyOwnPurchases.setBackgroundResource(0)
            btnThirdPartyPurchases.setBackgroundResource(0)

            updateData()
        }

        btnMyOwnPurchases.setOnClickListener {
            tabSelected = 1
            btnAllOrders.setTextColor(resources.getColor(R.color.textFaded))
            btnMyOwnPurchases.setTextColor(resources.getColor(R.color.vconColorPrimary))
            btnThirdPartyPurchases.setTextColor(resources.getColor(R.color.textFaded))
            btnAllOrders.setBackgroundResource(0)
            btnMyOwnPurchases.setBackgroundResource(R.drawable.button_round_blue)
            btnThirdPartyPurchases.setBackgroundResource(0)

            updateData()
        }

        btnThirdPartyPurchases.setOnClickListener {
            tabSelected = 2
            btnAllOrders.setTextColor(resources.getColor(R.color.textFaded))
            btnMyOwnPurchases.setTextColor(resources.getColor(R.color.textFaded))
            btnThirdPartyPurchases.setTextColor(resources.getColor(R.color.vconColorPrimary))
            btnAllOrders.setBackgroundResource(0)
            btnMyOwnPurchases.setBackgroundResource(0)
            btnThirdPartyPurchases.setBackgroundResource(R.drawable.button_round_blue)

            updateData()
        }
    }

    private fun updateData() {
        var filteredOrders = mutableListOf<GetOrderListTable>()
        // Tab 0 uses the list reference itself rather than a copy.
        if (tabSelected == 0) filteredOrders = allCollectedOrders
        else if (tabSelected == 1) {
            allCollectedOrders.forEach {
                // Ids are compared as strings, ignoring case, so a tco of "A12" matches an irId of
                // "a12".
                if (it.tco.toString().equals(VconApi.irInfo.irId.toString(), true)) {
                    filteredOrders.add(it)
                }
            }

        } else if (tabSelected == 2) {
            allCollectedOrders.forEach {
                // Orders where neither tco nor authorizedTCO matches the irId appear only under
                // tab 0.
                if (!it.tco.toString().equals(VconApi.irInfo.irId.toString(), true)) {
                    if (it.authorizedTCO.toString()
                            .equals(VconApi.irInfo.irId.toString(), true)
                    ) {
                        filteredOrders.add(it)
                    }
                }
            }
        }

        // A non-empty result gets a new adapter and layout manager each time; an empty one only
        // swaps visibility and leaves the previous adapter attached but hidden.
        if (filteredOrders.size > 0) {
            collectedAdapter = CollectedAdapter(this, context, filteredOrders) { orderItemClicked(it) }
            recyclerCollected.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            recyclerCollected.adapter = collectedAdapter

            recyclerCollected.visibility = View.VISIBLE
            layoutEmptyCollected.visibility = View.GONE
        } else {
            recyclerCollected.visibility = View.GONE
            layoutEmptyCollected.visibility = View.VISIBLE
        }
    }


    private val loaderObserver = Observer<Boolean> {
        if (it) {
            // The isShowing checks stop the dialog from being shown twice or dismissed while
            // hidden.
            if (!dialog.isShowing) dialog.show()
        } else {
            if (dialog.isShowing) dialog.dismiss()
        }
    }

    private val errorMessageObserver = Observer<String> {
        showAlertDialogFragment(it)
    }

    internal fun orderItemClicked(item: GetOrderListTable?) {
        // With a null item, null order and receipt numbers are passed on to the view model.
        viewModelOrders.getReceiptUrl(item?.orderNum, item?.receiptNum)
    }

    private val receiptUrlObserver = Observer<String?> {
        // Each new URL emission opens another tab.
        Utils.loadUrlChromeTab(requireActivity(), it.toString())
    }

    private val orderListDataObserver = Observer<List<GetOrderListTable>> {
        val irId = VconApi.irInfo.irId.toString()

        // Clearing first stops repeated emissions from duplicating orders.
        allCollectedOrders.clear()
        it.forEach { table ->
            if (table.status.toString().equals("collected", true)) {
                allCollectedOrders.add(table)
            }
        }

        collectedAdapter = CollectedAdapter(this, context, allCollectedOrders) {
            orderItemClicked(it)
        }
        recyclerCollected.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        recyclerCollected.adapter = collectedAdapter


        // Every new list returns the filter to all orders, and updateData then rebuilds the
        // adapter for that tab.
        tabSelected = 0
        updateData()
    }

}
