package com.pridelor.vcon.ui.cartandorder

import android.app.Dialog
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.pridelor.api.data.vcon.authorizationcancel.CancelAuthorizationTable
import com.pridelor.api.data.vcon.authorizationverify.VerifyAuthorizationTable
import com.pridelor.api.data.vcon.authorizedirs.GetAuthorizedIrsTable
import com.pridelor.api.data.vcon.authorizeir.AuthorizeIRTable
import com.pridelor.api.data.vcon.authorizeupdate.UpdateOrderAuthorizationTable
import com.pridelor.api.data.vcon.collection.CollectedTable
import com.pridelor.api.data.vcon.collection.CollectionTerms
import com.pridelor.api.data.vcon.collection.DisclaimerTable
import com.pridelor.api.data.vcon.collection.OrderDetails
import com.pridelor.api.data.vcon.collection.PickUpDetails
import com.pridelor.api.data.vcon.newirinfo.GetNewIRInfoTable
import com.pridelor.api.data.vcon.orderlist.GetOrderListTable
import com.pridelor.vcon.App
import com.pridelor.vcon.R
import com.pridelor.vcon.adapter.ToCollectAcceptableAdapter
import com.pridelor.vcon.adapter.ToCollectInProgressAdapter
import com.pridelor.vcon.adapter.ToCollectOrdersAdapter
import com.pridelor.vcon.adapter.ToCollectSelectableAdapter
import com.pridelor.vcon.base.BaseFragment
import com.pridelor.vcon.observer.TimedOutObserver
import com.pridelor.vcon.ui.authorization.ViewModelAuthorization
import com.pridelor.vcon.ui.checkout.ViewModelCheckout
import com.pridelor.vcon.ui.orderstatus.ViewModelOrderStatus
import com.pridelor.vcon.ui.utils.ProgressDialog
import kotlinx.android.synthetic.main.fragment_to_collect.*

class FragmentToCollect : BaseFragment() {

    //ADAPTERS
    private lateinit var toCollectOrdersAdapter: ToCollectOrdersAdapter
    private lateinit var toCollectInProgressAdapter: ToCollectInProgressAdapter
    private lateinit var toCollectAcceptableAdapter: ToCollectAcceptableAdapter
    private lateinit var toCollectInSelectableAdapter: ToCollectSelectableAdapter
    private var dialog: Dialog? = null

    //VIEW MODELS
    private lateinit var viewModelOrders: ViewModelOrderStatus
    private lateinit var viewModelAuthorization: ViewModelAuthorization
    private lateinit var viewModelCheckout: ViewModelCheckout

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_to_collect, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (requireActivity().application as App).firebaseTrackScreen(
            requireActivity(),
            "FragmentToCollect"
        )
        init()
    }

    private fun setupNotifReceiver() {
        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(mMessageReceiver, IntentFilter("check-pickup-status"))
    }

    override fun onDestroy() {
        // Unregistering uses requireActivity(), which throws if the fragment is no longer attached
        // when onDestroy runs.
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(mMessageReceiver)
        super.onDestroy()
    }


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        // Detach and re-attach so the content is rebuilt whenever the page becomes visible
        if (isVisibleToUser && fragmentManager != null) {
            // Detaching and re-attaching destroys and recreates this fragment's view, so
            // onCreateView and onActivityCreated run again and init() re-registers the receiver,
            // rebuilds the adapters and reloads pickup status. The fragmentManager null check
            // skips this before the fragment is added.
            fragmentManager?.beginTransaction()?.detach(this)?.attach(this)?.commit()
        }
    }

    fun init() {
        // The receiver is registered on every init(). Each detach/attach cycle runs init() again,
        // while it is unregistered only in onDestroy.
        setupNotifReceiver()
        viewModelOrders = ViewModelProvider(this).get(ViewModelOrderStatus::class.java)
        viewModelAuthorization = ViewModelProvider(this).get(ViewModelAuthorization::class.java)
        viewModelCheckout = ViewModelProvider(this).get(ViewModelCheckout::class.java)

        //GET PROGRESS
        val progress = ProgressDialog()
        dialog = progress.progressDialog(requireActivity())

        // Observers are attached before the adapters are assigned below. This works because the
        // first data request, getPickUpStatus(), is only issued at the end of init(), after the
        // adapters exist.
        setupObservers()
        setupOnClicks()

        // Both action buttons start disabled. updateAuthorizationObserver and later selection
        // logic decide when they become enabled.
        isButtonAuthoriseEnabled(false)
        isButtonForCollectionEnabled(false)

        //ORDERS
        toCollectOrdersAdapter = ToCollectOrdersAdapter(
            this,
            context,
            emptyList()
        ) { getOrderListTable -> productItemClicked(getOrderListTable) }
        toCollectInProgressAdapter =
            ToCollectInProgressAdapter(this, context, emptyList()) { getOrderListTable ->
                productItemClicked(getOrderListTable)
            }
        toCollectAcceptableAdapter =
            ToCollectAcceptableAdapter(this, context, emptyList()) { getOrderListTable ->
                productItemClicked(getOrderListTable)
            }
        toCollectInSelectableAdapter =
            ToCollectSelectableAdapter(this, context, emptyList()) { getOrderListTable ->
                productItemClicked(getOrderListTable)
            }

        // The pickup status request is issued last, so all observers and adapters are ready before
        // any result arrives.
        viewModelCheckout.getPickUpStatus()
    }

    private fun setupObservers() {

        //VIEW MODEL ORDERS
        viewModelOrders.liveLoading.observe(viewLifecycleOwner, loaderObserver)
        viewModelOrders.errorMessage.observe(viewLifecycleOwner, errorMessageObserver)
        viewModelOrders.timedOut.observe(
            viewLifecycleOwner,
            TimedOutObserver(requireActivity())
        )
        viewModelOrders.liveResponseMessage.observe(viewLifecycleOwner, responseMessageObserver)
        viewModelOrders.liveIsListEmpty.observe(viewLifecycleOwner, isListEmptyObserver)
        viewModelOrders.liveReceiptUrl.observe(viewLifecycleOwner, receiptUrlObserver)
        viewModelOrders.liveOrderListData.observe(viewLifecycleOwner, orderListDataObserver)

        //VIEW MODEL AUTHORIZATIONS
        viewModelAuthorization.liveLoading.observe(viewLifecycleOwner, loaderObserver)
        viewModelAuthorization.errorMessage.observe(viewLifecycleOwner, errorMessageObserver)
        viewModelAuthorization.timedOut.observe(
            viewLifecycleOwner,
            TimedOutObserver(requireActivity())
        )
        viewModelAuthorization.liveNewIRInfo.observe(viewLifecycleOwner, getNewIRInfoObserver)
        viewModelAuthorization.liveAuthorizedIRs.observe(viewLifecycleOwner, authorizedIRsObserver)
        viewModelAuthorization.liveUpdateOrderAuthorization.observe(
            viewLifecycleOwner,
            updateAuthorizationObserver
        )
        viewModelAuthorization.liveAuthorizeIR.observe(viewLifecycleOwner, authorizeIRObserver)
        viewModelAuthorization.liveCancelAuthorization.observe(
            viewLifecycleOwner,
            cancelAuthorizationObserver
        )
        viewModelAuthorization.liveVerifyAuthorization.observe(
            viewLifecycleOwner,
            verifyAuthorizationObserver
        )

        //VIEW MODEL CHECK OUT
        viewModelCheckout.liveLoading.observe(viewLifecycleOwner, loaderObserver)
        viewModelCheckout.errorMessage.observe(viewLifecycleOwner, errorMessageObserver)
        viewModelCheckout.timedOut.observe(viewLifecycleOwner, TimedOutObserver(requireActivity()))
        viewModelCheckout.livePickUpDetails.observe(viewLifecycleOwner, pickUpDetailsObserver)
        viewModelCheckout.liveOrderDetails.observe(viewLifecycleOwner, orderDetailsObserver)
        viewModelCheckout.liveDisclaimers.observe(viewLifecycleOwner, disclaimersObserver)
        viewModelCheckout.liveCollectionTerms.observe(viewLifecycleOwner, collectionTermsObserver)
        viewModelCheckout.liveHasPickUp.observe(viewLifecycleOwner, hasForPickUpObserver)
        viewModelCheckout.liveSetCollected.observe(viewLifecycleOwner, setCollectedObserver)
    }

    //view model orders observers
    private val loaderObserver = Observer<Boolean> { if (it) dialog?.show() else dialog?.dismiss() }
    private val errorMessageObserver = Observer<String> { handleErrorMessage(it) }
    private val orderListDataObserver = Observer<List<GetOrderListTable>> { orders ->

        viewModelAuthorization.getAuthorizedIRs()

        list_orders.visibility = View.VISIBLE
        text_no_transaction.visibility = View.GONE

        // Orders whose type is the pickup code are left out here. The cancelled count and the main
        // orders adapter therefore only cover the other order types.
        val noPickUpWorkflowOrders = orders.filter { it.orderTypeCode != MacroConstant.PICK_UP_CODE }
        val cancelledOrderCount =
            noPickUpWorkflowOrders.filter { it.orderStatusCode == MacroConstant.CANCELLED_CODE }

        // The count label shows whenever any non-pickup order exists, even when the count is zero.
        // For example, 3 non-pickup orders with none cancelled shows "0 cancelled orders".
        if (noPickUpWorkflowOrders.isNotEmpty()) {
            text_cancelled_order_count.visibility = View.VISIBLE
        }
        else {
            text_cancelled_order_count.visibility = View.GONE
        }
        text_cancelled_order_count.text = "${cancelledOrderCount.size.toString()} cancelled orders"

        toCollectOrdersAdapter.updateList(noPickUpWorkflowOrders) //CANCELLED AND EXCHANGE
        // Each of the three status adapters filters the full list, pickup orders included, so the
        // same order can appear both here and in toCollectOrdersAdapter.
        toCollectInProgressAdapter.updateList(orders.filter { it.orderStatusCode == MacroConstant.IN_PROGRESS })
        toCollectAcceptableAdapter.updateList(orders.filter { it.orderStatusCode == MacroConstant.FOR_ACCEPTANCE })
        toCollectInSelectableAdapter.updateList(orders.filter { it.orderStatusCode == MacroConstant.FORFEITED }) //FOR SELECTION

        // This branch reads the current value of liveHasPickUp rather than waiting for a new
        // emission. If the order list arrives before that value is set, it reads null and takes
        // the else branch, hiding linear_pickup.
        if (viewModelCheckout.liveHasPickUp.value == true){
            text_no_transaction.visibility = View.GONE

            // An empty order list only clears the adapters and shows the no-transaction text when
            // a pickup exists. Otherwise the lists keep the empty results from the updateList
            // calls above.
            if (orders.isEmpty()) {
                toCollectOrdersAdapter.updateList(emptyList())
                toCollectInProgressAdapter.updateList(emptyList())
                toCollectAcceptableAdapter.updateList(emptyList())
                toCollectInSelectableAdapter.updateList(emptyList())
                list_orders.visibility = View.GONE
                text_no_transaction.visibility = View.VISIBLE
            }
        }
        else {
            linear_pickup.visibility = View.GONE
            text_no_transaction.visibility = View.GONE
        }
    }
    private val receiptUrlObserver = Observer<String> { }
    private val responseMessageObserver = Observer<String> {
        // Empty response messages are ignored, so only non-empty text opens an alert dialog.
        if (it.isEmpty().not()) DialogUtils.alertDialogMessage(
            requireActivity(),
            it
        ).show()
    }
    // This toggles the same two views that orderListDataObserver also sets. The result depends on
    // which of the two emits last.
    private val isListEmptyObserver = Observer<Boolean> {

        if (it) {
            text_no_transaction.visibility = View.VISIBLE
            list_orders.visibility = View.GONE
        } else {
            text_no_transaction.visibility = View.GONE
            list_orders.visibility = View.VISIBLE
        }
    }

    //view model authorization observer
    private val getNewIRInfoObserver = Observer<GetNewIRInfoTable> { }
    private val authorizedIRsObserver = Observer<List<GetAuthorizedIrsTable>> { }
    private val updateAuthorizationObserver = Observer<UpdateOrderAuthorizationTable> {
        // This reads the static AUTHORIZE_PURCHASE_RESULT, not the emitted
        // UpdateOrderAuthorizationTable. Only the exact string "1" disables the authorise button;
        // any other value enables it.
        if (ViewModelAuthorization.AUTHORIZE_PURCHASE_RESULT == "1") isButtonAuthoriseEnabled(false) else isButtonAuthoriseEnabled(
            true
        )
    }
    private val authorizeIRObserver = Observer<AuthorizeIRTable> {}
    private val cancelAuthorizationObserver = Observer<CancelAuthorizationTable> {}
    private val verifyAuthorizationObserver = Observer<VerifyAuthorizationTable> {}

    //view model check out observers
    private val pickUpDetailsObserver = Observer<List<PickUpDetails>> {
        // Receiving pickup details fans out into three loads: disclaimers, collection terms and
        // the order list. The order list then drives the adapters through orderListDataObserver.
        viewModelCheckout.getActiveDisclaimers()
        viewModelCheckout.getActiveCollectionTerms()
        viewModelOrders.getOrderListData()

        list_to_collect.visibility = View.VISIBLE
    }
    private val orderDetailsObserver = Observer<List<OrderDetails>> { }
    private val disclaimersObserver = Observer<List<DisclaimerTable>> { }
    private val collectionTermsObserver = Observer<CollectionTerms> { }
    // This is the entry point of the load chain started by getPickUpStatus() in init(). True leads
    // to pickup details and then the order list; false goes straight to the order list.
    private val hasForPickUpObserver = Observer<Boolean> {

        //linear pickup
        if (it) {
            linear_pickup.visibility = View.VISIBLE
            viewModelCheckout.getPickUpDetailsList()
            text_no_transaction.visibility = View.GONE
        } else {
            linear_pickup.visibility = View.GONE
            // Without a pickup the order list is still loaded, but directly here, because
            // pickUpDetailsObserver will not fire to request it.
            viewModelOrders.getOrderListData()
            isSelectAll = false
            isButtonForCollectionEnabled(false)
        }
    }
    private val setCollectedObserver = Observer<CollectedTable> {

    }
}
