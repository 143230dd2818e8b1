/*
 * Lists the logged-in IR's orders that are waiting for collection and drives the authorise,
 * verify, reject and collect flows for them. init() gets three view models, registers the
 * observers and click handlers, and asks for the pick-up status. When hasForPickUpObserver gets
 * false it loads the order list, and orderListDataObserver then sorts the orders into four
 * adapters. Button and dialog clicks call view-model requests, and their results come back through
 * observers that open the next dialog and mostly reload the order list. Those observers use shared
 * fields (currentOrdersList, newAuthorizedIR, currentIR and the isEdit and isReject flags) to pick
 * which dialog follows, so the fields must be set before each request is sent.
 */
package com.pridelor.vcon.ui.cartandorder

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pridelor.api.VconApi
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
import com.pridelor.vcon.adapter.CollectionDetailsAdapter
import com.pridelor.vcon.adapter.SelectAuthorizeIRAdapter
import com.pridelor.vcon.adapter.ToCollectAcceptableAdapter
import com.pridelor.vcon.adapter.ToCollectInProgressAdapter
import com.pridelor.vcon.adapter.ToCollectOrdersAdapter
import com.pridelor.vcon.adapter.ToCollectSelectableAdapter
import com.pridelor.vcon.base.BaseFragment
import com.pridelor.vcon.observer.TimedOutObserver
import com.pridelor.vcon.ui.authorization.ActivityAuthorizationDetails
import com.pridelor.vcon.ui.authorization.ActivityAuthorizedIRInformation
import com.pridelor.vcon.ui.authorization.ViewModelAuthorization
import com.pridelor.vcon.ui.checkout.ViewModelCheckout
import com.pridelor.vcon.ui.orderstatus.ViewModelOrderStatus
import com.pridelor.vcon.ui.utils.CustomDialogs
import com.pridelor.vcon.ui.utils.ProgressDialog
import com.pridelor.vcon.ui.utils.Utils
import com.pridelor.vcon.ui.utils.UtilsButtons
import kotlinx.android.synthetic.main.fragment_to_collect.*

class FragmentToCollect : BaseFragment() {
    // TAG holds the key string for this fragment, and newInstance builds a fragment that takes no
    // arguments.
    companion object {
        const val TAG = "FRAGMENT_TO_COLLECT"
        fun newInstance() = FragmentToCollect()
    }

    /**
     * The verify-named views and inflater belong to the verify-IR dialog and are kept apart from
     * the add-person dialog's fields, so each dialog keeps its own inflated views.
     */
    private lateinit var verifyInflater: LayoutInflater
    private lateinit var verifyDialogView: View
    private lateinit var verifyDialog: AlertDialog
    // The progress dialog from ProgressDialog, created once per init(). loaderObserver shows and
    // dismisses it for all three view models.
    private lateinit var dialog: Dialog

    // Kept as a field so that the confirm-authorisation dialog, opened on top of it, can dismiss
    // it from its close and confirm handlers.
    private lateinit var dialogIRSelection: AlertDialog

    // Inflated views of the add-person dialog. They are rebuilt on every showDialogAddPerson call,
    // and Utils.hideSoftKeyboard uses this view as its anchor.
    private lateinit var dialogView: View

    private lateinit var inflater: LayoutInflater

    // init() first sets these to empty placeholder adapters so that itemCount and the selection
    // counts work before any data arrives. orderListDataObserver replaces them on every order-list
    // update.
    private lateinit var toCollectInSelectableAdapter: ToCollectSelectableAdapter
    private lateinit var toCollectAcceptableAdapter: ToCollectAcceptableAdapter
    private lateinit var toCollectInProgressAdapter: ToCollectInProgressAdapter
    private lateinit var collectionDetailsAdapter: CollectionDetailsAdapter
    private lateinit var toCollectOrdersAdapter: ToCollectOrdersAdapter
    private lateinit var selectAuthorizeIRAdapter: SelectAuthorizeIRAdapter

    // 0 is All Orders, 1 is own purchases and 2 is third-party purchases. The tab click handlers
    // set it, and orderListDataObserver resets it to 0. itemSelectedCount and the select-all
    // checkbox use it to choose which adapters they look at.
    private var tabSelected: Int = 0

    // Only itemSelectedCount writes these two counts. The for-collection click reads them to
    // decide which disclaimer sections to show, so they are only as current as the last
    // itemSelectedCount call.
    private var selOrdersCount: Int = 0
    private var selSelectablesCount: Int = 0

    private lateinit var viewModelOrders: ViewModelOrderStatus
    private lateinit var viewModelCheckout: ViewModelCheckout
    private lateinit var viewModelAuthorization: ViewModelAuthorization

    // Set from the pickup id of the first pick-up entry in pickUpDetailsObserver.
    private var recordId: String = ""
    // The IR an order is currently authorised to. It is passed to SelectAuthorizeIRAdapter, and it
    // becomes newAuthorizedIR after the edit-success dialog's go-to link is used.
    private var currentIR: String = ""
    // The IR picked in the selection dialog. It is sent with updateOrderAuthorization and shown in
    // the edit-success dialog, which clears it again.
    private var newAuthorizedIR: String = ""

    // The orders the next authorise or collect action applies to. getSelectedOrders fills it from
    // the checked items, and editOptions replaces its content with one order. showSelectIR and
    // showConfirmAuthorization read it.
    private val currentOrdersList: MutableList<GetOrderListTable> = mutableListOf()
    // The last non-empty list of authorised IRs. A null or empty response leaves the previous list
    // in place.
    private var irsList: List<GetAuthorizedIrsTable> = emptyList()

    // Copied from a getNewIRInfo response that is not rejected, and shown by showDialogAdded after
    // authorizeIR succeeds.
    private var toAddIrId: String = ""
    private var toAddMaskName: String = ""
    // The IR id typed into the verify dialog, sent with the order's record id to
    // verifyAuthorization.
    private var toAcceptIR: String = ""

    // Set just before a reject request. cancelAuthorizationObserver reads it and clears it, so a
    // reject shows the reject-success dialog while a plain cancel reloads the order list.
    private var isReject: Boolean = false
    // Set by the change-collection-point option. updateAuthorizationObserver clears it after
    // choosing the edit-success dialog, and closing the IR selection dialog also clears it.
    private var isEdit: Boolean = false

    // These views belong to the add-person dialog and are bound again on every showDialogAddPerson
    // call. The validation helpers and getNewIRInfoObserver therefore always act on the most
    // recently opened add-person dialog.
    private lateinit var maskedFullName: TextView
    private lateinit var confirmAdd: TextView
    private lateinit var cancelAdd: TextView
    private lateinit var iconValid: ImageView
    private lateinit var textValid: TextView
    private lateinit var textInvalid: TextView
    private lateinit var layoutValid: LinearLayout
    private lateinit var layoutButtons: LinearLayout
    private lateinit var textInputIrId: EditText
    private lateinit var iconCloseAdd: ImageView
    // Verify-dialog views bound by showDialogVerifyIR. verifyAuthorizationObserver marks them red
    // and shows the error text on a failed verify.
    private lateinit var textInputVerifyIrId: EditText
    private lateinit var iconCloseVerify: ImageView
    private lateinit var textInvalidVerify: TextView

    // Refreshes the pick-up status whenever a broadcast arrives
    private val mMessageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // The receiver is registered in init under the local action "check-pickup-status" and
        // removed in onDestroy. The status result comes back through the checkout observers, not
        // through this receiver.
        override fun onReceive(context: Context?, intent: Intent) {
            viewModelCheckout.getPickUpStatus()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with attachToRoot false, so the fragment manager attaches the view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_to_collect, container, false)
    }

    // Runs after onCreateView, so the view exists when init calls view!! and requireView and
    // touches the synthetic view properties.
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (requireActivity().application as App).firebaseTrackScreen(
            requireActivity(),
            "FragmentToCollect"
        )
        init()
    }

    // Uses LocalBroadcastManager, so only broadcasts sent inside this app's process with the
    // action "check-pickup-status" reach mMessageReceiver.
    private fun setupNotifReceiver() {
        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(mMessageReceiver, IntentFilter("check-pickup-status"))
    }

    // Unregistering removes mMessageReceiver for the filter set up in setupNotifReceiver. It runs
    // before super.onDestroy while the activity can still be looked up.
    override fun onDestroy() {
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
            // skips this before the fragment is added. The view models are cleared first, so the
            // rebuilt view's observers get fresh ones and none of the last view's values again.
            viewModelStore.clear()
            fragmentManager?.beginTransaction()?.detach(this)?.attach(this)?.commit()
        }
    }

    // The order matters. The view models must exist before setupObservers attaches to their
    // LiveData. setupOnClicks and the button helpers need the inflated view. getPickUpStatus comes
    // last, so its result reaches observers that are already registered.
    fun init() {
        setupNotifReceiver()
        // ViewModelProvider(this) uses this fragment's viewModelStore. After setUserVisibleHint
        // clears that store, these calls return new view-model instances.
        viewModelOrders = ViewModelProvider(this).get(ViewModelOrderStatus::class.java)
        viewModelAuthorization = ViewModelProvider(this).get(ViewModelAuthorization::class.java)
        viewModelCheckout = ViewModelProvider(this).get(ViewModelCheckout::class.java)

        //GET PROGRESS
        val progress = ProgressDialog()
        // One progress dialog per init, attached to the activity and shared by every loading flag.
        dialog = progress.progressDialog(requireActivity())

        setupObservers()
        setupOnClicks()

        // Both action buttons start disabled. orderListDataObserver and later selection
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

        // Starts the chain: a false value on liveHasPickUp makes hasForPickUpObserver request the
        // order list.
        viewModelCheckout.getPickUpStatus()
    }

    // Each view model's loading, error and timeout LiveData go to the same observers, so one
    // progress dialog and one alert path serve all three. Observing with viewLifecycleOwner
    // removes these observers when the view is destroyed, including on the detach and attach in
    // setUserVisibleHint.
    private fun setupObservers() {

        //VIEW MODEL ORDERS
        viewModelOrders.liveLoading.observe(viewLifecycleOwner, loaderObserver)
        viewModelOrders.errorMessage.observe(viewLifecycleOwner, errorMessageObserver)
        // A separate TimedOutObserver is built for each view model, each bound to the hosting
        // activity.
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

    // The isShowing checks prevent showing the dialog twice or dismissing a hidden one. The three
    // view models share this observer, so a false from any one of them hides the dialog, even
    // while another request is still marked as loading.
    private val loaderObserver = Observer<Boolean> { isShow ->
        if (isShow) {
            if (!dialog.isShowing) {
                dialog.show()
            }
        } else {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
    }

    // Any error message from the three view models is shown through showAlertDialogFragment.
    private val errorMessageObserver = Observer<String> {
        showAlertDialogFragment(it)
    }

    // Sorts each order by its status, compared without case, and by whether tco or authorizedTCO
    // equals the logged-in IR id. "notassigned" goes to orders. "requested" or "accepted" with tco
    // equal to the IR goes to in-progress. "requested" with authorizedTCO equal to the IR goes to
    // acceptable, and "accepted" with it goes to selectable. One order can land in two lists: a
    // "requested" order whose tco and authorizedTCO both equal the IR is added to both in-progress
    // and acceptable.
    private val orderListDataObserver = Observer<List<GetOrderListTable>> { list ->
        val tcoNo = VconApi.irInfo.irId.toString()

        // The layout managers are set again on every list update, together with the new adapters
        // assigned further down.
        val viewOwnPurchasesOrders = requireView().findViewById<RecyclerView>(R.id.recyclerOwnPurchasesOrders)
        viewOwnPurchasesOrders.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

        val viewOwnPurchasesInProgress = requireView().findViewById<RecyclerView>(R.id.recyclerOwnPurchasesInProgress)
        viewOwnPurchasesInProgress.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

        val viewThirdPartyPurchasesAcceptable = requireView().findViewById<RecyclerView>(R.id.recyclerThirdPartyPurchasesAcceptable)
        viewThirdPartyPurchasesAcceptable.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

        val viewThirdPartyPurchasesSelectable = requireView().findViewById<RecyclerView>(R.id.recyclerThirdPartyPurchasesSelectable)
        viewThirdPartyPurchasesSelectable.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

        val ordersList = ArrayList<GetOrderListTable>()
        val inprogressList = ArrayList<GetOrderListTable>()
        val acceptableList = ArrayList<GetOrderListTable>()
        val selectableList = ArrayList<GetOrderListTable>()

        // Sort orders by status (case-insensitive) and by who is assigned to collect them
        for (getOrderListTable in list) {
            val status = getOrderListTable.status.toString()

            if (status.equals("notassigned", true))
                ordersList.add(getOrderListTable)

            if (status.equals("requested", true) || status.equals("accepted", true)) {
                if (getOrderListTable.tco.toString().equals(tcoNo, true))
                    inprogressList.add(getOrderListTable)
            }

            if (status.equals("requested", true)) {
                if (getOrderListTable.authorizedTCO.toString().equals(tcoNo, true))
                    acceptableList.add(getOrderListTable)
            }

            if (status.equals("accepted", true)) {
                if (getOrderListTable.authorizedTCO.toString().equals(tcoNo, true))
                    selectableList.add(getOrderListTable)
            }
        }

        // The own-purchases header counts orders plus in-progress. For example, 2 not-assigned
        // orders and 1 in-progress order show "(3 items)". The third-party header adds acceptable
        // and selectable in the same way.
        val ownPurchasesCount = inprogressList.size + ordersList.size

        val viewOwnPurchasesOrdersCount = requireView().findViewById<TextView>(R.id.textCountOwnPurchasesOrders)
        viewOwnPurchasesOrdersCount.setText("($ownPurchasesCount items)")

        val viewLabelOrders = requireView().findViewById<TextView>(R.id.labelOrders)
        viewLabelOrders.setText(getString(R.string.orders) + " (" + ordersList.size + ")")

        val viewLabelInProgress = requireView().findViewById<TextView>(R.id.labelInProgress)
        viewLabelInProgress.setText(getString(R.string.in_progress) + " (" + inprogressList.size + ")")

        val thirdPartyPurchasesCount = acceptableList.size + selectableList.size

        val viewThirdPartyPurchasesCount = requireView().findViewById<TextView>(R.id.textCountThirdPartyPurchases)
        viewThirdPartyPurchasesCount.setText("($thirdPartyPurchasesCount items)")

        val viewLabelAcceptable = requireView().findViewById<TextView>(R.id.labelAcceptable)
        viewLabelAcceptable.setText(getString(R.string.acceptable_orders) + " (" + acceptableList.size + ")")

        val viewLabelSelectable = requireView().findViewById<TextView>(R.id.labelSelectable)
        viewLabelSelectable.setText(getString(R.string.selectable_to_pickup) + " (" + selectableList.size + ")")

        // New adapters are built from the new lists each time, so checks made against the previous
        // adapters are not carried over. Each adapter gets this fragment, the context, its list
        // and one of the FragmentToCollectItemClick1 to 4 callbacks built with this fragment.
        toCollectOrdersAdapter = ToCollectOrdersAdapter(
            this,
            context,
            ordersList,
            FragmentToCollectItemClick1(this)
        )

        toCollectInProgressAdapter = ToCollectInProgressAdapter(
            this,
            context,
            inprogressList,
            FragmentToCollectItemClick2(this)
        )

        toCollectAcceptableAdapter = ToCollectAcceptableAdapter(
            this,
            context,
            acceptableList,
            FragmentToCollectItemClick3(this)
        )

        toCollectInSelectableAdapter = ToCollectSelectableAdapter(
            this,
            context,
            selectableList,
            FragmentToCollectItemClick4(this)
        )

        viewOwnPurchasesOrders.adapter = toCollectOrdersAdapter
        viewOwnPurchasesInProgress.adapter = toCollectInProgressAdapter
        viewThirdPartyPurchasesAcceptable.adapter = toCollectAcceptableAdapter
        viewThirdPartyPurchasesSelectable.adapter = toCollectInSelectableAdapter

        // postValue delivers false later on the main thread. isListEmptyObserver then shows all
        // four lists and posts loading false.
        viewModelOrders.liveIsListEmpty.postValue(false)

        // SELECTED TAB
        tabSelected = 0
        requireView().findViewById<TextView>(R.id.buttonAllOrders).performClick()
        if (toCollectOrdersAdapter.itemCount > 0) {
            val viewSelectAll = requireView().findViewById<CheckBox>(R.id.toCollectSelectAllCheckBox)
            Utils.isCheckboxEnabled(requireActivity(), viewSelectAll, true)
            isButtonAuthoriseEnabled(true)
        } else {
            val viewSelectAll = requireView().findViewById<CheckBox>(R.id.toCollectSelectAllCheckBox)
            Utils.isCheckboxEnabled(requireActivity(), viewSelectAll, false)
            isButtonAuthoriseEnabled(false)
        }

        // Runs after the rebuild so the selection count matches the fresh adapters, which
        // start with nothing checked.
        itemSelectedCount()
    }

    // Receives the URL produced by getReceiptUrl, which productItemClicked requests, and passes it
    // with the activity to Utils.loadUrlChromeTab.
    private val receiptUrlObserver = Observer<String> { url ->
        Utils.loadUrlChromeTab(requireActivity(), url.toString())
    }

    // Posts loading false first, so the progress dialog is hidden once the message is shown.
    private val responseMessageObserver = Observer<String> {
        viewModelOrders.liveLoading.postValue(false)
        showAlertDialogFragment(it)
    }

    // Shows or hides all four order lists together and then posts loading false, which ends the
    // spinner after an order-list load.
    private val isListEmptyObserver = Observer<Boolean> { isEmpty ->
        if (isEmpty) {
            requireView().findViewById<RecyclerView>(R.id.recyclerOwnPurchasesOrders).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.recyclerOwnPurchasesInProgress).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.recyclerThirdPartyPurchasesAcceptable).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.recyclerThirdPartyPurchasesSelectable).visibility = View.GONE
        } else {
            requireView().findViewById<RecyclerView>(R.id.recyclerOwnPurchasesOrders).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.recyclerOwnPurchasesInProgress).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.recyclerThirdPartyPurchasesAcceptable).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.recyclerThirdPartyPurchasesSelectable).visibility = View.VISIBLE
        }
        viewModelOrders.liveLoading.postValue(false)
    }

    // A null response is ignored. Codes "697" and "110" show the invalid-requester message. Any
    // other code counts as valid: it shows the masked name and stores the id and name for
    // showDialogAdded. It writes to the add-person dialog fields, so it depends on
    // showDialogAddPerson having bound them.
    private val getNewIRInfoObserver =
        Observer<GetNewIRInfoTable> { getNewIRInfoTable ->
            if (getNewIRInfoTable != null) {
                when (getNewIRInfoTable.code) {
                    "697", "110" -> {
                        val strMsg = getString(R.string.please_enter_valid_requester)
                        showInvalidView(strMsg)
                    }
                    else -> {
                        showValidView()
                        maskedFullName.text = getNewIRInfoTable.maskName.toString()
                        toAddIrId = getNewIRInfoTable.irId.toString()
                        toAddMaskName = getNewIRInfoTable.maskName.toString()
                    }
                }
            }
        }

    // The selection dialog opens on every emission, including an empty or null list. In that case
    // irsList keeps its previous value, and showSelectIR shows the empty state only if irsList is
    // still empty.
    private val authorizedIRsObserver =
        Observer<List<GetAuthorizedIrsTable>?> { authorizedIRsList ->
            if (!authorizedIRsList.isNullOrEmpty())
                irsList = authorizedIRsList

            showSelectIR()
        }

    // The order list is reloaded before the response is even checked, so the lists refresh on
    // success and on failure. Code "699", compared without case, shows the server's
    // displayMessage. Any other code shows the edit-success or the new-authorisation dialog,
    // depending on isEdit.
    private val updateAuthorizationObserver =
        Observer<UpdateOrderAuthorizationTable> { updateOrderAuthorizationTable ->
            viewModelOrders.getOrderList()
            if (updateOrderAuthorizationTable != null) {
                if (isEdit) {
                    isEdit = false
                    if (updateOrderAuthorizationTable.code.toString().equals("699", true))
                        CustomDialogs.showSimpleDialog(
                            requireActivity(),
                            updateOrderAuthorizationTable.displayMessage.toString()
                        )
                    else
                        showDialogSuccessEditAuthorisation()
                } else {
                    if (updateOrderAuthorizationTable.code.toString().equals("699", true))
                        CustomDialogs.showSimpleDialog(
                            requireActivity(),
                            updateOrderAuthorizationTable.displayMessage.toString()
                        )
                    else
                        showDialogSuccessAuthorisation()
                }
            }
        }

    // Any non-null response opens the added dialog. Its code is not checked here.
    private val authorizeIRObserver =
        Observer<AuthorizeIRTable> { authorizeIRTable ->
            if (authorizeIRTable != null) {
                showDialogAdded()
            }
        }

    // A null response does nothing. Code "699" shows the server message on both paths. Otherwise a
    // reject started from showDialogRejectOrder shows the reject-success dialog, whose close
    // reloads the list, and a cancel from editOptions reloads the list directly.
    private val cancelAuthorizationObserver =
        Observer<CancelAuthorizationTable> { cancelAuthorizationTable ->
            if (cancelAuthorizationTable != null) {
                if (isReject) {
                    isReject = false
                    if (cancelAuthorizationTable.code.toString().equals("699", true))
                        CustomDialogs.showSimpleDialog(
                            requireActivity(),
                            cancelAuthorizationTable.displayMessage.toString()
                        )
                    else
                        showDialogSuccessReject()
                } else {
                    if (cancelAuthorizationTable.code.toString().equals("699", true))
                        CustomDialogs.showSimpleDialog(
                            requireActivity(),
                            cancelAuthorizationTable.displayMessage.toString()
                        )
                    else
                        viewModelOrders.getOrderList()
                }
            }
        }

    // On code "110" the verify dialog stays open with a red outline and the invalid text, so the
    // user can retype the id. Its text watcher clears that state once the length is not 8. Any
    // other code dismisses the dialog and shows the verify-success dialog.
    private val verifyAuthorizationObserver =
        Observer<VerifyAuthorizationTable> { verifyAuthorizationTable ->
            if (verifyAuthorizationTable != null) {
                val isVerifyFailed: Boolean = (verifyAuthorizationTable.code == "110")
                if (isVerifyFailed) {
                    textInputVerifyIrId.background = resources.getDrawable(R.drawable.button_semi_round_outline_red)
                    textInvalidVerify.visibility = View.VISIBLE
                } else {
                    verifyDialog.dismiss()
                    showDialogSuccessVerify()
                }
            }
        }

    // Only the first pick-up entry is used. It fills the pick-up number label and recordId and
    // loads its qrLink image into the QR view through Utils.setPicassoImageUrl. A null or empty
    // list leaves the previous values on screen.
    private val pickUpDetailsObserver = Observer<List<PickUpDetails>> { pickUpDetails ->
        if (!pickUpDetails.isNullOrEmpty()) {
            val firstPickUp = pickUpDetails[0]
            val pickUpNo = getString(R.string.label_pickup_num) + ": " + firstPickUp.pickupId.toString()
            requireView().findViewById<TextView>(R.id.textPickUpNo).text = pickUpNo
            recordId = firstPickUp.pickupId.toString()
            val imgUrl = firstPickUp.qrLink.toString()
            val img = requireView().findViewById<ImageView>(R.id.imgQrCode)
            Utils.setPicassoImageUrl(imgUrl, img)
            requireView().findViewById<ImageView>(R.id.imgQrCode).visibility = View.VISIBLE
        }
    }

    // Groups the detail rows into one list per order number. For each id from
    // Utils.getUniqueOrderNos it scans every row and compares the order numbers as strings without
    // case. For example, rows "A1", "a1" and "B2" with ids ["A1", "B2"] give groups of 2 and 1
    // rows. Each group becomes one entry of CollectionDetailsAdapter.
    private val orderDetailsObserver =
        Observer<List<OrderDetails>> { orderDetailsTables ->
            if (!orderDetailsTables.isNullOrEmpty()) {
                val uniqueIds = Utils.getUniqueOrderNos(orderDetailsTables)
                val listOrders = ArrayList<List<OrderDetails>>()

                var listItems: ArrayList<OrderDetails>
                for (id in uniqueIds) {

                    listItems = ArrayList<OrderDetails>()
                    for (orderDetailsTable in orderDetailsTables) {
                        if (orderDetailsTable.orderNo.toString().equals(id.toString(), true))
                            listItems.add(orderDetailsTable)
                    }

                    listOrders.add(listItems)
                }

                val viewForCollection = requireView().findViewById<RecyclerView>(R.id.recyclerForCollection)
                viewForCollection.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
                collectionDetailsAdapter = CollectionDetailsAdapter(requireActivity(), listOrders)
                requireView().findViewById<RecyclerView>(R.id.recyclerForCollection).adapter = collectionDetailsAdapter
                requireView().findViewById<RecyclerView>(R.id.recyclerForCollection).visibility = View.VISIBLE
            }
        }

    // Each entry goes to setupDisclaimerView, which fills a title or a body by its resId. If a
    // resId appears twice, the later entry's value is the one shown.
    private val disclaimersObserver =
        Observer<List<DisclaimerTable>> { disclaimers ->
            if (!disclaimers.isNullOrEmpty()) {
                for (table in disclaimers) {
                    setupDisclaimerView(table)
                }
            }
        }

    // A non-empty label fills the section's title and its body, with "<br>" turned into newlines,
    // and shows the section. A null or empty label hides it. A null CollectionTerms hides both
    // sections.
    private val collectionTermsObserver =
        Observer<CollectionTerms> { collectionTerms ->
            if (collectionTerms != null) {
                if (!collectionTerms.labelSelfCol.isNullOrEmpty()) {
                    requireView().findViewById<TextView>(R.id.textLabelSelfCollection).text = collectionTerms.labelSelfCol.toString()
                    requireView().findViewById<TextView>(R.id.textSelfCollection).text = collectionTerms.contentSelfCol.toString().replace("<br>", "\n")
                    showSelfCollectionDisclaimer(true)
                } else {
                    showSelfCollectionDisclaimer(false)
                }
                if (!collectionTerms.labelThirdPartyCol.isNullOrEmpty()) {
                    requireView().findViewById<TextView>(R.id.textLabelThirdPartyCollection).text = collectionTerms.labelThirdPartyCol.toString()
                    requireView().findViewById<TextView>(R.id.textThirdpartyCollection).text = collectionTerms.contentThirdPartyCol.toString().replace("<br>", "\n")
                    showThirdPartyCollectionDisclaimer(true)
                } else {
                    showThirdPartyCollectionDisclaimer(false)
                }
            } else {
                showSelfCollectionDisclaimer(false)
                showThirdPartyCollectionDisclaimer(false)
            }
        }

    // True shows the collection panel. False hides it and requests the order list, which is how
    // the lists are first loaded after init asks for the pick-up status.
    private val hasForPickUpObserver =
        Observer<Boolean> { isShow ->
            if (isShow)
                requireView().findViewById<ConstraintLayout>(R.id.layoutForCollection).visibility = View.VISIBLE
            else {
                requireView().findViewById<ConstraintLayout>(R.id.layoutForCollection).visibility = View.GONE
                viewModelOrders.getOrderList()
            }
        }

    // Only code "000", compared without case, closes the panel and asks for the pick-up status
    // again. The status result then goes through hasForPickUpObserver. Other codes and null leave
    // the panel open.
    private val setCollectedObserver = Observer<CollectedTable> { collectedTable ->
        if (collectedTable != null) {
            if (collectedTable.code.equals("000", true)) {
                requireView().findViewById<ConstraintLayout>(R.id.layoutForCollection).visibility = View.GONE
                viewModelCheckout.getPickUpStatus()
            }
        }
    }

    // Uses view!!, so it must run only after onCreateView, as init does. Each tab handler sets
    // tabSelected, restyles the three tabs, shows the matching sections, sets the select-all and
    // authorise state, and finally calls itemSelectedCount.
    @SuppressLint("NotifyDataSetChanged")
    private fun setupOnClicks() {

        view!!.findViewById<TextView>(R.id.buttonAllOrders).setOnClickListener {
            tabSelected = 0

            view!!.findViewById<TextView>(R.id.buttonAllOrders).setTextColor(resources.getColor(R.color.vconColorPrimary))
            view!!.findViewById<TextView>(R.id.buttonMyOwnPurchases).setTextColor(resources.getColor(R.color.textFaded))
            view!!.findViewById<TextView>(R.id.buttonThirdPartyPurchases).setTextColor(resources.getColor(R.color.textFaded))

            view!!.findViewById<TextView>(R.id.buttonAllOrders).setBackgroundResource(R.drawable.button_round_blue)
            view!!.findViewById<TextView>(R.id.buttonMyOwnPurchases).setBackgroundResource(0)
            view!!.findViewById<TextView>(R.id.buttonThirdPartyPurchases).setBackgroundResource(0)

            view!!.findViewById<View>(R.id.layoutOwnPurchases).setVisibility(View.VISIBLE)
            view!!.findViewById<View>(R.id.layoutThirdPartyPurchases).setVisibility(View.VISIBLE)

            // On the All Orders tab, select-all and authorise are enabled from the orders adapter
            // count alone. Selectable items do not affect this step.
            if (toCollectOrdersAdapter.itemCount > 0) {
                Utils.isCheckboxEnabled(requireActivity(), view!!.findViewById<CheckBox>(R.id.toCollectSelectAllCheckBox), true)
                isButtonAuthoriseEnabled(true)
            } else {
                Utils.isCheckboxEnabled(requireActivity(), view!!.findViewById<CheckBox>(R.id.toCollectSelectAllCheckBox), false)
                isButtonAuthoriseEnabled(false)
            }
            itemSelectedCount()
        }

        view!!.findViewById<TextView>(R.id.buttonMyOwnPurchases).setOnClickListener {
            tabSelected = 1

            view!!.findViewById<TextView>(R.id.buttonAllOrders).setTextColor(resources.getColor(R.color.textFaded))
            view!!.findViewById<TextView>(R.id.buttonMyOwnPurchases).setTextColor(resources.getColor(R.color.vconColorPrimary))
            view!!.findViewById<TextView>(R.id.buttonThirdPartyPurchases).setTextColor(resources.getColor(R.color.textFaded))

            view!!.findViewById<TextView>(R.id.buttonAllOrders).setBackgroundResource(0)
            view!!.findViewById<TextView>(R.id.buttonMyOwnPurchases).setBackgroundResource(R.drawable.button_round_blue)
            view!!.findViewById<TextView>(R.id.buttonThirdPartyPurchases).setBackgroundResource(0)

            view!!.findViewById<View>(R.id.layoutThirdPartyPurchases).setVisibility(View.GONE)
            view!!.findViewById<View>(R.id.layoutOwnPurchases).setVisibility(View.VISIBLE)

            // On the own-purchases tab, authorise depends on the orders count, while select-all is
            // enabled if either the orders or the selectable adapter has items.
            if (toCollectOrdersAdapter.itemCount > 0) {
                isButtonAuthoriseEnabled(true)
            } else {
                isButtonAuthoriseEnabled(false)
            }

            if (toCollectOrdersAdapter.itemCount + toCollectInSelectableAdapter.itemCount > 0) {
                Utils.isCheckboxEnabled(requireActivity(), view!!.findViewById<CheckBox>(R.id.toCollectSelectAllCheckBox), true)
            } else {
                Utils.isCheckboxEnabled(requireActivity(), view!!.findViewById<CheckBox>(R.id.toCollectSelectAllCheckBox), false)
            }
            itemSelectedCount()
        }

        view!!.findViewById<TextView>(R.id.buttonThirdPartyPurchases).setOnClickListener {
            tabSelected = 2

            // Authorising is never offered on the third-party tab, whatever is selected there.
            isButtonAuthoriseEnabled(false)

            view!!.findViewById<TextView>(R.id.buttonAllOrders).setTextColor(resources.getColor(R.color.textFaded))
            view!!.findViewById<TextView>(R.id.buttonMyOwnPurchases).setTextColor(resources.getColor(R.color.textFaded))
            view!!.findViewById<TextView>(R.id.buttonThirdPartyPurchases).setTextColor(resources.getColor(R.color.vconColorPrimary))

            view!!.findViewById<TextView>(R.id.buttonAllOrders).setBackgroundResource(0)
            view!!.findViewById<TextView>(R.id.buttonMyOwnPurchases).setBackgroundResource(0)
            view!!.findViewById<TextView>(R.id.buttonThirdPartyPurchases).setBackgroundResource(R.drawable.button_round_blue)

            view!!.findViewById<View>(R.id.layoutOwnPurchases).setVisibility(View.GONE)
            view!!.findViewById<View>(R.id.layoutThirdPartyPurchases).setVisibility(View.VISIBLE)

            if (toCollectInSelectableAdapter.itemCount > 0) {
                Utils.isCheckboxEnabled(requireActivity(), view!!.findViewById<CheckBox>(R.id.toCollectSelectAllCheckBox), true)
            } else {
                Utils.isCheckboxEnabled(requireActivity(), view!!.findViewById<CheckBox>(R.id.toCollectSelectAllCheckBox), false)
            }
            itemSelectedCount()
        }

        view!!.findViewById<ImageView>(R.id.chevronOwnPurchasesOrders).setOnClickListener {
            // slideView is given the opposite of the list's current visibility as the target
            // state. rotateImage receives the visibility as read after slideView returns. The same
            // pattern is used for the other chevrons and for the collection panel's sections.
            UtilsButtons.slideView(view!!.findViewById<ConstraintLayout>(R.id.parent1),view!!.findViewById<RecyclerView>(R.id.recyclerOwnPurchasesOrders), !(view!!.findViewById<RecyclerView>(R.id.recyclerOwnPurchasesOrders).visibility == View.VISIBLE))
            UtilsButtons.rotateImage(view!!.findViewById<ImageView>(R.id.chevronOwnPurchasesOrders), (view!!.findViewById<RecyclerView>(R.id.recyclerOwnPurchasesOrders).visibility == View.VISIBLE))
        }

        view!!.findViewById<ImageView>(R.id.chevronOwnPurchasesInProgress).setOnClickListener {
            UtilsButtons.slideView(view!!.findViewById<ConstraintLayout>(R.id.parent2),view!!.findViewById<RecyclerView>(R.id.recyclerOwnPurchasesInProgress), !(view!!.findViewById<RecyclerView>(R.id.recyclerOwnPurchasesInProgress).visibility == View.VISIBLE))
            UtilsButtons.rotateImage(view!!.findViewById<ImageView>(R.id.chevronOwnPurchasesInProgress), (view!!.findViewById<RecyclerView>(R.id.recyclerOwnPurchasesInProgress).visibility == View.VISIBLE))
        }

        view!!.findViewById<ImageView>(R.id.chevronThirdPartyPurchasesAcceptable).setOnClickListener {
            UtilsButtons.slideView(view!!.findViewById<ConstraintLayout>(R.id.parent3),view!!.findViewById<RecyclerView>(R.id.recyclerThirdPartyPurchasesAcceptable), !(view!!.findViewById<RecyclerView>(R.id.recyclerThirdPartyPurchasesAcceptable).visibility == View.VISIBLE))
            UtilsButtons.rotateImage(view!!.findViewById<ImageView>(R.id.chevronThirdPartyPurchasesAcceptable), (view!!.findViewById<RecyclerView>(R.id.recyclerThirdPartyPurchasesAcceptable).visibility == View.VISIBLE))
        }

        view!!.findViewById<ImageView>(R.id.chevronThirdPartyPurchasesSelectable).setOnClickListener {
            UtilsButtons.slideView(view!!.findViewById<ConstraintLayout>(R.id.parent4),view!!.findViewById<RecyclerView>(R.id.recyclerThirdPartyPurchasesSelectable), !(view!!.findViewById<RecyclerView>(R.id.recyclerThirdPartyPurchasesSelectable).visibility == View.VISIBLE))
            UtilsButtons.rotateImage(view!!.findViewById<ImageView>(R.id.chevronThirdPartyPurchasesSelectable), (view!!.findViewById<RecyclerView>(R.id.recyclerThirdPartyPurchasesSelectable).visibility == View.VISIBLE))
        }

        view!!.findViewById<TextView>(R.id.buttonToCollectAuthorise).setOnClickListener {

            // getSelectedOrders must run first, because the reply to getAuthorizedIRs opens
            // showSelectIR, which lists the orders in currentOrdersList.
            getSelectedOrders()
            viewModelAuthorization.getAuthorizedIRs()
        }

        view!!.findViewById<TextView>(R.id.buttonToCollectForCollection).setOnClickListener {

            // Collecting requires the IR to have provided a document
            if (VconApi.Companion.irInfo.documentProvided.isNullOrEmpty() || VconApi.Companion.irInfo.documentProvided == "null") {
                showDialogUploadRequired()

            } else {
                // Order numbers are joined with a leading comma that substring(1) removes, in the
                // same way as in showConfirmAuthorization. For example, orders 5 and 9 send "5,9".
                getSelectedOrders()

                var orderNumList = ""
                for(item in currentOrdersList) {
                    orderNumList += "," + item.orderNum.toString()
                }

                // Which disclaimer sections are shown depends on the counts from the last
                // itemSelectedCount, not on currentOrdersList. Self-collection shows when orders
                // are selected, third-party when selectable items are.
                if (selOrdersCount>0) {
                    showSelfCollectionDisclaimer(true)
                } else {
                    showSelfCollectionDisclaimer(false)
                }
                if (selSelectablesCount>0) {
                    showThirdPartyCollectionDisclaimer(true)
                } else {
                    showThirdPartyCollectionDisclaimer(false)
                }
                // The disclaimer texts are requested and arrive later in disclaimersObserver. The
                // collect request goes out at the same time, and the panel is shown straight away
                // without waiting for either response.
                viewModelCheckout.getDisclaimers()

                viewModelCheckout.collectOrders(orderNumList.substring(1))

                view!!.findViewById<ConstraintLayout>(R.id.layoutForCollection).setVisibility(View.VISIBLE)
            }
        }

        // Copies the checkbox state onto each item's itemSelected flag: orders on tabs 0 and 1,
        // selectable items on tabs 0 and 2. Items on the other adapter keep their own state.
        // notifyDataSetChanged redraws the rows, and itemSelectedCount updates the counts and
        // buttons.
        view!!.findViewById<CheckBox>(R.id.toCollectSelectAllCheckBox).setOnClickListener {
            if (tabSelected == 0 || tabSelected == 1) {
                for(item in toCollectOrdersAdapter.getOrderlist()) {
                    item.itemSelected = view!!.findViewById<CheckBox>(R.id.toCollectSelectAllCheckBox).isChecked
                }
                toCollectOrdersAdapter.notifyDataSetChanged()
            }
            if (tabSelected == 0 || tabSelected ==2) {
                for(item in toCollectInSelectableAdapter.getOrderlist()) {
                    item.itemSelected = view!!.findViewById<CheckBox>(R.id.toCollectSelectAllCheckBox).isChecked
                }
                toCollectInSelectableAdapter.notifyDataSetChanged()
            }
            itemSelectedCount()
        }

        view!!.findViewById<LinearLayout>(R.id.labelOrderDetails).setOnClickListener {
            UtilsButtons.slideView(view!!.findViewById<ConstraintLayout>(R.id.parent5),view!!.findViewById<RecyclerView>(R.id.recyclerForCollection), !(view!!.findViewById<RecyclerView>(R.id.recyclerForCollection).visibility == View.VISIBLE))
            UtilsButtons.rotateImage(view!!.findViewById<ImageView>(R.id.chevronOrderDetails), (view!!.findViewById<RecyclerView>(R.id.recyclerForCollection).visibility == View.VISIBLE))
        }

        view!!.findViewById<LinearLayout>(R.id.labelSelfCollection).setOnClickListener {
            UtilsButtons.slideView(view!!.findViewById<ConstraintLayout>(R.id.parent6),view!!.findViewById<TextView>(R.id.textSelfCollection), !(view!!.findViewById<TextView>(R.id.textSelfCollection).visibility == View.VISIBLE))
            UtilsButtons.rotateImage(view!!.findViewById<ImageView>(R.id.chevronSelfCollection), (view!!.findViewById<TextView>(R.id.textSelfCollection).visibility == View.VISIBLE))
        }

        view!!.findViewById<LinearLayout>(R.id.labelThirdPartyCollection).setOnClickListener {
            UtilsButtons.slideView(view!!.findViewById<ConstraintLayout>(R.id.parent7),view!!.findViewById<TextView>(R.id.textThirdpartyCollection), !(view!!.findViewById<TextView>(R.id.textThirdpartyCollection).visibility == View.VISIBLE))
            UtilsButtons.rotateImage(view!!.findViewById<ImageView>(R.id.chevronThirdPartyCollection), (view!!.findViewById<TextView>(R.id.textThirdpartyCollection).visibility == View.VISIBLE))
        }

        // Closing the panel asks for the pick-up status again, so hasForPickUpObserver decides
        // whether the order list is reloaded.
        view!!.findViewById<ImageView>(R.id.closeForCollection).setOnClickListener {
            view!!.findViewById<ConstraintLayout>(R.id.layoutForCollection).setVisibility(View.GONE)
            viewModelCheckout.getPickUpStatus()
        }
    }

    // Counts the checked items in the orders and selectable adapters and sets the label, buttons
    // and select-all for the current tab. For example, on tab 0 with 2 of 3 orders and 1 of 1
    // selectable checked: totalItemSel is 3, authorise is off, collection is on, and select-all is
    // unchecked because 4 is not 3. Tabs 1 and 2 count only their own adapter for the label, but
    // both counts are still stored.
    fun itemSelectedCount() {
        val totalOrderItems = toCollectOrdersAdapter.itemCount
        val totalSelItems = toCollectInSelectableAdapter.itemCount
        val totalItem = totalOrderItems + totalSelItems
        val totalItemSel = toCollectOrdersAdapter.orderSelectedCount() + toCollectInSelectableAdapter.selectableSelectedCount()

        this.selOrdersCount = toCollectOrdersAdapter.orderSelectedCount()
        this.selSelectablesCount = toCollectInSelectableAdapter.selectableSelectedCount()

        when (tabSelected)
        {
            0 -> {
                if ((totalItemSel > 0)) {
                    textSelectedToCollectCount.text = "$totalItemSel ${this.context?.getString(R.string.item_selected)}"
                    // Authorising is only allowed when no selectable items are selected
                    if (selOrdersCount > 0 && selSelectablesCount > 0) {
                        isButtonAuthoriseEnabled(false)
                    } else if (selOrdersCount <= 0 && selSelectablesCount > 0) {
                        isButtonAuthoriseEnabled(false)
                    } else {
                        isButtonAuthoriseEnabled(true)
                    }
                    isButtonForCollectionEnabled(true)
                    // Select-all shows as checked only when every item in both adapters is
                    // checked.
                    toCollectSelectAllCheckBox.isChecked = totalItem == totalItemSel
                } else {
                    noItemSelected()
                }
            }
            1 -> {
                if ((toCollectOrdersAdapter.orderSelectedCount() > 0)) {
                    textSelectedToCollectCount.text = "${toCollectOrdersAdapter.orderSelectedCount()} ${this.context?.getString(R.string.item_selected)}"
                    isButtonAuthoriseEnabled(true)
                    isButtonForCollectionEnabled(true)
                    // The select-all state here compares only the orders adapter. Selectable items
                    // still checked from tab 0 stay checked and are still picked up by
                    // getSelectedOrders.
                    toCollectSelectAllCheckBox.isChecked = totalOrderItems == toCollectOrdersAdapter.orderSelectedCount()
                } else {
                    noItemSelected()
                }
            }
            2 -> {
                if (toCollectInSelectableAdapter.selectableSelectedCount() > 0) {
                    textSelectedToCollectCount.text = "${toCollectInSelectableAdapter.selectableSelectedCount()} ${this.context?.getString(R.string.item_selected)}"
                    isButtonAuthoriseEnabled(false)
                    isButtonForCollectionEnabled(true)
                    toCollectSelectAllCheckBox.isChecked = totalSelItems == toCollectInSelectableAdapter.selectableSelectedCount()
                } else {
                    noItemSelected()
                }
            }
        }
    }

    // When nothing is selected on the current tab, select-all is cleared and both action buttons
    // are disabled. This also applies when other tabs have checked items.
    private fun noItemSelected(){
        toCollectSelectAllCheckBox.isChecked = false
        textSelectedToCollectCount.text = "No ${this.context?.getString(R.string.item_selected)}"
        isButtonAuthoriseEnabled(false)
        isButtonForCollectionEnabled(false)
    }

    // Uses the synthetic button property, so it needs the fragment view. Enabled and disabled each
    // set isEnabled, the text colour and the outline drawable together.
    private fun isButtonAuthoriseEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            buttonToCollectAuthorise.isEnabled = true
            buttonToCollectAuthorise.setTextColor(resources.getColor(R.color.vconColorPrimary))
            buttonToCollectAuthorise.background = resources.getDrawable(R.drawable.button_semi_round_outline_navy_blue)
        } else {
            buttonToCollectAuthorise.isEnabled = false
            buttonToCollectAuthorise.setTextColor(resources.getColor(R.color.disabledColor))
            buttonToCollectAuthorise.background = resources.getDrawable(R.drawable.button_semi_round_outline_disabled)
        }
    }

    // Only isEnabled and the background change here. The text colour stays as it is.
    private fun isButtonForCollectionEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            buttonToCollectForCollection.isEnabled = true
            buttonToCollectForCollection.background = resources.getDrawable(R.drawable.button_semi_round_navy_blue)
        } else {
            buttonToCollectForCollection.isEnabled = false
            buttonToCollectForCollection.background = resources.getDrawable(R.drawable.button_semi_round_disabled_2)
        }
    }

    // Clears the list first so repeated calls do not pile up entries. It then adds checked orders
    // before checked selectable items, whichever tab is showing.
    private fun getSelectedOrders() {
        currentOrdersList.clear()
        toCollectOrdersAdapter.getOrderlist().forEach {
            if (it.itemSelected) {
                currentOrdersList.add(it)
            }
        }
        toCollectInSelectableAdapter.getOrderlist().forEach {
            if (it.itemSelected) {
                currentOrdersList.add(it)
            }
        }
    }

    // Inflated without a parent, so the view gets its layout params from the LinearLayout it is
    // added to. The caller passes the full label text, for example "No. 12".
    private fun getOrderTagView(orderNum: String?): View {
        val view = layoutInflater.inflate(R.layout.item_order_no_to_authorise, null)
        view.findViewById<TextView>(R.id.selIROrderNo).text = orderNum
        return view
    }

    // T1 and T3 set the self and third-party titles. T2 and T4 set their bodies, with "<br>"
    // replaced by newlines. Any other resId is ignored.
    private fun setupDisclaimerView(discItem: DisclaimerTable) {
        when (discItem.resId.toString()) {
            "CollectionDisplay_T1" -> {//Disclaimer Tittle
                textLabelSelfCollection.text = discItem.resValue.toString()
            }

            "CollectionDisplay_T2" -> {//Disclaimer Desc
                textSelfCollection.text = discItem.resValue.toString().replace("<br>", "\n")
            }

            "CollectionDisplay_T3" -> {//Disclaimer Tittle
                textLabelThirdPartyCollection.text = discItem.resValue.toString()
            }

            "CollectionDisplay_T4" -> {//Disclaimer Desc
                textThirdpartyCollection.text = discItem.resValue.toString().replace("<br>", "\n")
            }
        }
    }

    // The self-collection section also toggles collectionDivider. The third-party section has no
    // divider of its own.
    private fun showSelfCollectionDisclaimer(isShow: Boolean) {
        if (isShow) {
            labelSelfCollection.visibility = View.VISIBLE
            textSelfCollection.visibility = View.VISIBLE
            collectionDivider.visibility = View.VISIBLE
        } else {
            collectionDivider.visibility = View.GONE
            textSelfCollection.visibility = View.GONE
            labelSelfCollection.visibility = View.GONE
        }
    }

    private fun showThirdPartyCollectionDisclaimer(isShow: Boolean) {
        if (isShow) {
            labelThirdPartyCollection.visibility = View.VISIBLE
            textThirdpartyCollection.visibility = View.VISIBLE
        } else {
            textThirdpartyCollection.visibility = View.GONE
            labelThirdPartyCollection.visibility = View.GONE
        }
    }

    // A null item sends null order and receipt numbers. The URL comes back through
    // receiptUrlObserver.
    internal fun productItemClicked(item: GetOrderListTable?) {
        viewModelOrders.getReceiptUrl(item?.orderNum, item?.receiptNum)
    }

    // Opens a bottom sheet for an order. Change-collection-point sets isEdit, remembers the
    // current authorizedTCO for the selection list, makes this order the only entry in
    // currentOrdersList and requests the authorised IRs, which opens showSelectIR.
    // Cancel-authorisation asks for confirmation and leaves isReject false, so a successful cancel
    // just reloads the list.
    fun editOptions(item: GetOrderListTable?) {
        try {
            val optionsView = layoutInflater.inflate(R.layout.layout_dialog_edit_options, null)
            val textChangeCollectionPoint = optionsView.findViewById<TextView>(R.id.textChangePicker)
            val textCancelAuthorisation = optionsView.findViewById<TextView>(R.id.textCancelAuth)
            val textClose = optionsView.findViewById<TextView>(R.id.textClose)
            val alertDialog = CustomDialogs.getAlertDialogBottom(optionsView, requireActivity())
            alertDialog.show()
            textChangeCollectionPoint.setOnClickListener(View.OnClickListener {
                isEdit = true
                alertDialog.dismiss()
                currentIR = item!!.authorizedTCO.toString()
                currentOrdersList.clear()
                currentOrdersList.add(item)
                viewModelAuthorization.getAuthorizedIRs()
            })

            textCancelAuthorisation.setOnClickListener(View.OnClickListener {
                alertDialog.dismiss()
                showDialogCancelAuthorisation(item!!.recordID.toString())
            })
            textClose.setOnClickListener(View.OnClickListener { alertDialog.dismiss() })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Builds a new selection sheet each time. It lists the order tags from currentOrdersList. With
    // IRs it shows the list and confirm, and shows the add-more option only while fewer than 3 IRs
    // exist: 2 IRs show it, 3 hide it. With none, only the empty layout shows, and tapping it
    // opens the add-person dialog.
    private fun showSelectIR() {
        try {
            val view: View = layoutInflater.inflate(R.layout.layout_dialog_ir_selection, null)
            val layoutOrdersList: LinearLayout = view.findViewById(R.id.layoutOrderNos)
            val recyclerIRs: RecyclerView = view.findViewById(R.id.recyclerSelIR)
            val textConfirm: TextView = view.findViewById(R.id.confirmSelIR)
            val imageClose: ImageView = view.findViewById(R.id.iconSelIR)
            val layoutAddMore: ConstraintLayout = view.findViewById(R.id.buttonAddMoreSelectionIR)
            val layoutIRs: ConstraintLayout = view.findViewById(R.id.emptyAuthorizedIR)
            val layoutEmpty: ConstraintLayout = view.findViewById(R.id.emptyAuthorizedIR)

            var value = ""
            for (orderTable in currentOrdersList) {
                value += ","+ orderTable.orderNum
                layoutOrdersList.addView(getOrderTagView("No. ${orderTable.orderNum}"))
            }

            if (irsList.isNotEmpty()) {
                layoutEmpty.visibility = GONE
                if (irsList.size < 3) {
                    layoutAddMore.visibility = VISIBLE
                }
                else {
                    layoutAddMore.visibility = GONE
                }
                // The adapter gets currentIR together with the list. isAlreadyAuthorised and
                // getSelectedIR later read this adapter's list.
                selectAuthorizeIRAdapter = SelectAuthorizeIRAdapter(requireActivity(), currentIR, irsList)
                recyclerIRs.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                recyclerIRs.adapter = selectAuthorizeIRAdapter
                recyclerIRs.visibility = VISIBLE
                textConfirm.visibility = VISIBLE
            }
            else {
                selectAuthorizeIRAdapter = SelectAuthorizeIRAdapter(requireActivity(), currentIR, emptyList())
                recyclerIRs.visibility = GONE
                layoutAddMore.visibility = GONE
                textConfirm.visibility = GONE
                layoutIRs.visibility = VISIBLE
            }

            dialogIRSelection = CustomDialogs.getAlertDialogBottom(view, requireActivity())
            dialogIRSelection.show()

            // Confirming with no IR chosen shows an alert and keeps the sheet open. Otherwise the
            // confirmation dialog opens on top of it.
            textConfirm.setOnClickListener {
                newAuthorizedIR = getSelectedIR()
                if (newAuthorizedIR.isNotEmpty()) {
                    showConfirmAuthorization()
                }
                else {
                    showAlertDialogFragment(getString(R.string.no_item_selected, "No"))
                }
            }

            layoutAddMore.setOnClickListener {
                dialogIRSelection.dismiss()
                showDialogAddPerson()
            }

            layoutIRs.setOnClickListener {
                dialogIRSelection.dismiss()
                showDialogAddPerson()
            }

            // Clearing isEdit here makes a later update from the authorise button show the
            // new-authorisation success dialog, not the edit one.
            imageClose.setOnClickListener {
                isEdit = false
                dialogIRSelection.dismiss()
            }
        }
        catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    // Returns the id of the first item whose isSelected flag the adapter has set, or an empty
    // string if none is selected. showSelectIR treats the empty string as nothing chosen.
    private fun getSelectedIR () : String {
        var ir = ""
            for (selectIR in selectAuthorizeIRAdapter.list) {
            if (selectIR.isSelected) {
                ir = selectIR.irId.toString()
                break
            }
        }
        return ir
    }

    // Opens on top of the selection sheet and lists the same orders and the chosen IR. Close
    // dismisses both sheets, cancel closes only this one so another IR can be picked, and confirm
    // closes both and sends the update. The reply goes to updateAuthorizationObserver.
    private fun showConfirmAuthorization() {
        try {
            val view: View = layoutInflater.inflate(R.layout.layout_dialog_confirm_authorized, null)
            val layoutOrdersList: LinearLayout = view.findViewById(R.id.layoutOrderNos)
            val textIRId : TextView = view.findViewById(R.id.confirmIRID)
            val imageClose : ImageView = view.findViewById(R.id.addClose)
            val textCancel : TextView = view.findViewById(R.id.addCancel)
            val textConfirm : TextView = view.findViewById(R.id.addConfirm)

            var orderNumList = ""

            // orderNumList collects order numbers each with a leading comma, e.g. orders 12 and 34 give
            // ",12,34", and substring(1) later strips the first comma to send "12,34".
            for (order in currentOrdersList) {
                orderNumList += ","+ order.orderNum
                layoutOrdersList.addView(getOrderTagView("No. ${order.orderNum}"))
            }

            textIRId.text = newAuthorizedIR

            var dialog = CustomDialogs.getAlertDialogBottom(view, requireActivity())
            dialog.show()

            imageClose.setOnClickListener {
                dialogIRSelection.dismiss()
                dialog.dismiss()
            }

            textCancel.setOnClickListener {
                dialog.dismiss()
            }

            textConfirm.setOnClickListener {
                dialogIRSelection.dismiss()
                dialog.dismiss()
                // With no current orders orderNumList stays empty, and substring(1) on an empty string
                // throws StringIndexOutOfBoundsException inside the click handler, outside the
                // surrounding try block.
                viewModelAuthorization.updateOrderAuthorization (newAuthorizedIR, orderNumList.substring(1))
            }
        }
        catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    // Confirming sends cancelAuthorization for the given record id. The reply goes to
    // cancelAuthorizationObserver, which reloads the list unless isReject is set.
    private fun showDialogCancelAuthorisation(recordId : String) {

        try {
            val view: View = layoutInflater.inflate(R.layout.layout_dialog_cancel_authorisation, null)
            val textYes : TextView = view.findViewById(R.id.cancelYes)
            val textNo : TextView = view.findViewById(R.id.cancelNo)

            val dialog  = CustomDialogs.getAlertDialog(view, requireActivity())
            dialog.show()

            textYes.setOnClickListener {
                dialog.dismiss()
                viewModelAuthorization.cancelAuthorization (recordId)
            }

            textNo.setOnClickListener {
                dialog.dismiss()
            }
        }
        catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    // Switches the add-person confirm button between enabled with the navy background and disabled
    // with the grey one.
    private fun isConfirmAddEnabled(isEnable : Boolean) {
        if (isEnable) {
            confirmAdd.isEnabled = true
            confirmAdd.background = resources.getDrawable(R.drawable.button_semi_round_navy_blue, null)
        }
        else {
            confirmAdd.isEnabled = false
            confirmAdd.background = resources.getDrawable(R.drawable.button_semi_round_disabled_2, null)
        }
    }

    // Hides the validation text, icon, name row and the button row. This is why the add-person
    // buttons only appear after a local check or a getNewIRInfo reply.
    private fun defInvisibleViews() {
        textValid.visibility = GONE
        textInvalid.visibility = GONE
        iconValid.visibility = GONE
        layoutValid.visibility = GONE
        layoutButtons.visibility = GONE
    }

    // Shows the button row with confirm disabled, so the user can only cancel, and shows the given
    // message with a red outline.
    private fun showInvalidView(strMsg: String) {
        isConfirmAddEnabled(false)
        layoutButtons.visibility = VISIBLE
        layoutValid.visibility = GONE
        iconValid.visibility = GONE
        textInputIrId.background = resources.getDrawable(R.drawable.button_semi_round_outline_red, null)
        textValid.visibility = GONE
        textInvalid.text = strMsg
        textInvalid.visibility = View.VISIBLE
    }

    // Shows the masked-name row with confirm enabled and a green outline. getNewIRInfoObserver
    // fills the masked name right after calling this.
    @SuppressLint("InflateParams", "SetTextI18n")

    private fun showValidView(){
        isConfirmAddEnabled(true)
        layoutButtons.visibility = View.VISIBLE
        layoutValid.visibility = View.VISIBLE
        iconValid.visibility = View.VISIBLE
        textInputIrId.background = resources.getDrawable(R.drawable.button_semi_round_outline_green)
        textValid.visibility = View.VISIBLE
        textInvalid.visibility = View.GONE
    }

    // Compares case-insensitively against the list of the last adapter built by showSelectIR. That
    // list is empty when showSelectIR found no authorised IRs.
    private fun isAlreadyAuthorised(irToCheck: String): Boolean {
        for (table in selectAuthorizeIRAdapter.list) {
            if (irToCheck.equals(table.irId, ignoreCase = true)) {
                return true
            }
        }
        return false
    }

    // Case-insensitive match against the logged-in IR id, so a user cannot add themselves.
    private fun isLoggedInIR(irToCheck: String): Boolean {
        if (irToCheck.equals(VconApi.irInfo.irId.toString(), ignoreCase = true)) {
            return true
        }
        return false
    }

    // On the GO action, an empty field is ignored. An already authorised IR or the user's own id
    // fails locally, and any other id goes to getNewIRInfo. The text watcher resets the validation
    // whenever the length is not 8, so typing a ninth character clears a valid result. Confirm
    // sends the field's current text to authorizeIR. Its result opens showDialogAdded, whose
    // buttons request the IR list again, which reopens the selection sheet.
    private fun showDialogAddPerson() {
        try {
            inflater = layoutInflater
            dialogView = inflater.inflate(R.layout.layout_dialog_authorized_person, null)

            textInputIrId = dialogView.findViewById(R.id.textInputIrId)
            textValid = dialogView.findViewById(R.id.textValid)
            textInvalid = dialogView.findViewById(R.id.textInvalid)
            iconValid = dialogView.findViewById(R.id.iconValid)
            iconCloseAdd = dialogView.findViewById(R.id.iconCloseAdd)
            layoutValid = dialogView.findViewById(R.id.layoutValidIrId)
            maskedFullName = dialogView.findViewById(R.id.maskedFullName)
            layoutButtons = dialogView.findViewById(R.id.layoutButtons)
            confirmAdd = dialogView.findViewById(R.id.confirmAddPerson)
            cancelAdd = dialogView.findViewById(R.id.cancelAddPerson)

            defInvisibleViews()
            isConfirmAddEnabled(false)

            val alertDialog = CustomDialogs.getAlertDialogBottom(dialogView, requireActivity())
            alertDialog.show()

            textInputIrId.setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    if (textInputIrId.text.toString().isNotEmpty()) {
                        val irId = textInputIrId.text.toString()
                        if (isAlreadyAuthorised(irId)) {
                            Utils.hideSoftKeyboard(requireActivity(), dialogView)
                            showInvalidView(getString(R.string.ir_already_authorised))
                        } else if (isLoggedInIR(irId)) {
                            Utils.hideSoftKeyboard(requireActivity(), dialogView)
                            showInvalidView(getString(R.string.not_found_ir_id))
                        } else {
                            viewModelAuthorization.getNewIRInfo(textInputIrId.text.toString())
                        }
                    }
                }
                // Returns true for every editor action, so the keyboard's default handling does
                // not run after this listener.
                return@setOnEditorActionListener true
            }

            textInputIrId.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Reset the validation state while the IR ID is not 8 characters long
                    if (textInputIrId.text.toString().length != 8) {
                        defInvisibleViews()
                        isConfirmAddEnabled(false)
                        textInputIrId.background =
                            resources.getDrawable(R.drawable.button_semi_round_outline_blue)
                    }
                }
            })

            iconCloseAdd.setOnClickListener {
                alertDialog.dismiss()
            }

            cancelAdd.setOnClickListener {
                alertDialog.dismiss()
            }

            confirmAdd.setOnClickListener {
                alertDialog.dismiss()
                viewModelAuthorization.authorizeIR(textInputIrId.text.toString())
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Shows the id and masked name saved by getNewIRInfoObserver. Both buttons request the
    // authorised IRs again, so the selection sheet reopens with the new person in it.
    @SuppressLint("InflateParams")
    private fun showDialogAdded() {
        try {
            val dialogView = layoutInflater.inflate(R.layout.layout_dialog_added_irid, null)
            val iconCloseAdded: ImageView = dialogView.findViewById(R.id.iconCloseAdded)
            val confirmAdded: TextView = dialogView.findViewById(R.id.confirmAdded)
            val addedIrId: TextView = dialogView.findViewById(R.id.addedIrId)
            val addedMaskName: TextView = dialogView.findViewById(R.id.addedMaskName)

            addedIrId.text = toAddIrId
            addedMaskName.text = toAddMaskName

            val alertDialog = CustomDialogs.getAlertDialogBottom(dialogView, requireActivity())
            alertDialog.show()

            iconCloseAdded.setOnClickListener {
                alertDialog.dismiss()
                viewModelAuthorization.getAuthorizedIRs()
            }

            confirmAdded.setOnClickListener {
                alertDialog.dismiss()
                viewModelAuthorization.getAuthorizedIRs()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // A top dialog with only a close icon. The order list was already reloaded by
    // updateAuthorizationObserver.
    @SuppressLint("InflateParams")
    private fun showDialogSuccessAuthorisation() {
        try {
            val dialogView = layoutInflater.inflate(R.layout.include_success_authorization, null)
            val icCloseSuccess: ImageView = dialogView.findViewById(R.id.icCloseSuccess)

            val alertDialog = CustomDialogs.getAlertDialogTop(dialogView, requireActivity())
            alertDialog.show()

            icCloseSuccess.setOnClickListener {
                alertDialog.dismiss()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    // Shows newAuthorizedIR. The go-to link moves that value into currentIR, clears
    // newAuthorizedIR and opens ActivityAuthorizedIRInformation with the id as the "IR_ID" extra.
    private fun showDialogSuccessEditAuthorisation() {
        try {
            val inflater = layoutInflater
            val dialogView = inflater.inflate(R.layout.include_success_update_authorize, null)
            val iconClose = dialogView.findViewById<ImageView>(R.id.icCloseEdit)
            val irId = dialogView.findViewById<TextView>(R.id.textEditIrId)
            val goTo = dialogView.findViewById<TextView>(R.id.textGoTo)
            irId.text = "IR ID: $newAuthorizedIR"
            val dialog = CustomDialogs.getAlertDialogTop(dialogView, requireActivity())
            dialog.show()
            iconClose.setOnClickListener { dialog.dismiss() }
            goTo.setOnClickListener {
                dialog.dismiss()
                currentIR = newAuthorizedIR
                newAuthorizedIR = ""
                val intent = Intent(requireActivity(), ActivityAuthorizedIRInformation::class.java)
                intent.putExtra("IR_ID", currentIR)
                startActivity(intent)
            }
        } catch (e: Exception) { e.printStackTrace() }
    }

    // Called from outside this fragment with the order being accepted. The dialog cannot be
    // cancelled by tapping outside it, so it closes only through its close icon or a successful
    // verify. GO with a non-empty field sends the typed IR and the order's record id to
    // verifyAuthorization.
    fun showDialogVerifyIR(item: GetOrderListTable) {
        try {
            verifyInflater = layoutInflater
            verifyDialogView = verifyInflater.inflate(R.layout.layout_dialog_verify_ir, null)
            textInputVerifyIrId = verifyDialogView.findViewById(R.id.verifyIrId)
            textInvalidVerify = verifyDialogView.findViewById(R.id.verifyInvalid)
            iconCloseVerify = verifyDialogView.findViewById(R.id.verifyClose)
            val builder = AlertDialog.Builder(requireActivity())
            verifyDialog = builder
                .setView(verifyDialogView)
                .setCancelable(false)
                .create()
            verifyDialog.window?.setGravity(Gravity.BOTTOM)
            verifyDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            verifyDialog.show()
            textInputVerifyIrId.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    if (textInputVerifyIrId.text.toString().isNotEmpty()) {
                        toAcceptIR = textInputVerifyIrId.text.toString()
                        viewModelAuthorization.verifyAuthorization(toAcceptIR, item.recordID.toString())
                    }
                }
                true
            }
            textInputVerifyIrId.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    //DO NOTHING
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    //DO NOTHING
                }

                override fun afterTextChanged(p0: Editable?) {
                    if (textInputVerifyIrId.text.toString().length != 8) {
                        textInvalidVerify.visibility = View.GONE
                        textInputVerifyIrId.background =
                            resources.getDrawable(R.drawable.button_semi_round_outline_blue)
                    }
                }
            })
            iconCloseVerify.setOnClickListener {
                verifyDialog.dismiss()
            }
        } catch (e: Exception) { e.printStackTrace() }
    }

    // Closing always reloads the order list. When the IR has no document, counting null, empty and
    // the text "null", it also opens the upload-required dialog.
    private fun showDialogSuccessVerify() {
        try {
            val inflater = layoutInflater
            val dialogView = inflater.inflate(R.layout.include_success_verification, null)
            val iconClose = dialogView.findViewById<ImageView>(R.id.icCloseAccept)
            val dialog = CustomDialogs.getAlertDialogTop(dialogView, requireActivity())
            dialog.show()
            iconClose.setOnClickListener {
                dialog.dismiss()
                if (VconApi.irInfo.documentProvided.isNullOrEmpty() || VconApi.irInfo.documentProvided == "null") {
                    viewModelOrders.getOrderList()
                    showDialogUploadRequired()
                } else {
                    viewModelOrders.getOrderList()
                }
            }
        } catch (e: Exception) { e.printStackTrace() }
    }

    // OK opens ActivityAuthorizationDetails with "POSITION" set to 1. Cancel and close reload the
    // order list.
    private fun showDialogUploadRequired() {
        try {
            val inflater = layoutInflater
            val dialogView = inflater.inflate(R.layout.layout_dialog_upload_document, null)
            val ok = dialogView.findViewById<TextView>(R.id.uploadOk)
            val cancel = dialogView.findViewById<TextView>(R.id.uploadCancel)
            val iconClose = dialogView.findViewById<ImageView>(R.id.uploadClose)
            val dialog = CustomDialogs.getAlertDialog(dialogView, requireActivity())
            dialog.show()
            ok.setOnClickListener {
                dialog.dismiss()
                val intent = Intent(requireActivity(), ActivityAuthorizationDetails::class.java)
                intent.putExtra("POSITION", 1)
                startActivity(intent)
            }
            cancel.setOnClickListener {
                dialog.dismiss()
                viewModelOrders.getOrderList()
            }
            iconClose.setOnClickListener {
                dialog.dismiss()
                viewModelOrders.getOrderList()
            }
        } catch (e: Exception) { e.printStackTrace() }
    }

    // isReject is set before the request is sent, so cancelAuthorizationObserver shows the
    // reject-success dialog. Cancel and close only dismiss this dialog.
    fun showDialogRejectOrder(item: GetOrderListTable) {
        try {
            val inflater = requireActivity().layoutInflater
            val rejectView = inflater.inflate(R.layout.layout_dialog_reject_order, null)
            val confirm = rejectView.findViewById<TextView>(R.id.confirmReject)
            val cancel = rejectView.findViewById<TextView>(R.id.cancelReject)
            val iconClose = rejectView.findViewById<ImageView>(R.id.iconReject)
            val dialog = CustomDialogs.getAlertDialogBottom(rejectView, requireActivity())
            dialog.show()
            confirm.setOnClickListener {
                isReject = true
                dialog.dismiss()
                viewModelAuthorization.cancelAuthorization(item.recordID.toString())
            }
            cancel.setOnClickListener { dialog.dismiss() }
            iconClose.setOnClickListener { dialog.dismiss() }
        } catch (e: Exception) { e.printStackTrace() }
    }

    // Closing the reject-success dialog reloads the order list, so the rejected order leaves the
    // lists.
    private fun showDialogSuccessReject() {
        try {
            val inflater = layoutInflater
            val dialogView = inflater.inflate(R.layout.include_success_reject, null)
            val iconClose = dialogView.findViewById<ImageView>(R.id.icCloseReject)
            val dialog = CustomDialogs.getAlertDialogTop(dialogView, requireActivity())
            dialog.show()
            iconClose.setOnClickListener {
                dialog.dismiss()
                viewModelOrders.getOrderList()
            }
        } catch (e: Exception) { e.printStackTrace() }
    }
}
