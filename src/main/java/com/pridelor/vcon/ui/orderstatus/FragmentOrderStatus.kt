/*
 * Shows the user's order list and opens a chosen order's receipt in a Custom Tab. On activity
 * creation it attaches four observers to the view model's live data and shows a progress dialog.
 * It then binds to the Custom Tabs service for the Chrome package and asks the view model for the
 * order list. The list observer installs an adapter whose item clicks call orderItemClicked, which
 * shows the loader again and requests a receipt URL; the URL observer then launches the tab. The
 * service binding made in onActivityCreated is released in onDestroyView.
 */
package com.pridelor.vcon.ui.orderstatus

import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pridelor.api.data.vcon.orderlist.GetOrderListTable
import com.pridelor.vcon.App
import com.pridelor.vcon.R
import com.pridelor.vcon.adapter.OrderStatusAdapter
import com.pridelor.vcon.base.BaseFragment
import com.pridelor.vcon.observer.TimedOutObserver
import com.pridelor.vcon.ui.utils.ProgressDialog

class FragmentOrderStatus : BaseFragment() {

    private lateinit var viewModel: ViewModelOrderStatus

    private lateinit var dialog: Dialog

    /**
     * The service connection callbacks fill these in; mCustomTabsSession stays null until
     * onCustomTabsServiceConnected runs, and the receipt observer passes whatever value it holds
     * to the builder.
     */
    private var mClient: CustomTabsClient? = null
    private var mCustomTabsServiceConnection: CustomTabsServiceConnection? = null
    private var mCustomTabsSession: CustomTabsSession? = null
    /**
     * Holds the result of bindCustomTabsService, so onDestroyView unbinds only a connection that
     * was actually bound.
     */
    private var mIsCustomTabsServiceBound = false
    private val CUSTOM_TAB_PACKAGE_NAME = "com.android.chrome"

    /**
     * Runs when the view model posts a receipt URL. FLAG_ACTIVITY_NEW_TASK is needed because
     * launchUrl is given the application context, not an activity.
     */
    private val receiptUrlObserver = Observer<String> {
        val customTabsIntent = CustomTabsIntent.Builder(mCustomTabsSession)
            .setToolbarColor(ContextCompat.getColor(requireContext(), R.color.primary))
            .setShowTitle(true)
            .build()
        customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        customTabsIntent.launchUrl(requireActivity().applicationContext, Uri.parse(it))
        showLoader(false)
    }

    /**
     * Runs when a receipt request returns a server message instead of a URL: it dismisses the
     * loader and shows the message in an alert.
     */
    private val responseMessageObserver = Observer<String> {
        showLoader(false)
        showAlertDialogFragment(it)
    }

    /**
     * Sets the list's visibility from the empty flag, then dismisses the progress dialog through
     * showLoader(false).
     */
    private val isListEmptyObserver = Observer<Boolean> {
        requireView().findViewById<RecyclerView>(R.id.recyclerOrders).visibility =
            if (it) View.GONE else View.VISIBLE
        showLoader(false)
    }

    /**
     * Each emission builds a new layout manager and adapter. Posting false to liveIsListEmpty
     * routes through isListEmptyObserver, which dismisses the loader shown at startup for a
     * non-empty list.
     */
    private val orderListDataObserver = Observer<List<GetOrderListTable>> {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerOrders)
        recyclerView.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.recyclerOrders).adapter =
            OrderStatusAdapter(this, it) { item ->
                orderItemClicked(item)
            }
        viewModel.liveIsListEmpty.postValue(false)
    }

    /**
     * Toggles the dialog and the recycler together: showing the dialog hides the list, and
     * dismissing it shows the list again. The lateinit dialog must be assigned before the first
     * call.
     */
    private fun showLoader(isShow: Boolean) {
        if (isShow) {
            dialog.show()
            requireView().findViewById<RecyclerView>(R.id.recyclerOrders).visibility = View.GONE
        } else {
            dialog.dismiss()
            requireView().findViewById<RecyclerView>(R.id.recyclerOrders).visibility = View.VISIBLE
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (requireActivity().application as App).firebaseTrackScreen(requireActivity(), "FragmentOrderStatus")

        // Scoping the view model to this fragment makes repeated lookups from this fragment return
        // the same instance and its live data.
        viewModel = ViewModelProvider(this)[ViewModelOrderStatus::class.java]

        // Binding the observers to viewLifecycleOwner detaches them when the view is destroyed;
        // this relies on onCreateView having already run.
        viewModel.liveReceiptUrl.observe(viewLifecycleOwner, receiptUrlObserver)
        viewModel.liveResponseMessage.observe(viewLifecycleOwner, responseMessageObserver)
        viewModel.liveIsListEmpty.observe(viewLifecycleOwner, isListEmptyObserver)
        viewModel.liveOrderListData.observe(viewLifecycleOwner, orderListDataObserver)

        viewModel.timedOut.observe(viewLifecycleOwner, TimedOutObserver(requireActivity()))

        // The dialog is created before showLoader(true), since showLoader touches the lateinit
        // dialog.
        dialog = ProgressDialog().progressDialog(requireActivity())
        showLoader(true)

        mCustomTabsServiceConnection = object : CustomTabsServiceConnection() {
            override fun onCustomTabsServiceConnected(
                componentName: ComponentName,
                customTabsClient: CustomTabsClient
            ) {
                // Warms up the browser and opens a session here, so later launches can pass the
                // session to the builder.
                mClient = customTabsClient
                mClient?.warmup(0L)
                mCustomTabsSession = mClient?.newSession(null)
            }

            override fun onServiceDisconnected(name: ComponentName) {
                mClient = null
            }
        }

        // bindCustomTabsService returns false when the package cannot be bound, and onDestroyView
        // then skips unbinding.
        mIsCustomTabsServiceBound = CustomTabsClient.bindCustomTabsService(
            requireActivity().applicationContext,
            CUSTOM_TAB_PACKAGE_NAME,
            mCustomTabsServiceConnection as CustomTabsServiceConnection
        )

        // Starts the list fetch; its results come back through liveOrderListData or
        // liveIsListEmpty.
        viewModel.getOrderList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_orders, container, false)
    }

    override fun onDestroyView() {
        if (mIsCustomTabsServiceBound) {
            // Unbinds through the same application context that was used to bind.
            mCustomTabsServiceConnection?.let { requireActivity().applicationContext.unbindService(it) }
            mIsCustomTabsServiceBound = false
        }
        super.onDestroyView()
    }

    /**
     * The adapter's click callback calls this. A null item passes null order and receipt numbers
     * to the view model.
     */
    fun orderItemClicked(item: GetOrderListTable?) {
        showLoader(true)
        viewModel.getReceiptUrl(item?.orderNum, item?.receiptNum)
    }

    companion object {
        const val TAG = "FRAGMENT_ORDER_STATUS"

        fun newInstance(): FragmentOrderStatus {
            return FragmentOrderStatus()
        }
    }

}
