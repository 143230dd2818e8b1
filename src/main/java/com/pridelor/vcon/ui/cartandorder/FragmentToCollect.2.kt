package com.pridelor.vcon.ui.cartandorder

import android.app.Dialog
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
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
import com.pridelor.vcon.R
import com.pridelor.vcon.adapter.CollectionDetailsAdapter
import com.pridelor.vcon.adapter.ToCollectAcceptableAdapter
import com.pridelor.vcon.adapter.ToCollectInProgressAdapter
import com.pridelor.vcon.adapter.ToCollectOrdersAdapter
import com.pridelor.vcon.adapter.ToCollectSelectableAdapter
import com.pridelor.vcon.base.BaseFragment
import com.pridelor.vcon.ui.checkout.ViewModelCheckout
import com.pridelor.vcon.ui.orderstatus.ViewModelOrderStatus
import com.pridelor.vcon.ui.utils.CustomDialogs
import com.pridelor.vcon.ui.utils.Utils

class FragmentToCollect : BaseFragment() {

    private lateinit var toCollectOrdersAdapter: ToCollectOrdersAdapter
    private lateinit var toCollectInProgressAdapter: ToCollectInProgressAdapter
    private lateinit var toCollectInSelectableAdapter: ToCollectSelectableAdapter
    private lateinit var toCollectAcceptableAdapter: ToCollectAcceptableAdapter
    private lateinit var collectionDetailsAdapter: CollectionDetailsAdapter
    private lateinit var viewModelCheckout: ViewModelCheckout
    private lateinit var viewModelOrders: ViewModelOrderStatus
    private var isEdit = false
    private var isReject = false
    private var tabSelected = 0
    private lateinit var dialog: Dialog
    private lateinit var maskedFullName: TextView
    private var recordId = ""
    private var irsList: List<GetAuthorizedIrsTable> = listOf()

    private lateinit var dialog9: AlertDialog
    private lateinit var textInputIrId9: EditText
    private lateinit var textInvalid9: TextView
    private var toAddIrId = ""
    private var toAddMaskName = ""

    companion object {
        fun newInstance(): FragmentToCollect {
            return FragmentToCollect()
        }
    }

    /**
     * Shows or hides the shared loading dialog; the isShowing checks keep repeated emissions of
     * the same value from showing it twice or dismissing a dialog that is not shown.
     */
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

    private val errorMessageObserver = Observer<String> {
        showAlertDialogFragment(it)
    }

    /**
     * Splits the order list into four buckets by status and by whether this IR is the collector
     * (tco) or the authorized collector (authorizedTCO), compared case-insensitively against the
     * logged-in IR id. One order can land in more than one bucket; for example a "requested" order
     * whose tco and authorizedTCO both equal this IR is counted in both In Progress and
     * Acceptable.
     */
    private val orderListDataObserver = Observer<List<GetOrderListTable>> { list ->
        val tcoNo = VconApi.getIrInfo().irId.toString()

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

            // In Progress takes both "requested" and "accepted" orders, but only those where this
            // IR is the tco; Acceptable and Selectable below split the same two statuses by
            // authorizedTCO instead.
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

        // The own-purchases header sums two buckets, so an order in both shows twice in the count;
        // for example 2 not-assigned plus 3 in progress gives "(5 items)".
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

        // Adapters are rebuilt on every emission, so selection state held inside the old adapters
        // is lost each time the list is refetched.
        toCollectOrdersAdapter = ToCollectOrdersAdapter(
            this,
            context,
            ordersList,
            { itemSelectedCount() }
        )

        toCollectInProgressAdapter = ToCollectInProgressAdapter(
            this,
            context,
            inprogressList,
            { itemSelectedCount() }
        )

        toCollectAcceptableAdapter = ToCollectAcceptableAdapter(
            this,
            context,
            acceptableList,
            { itemSelectedCount() }
        )

        toCollectInSelectableAdapter = ToCollectSelectableAdapter(
            this,
            context,
            selectableList,
            { itemSelectedCount() }
        )

        viewOwnPurchasesOrders.adapter = toCollectOrdersAdapter
        viewOwnPurchasesInProgress.adapter = toCollectInProgressAdapter
        viewThirdPartyPurchasesAcceptable.adapter = toCollectAcceptableAdapter
        viewThirdPartyPurchasesSelectable.adapter = toCollectInSelectableAdapter

        // Rebuilding the lists always marks the list as non-empty, which makes the four recyclers
        // visible through isListEmptyObserver even when every bucket is empty.
        viewModelOrders.liveIsListEmpty.postValue(false)

        // SELECTED TAB
        tabSelected = 0
        if (toCollectOrdersAdapter.itemCount > 0) {
            val viewSelectAll = requireView().findViewById<CheckBox>(R.id.toCollectSelectAllCheckBox)
            Utils.isCheckboxEnabled(requireActivity(), viewSelectAll, true)
            isButtonAuthoriseEnabled(true)
        } else {
            val viewSelectAll = requireView().findViewById<CheckBox>(R.id.toCollectSelectAllCheckBox)
            Utils.isCheckboxEnabled(requireActivity(), viewSelectAll, false)
            isButtonAuthoriseEnabled(false)
        }

        // Runs once after the rebuild so the selection count matches the fresh adapters, which
        // start with nothing checked.
        itemSelectedCount()
    }

    private val receiptUrlObserver = Observer<String> { url ->
        Utils.loadUrlChromeTab(requireActivity(), url.toString())
    }

    /**
     * Clears the loader before showing the message, so a server reply never leaves the spinner
     * over the alert.
     */
    private val responseMessageObserver = Observer<String> {
        viewModelOrders.liveLoading.postValue(false)
        showAlertDialogFragment(it)
    }

    /**
     * Hides or shows all four order recyclers together, then always clears the loader, since this
     * is the last step of a list load.
     */
    private val isListEmptyObserver = Observer<Boolean> { isShow ->
        if (isShow) {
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

    private val getNewIRInfoObserver =
        Observer<GetNewIRInfoTable> { getNewIRInfoTable ->
            if (getNewIRInfoTable != null) {
                // Codes "697" and "110" both mean the entered requester id was not accepted; any
                // other code is taken as a match, and its irId and maskName are kept for adding
                // the IR.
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

    /**
     * An empty or null reply keeps the previous irsList instead of clearing it, but the selection
     * dialog still opens either way.
     */
    private val authorizedIRsObserver =
        Observer<List<GetAuthorizedIrsTable>?> { authorizedIRsList ->
            if (!authorizedIRsList.isNullOrEmpty())
                irsList = authorizedIRsList

            showSelectIR()
        }

    /**
     * The order list is refetched before the result is checked, so it reloads even when the reply
     * is null or reports an error.
     */
    private val updateAuthorizationObserver =
        Observer<UpdateOrderAuthorizationTable> { updateOrderAuthorizationTable ->
            viewModelOrders.getOrderList()
            if (updateOrderAuthorizationTable != null) {
                // isEdit picks the edit-success dialog over the plain authorise-success dialog and
                // is reset here, so it applies to one reply only. Code "699" shows the server's
                // message instead of either success dialog.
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

    private val authorizeIRObserver =
        Observer<AuthorizeIRTable> { authorizeIRTable ->
            if (authorizeIRTable != null) {
                showDialogAdded()
            }
        }

    private val cancelAuthorizationObserver =
        Observer<CancelAuthorizationTable> { cancelAuthorizationTable ->
            if (cancelAuthorizationTable != null) {
                // isReject works like isEdit: one reply shows the reject-success dialog. Without
                // it, a successful cancel only reloads the order list.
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

    private val verifyAuthorizationObserver =
        Observer<VerifyAuthorizationTable> { verifyAuthorizationTable ->
            if (verifyAuthorizationTable != null) {
                // Code "110" means verification failed: the dialog stays open with the input
                // outlined in red and the invalid text shown. Any other code closes the dialog and
                // reports success.
                val code: Boolean = (verifyAuthorizationTable.code == "110")
                if (code) {
                    textInputIrId9.background = resources.getDrawable(R.drawable.button_semi_round_outline_red)
                    textInvalid9.visibility = View.VISIBLE
                } else {
                    dialog9.dismiss()
                    showDialogSuccessVerify()
                }
            }
        }

    /**
     * Only the first pickup entry is used; its pickupId is kept in recordId and its QR link is
     * loaded into the image.
     */
    private val pickUpDetailsObserver = Observer<List<PickUpDetails>> { pickUpDetails ->
        if (!pickUpDetails.isNullOrEmpty()) {
            val orderDetails = pickUpDetails[0]
            val pickUpNo = getString(R.string.label_pickup_num) + ": " + orderDetails.pickupId.toString()
            requireView().findViewById<TextView>(R.id.textPickUpNo).text = pickUpNo
            recordId = orderDetails.pickupId.toString()
            val imgUrl = orderDetails.qrLink.toString()
            val img = requireView().findViewById<ImageView>(R.id.imgQrCode)
            Utils.setPicassoImageUrl(imgUrl, img)
            requireView().findViewById<ImageView>(R.id.imgQrCode).visibility = View.VISIBLE
        }
    }

    private val orderDetailsObserver =
        Observer<List<OrderDetails>> { orderDetailsTables ->
            if (!orderDetailsTables.isNullOrEmpty()) {
                // Groups the flat detail rows into one list per order number, matched
                // case-insensitively, in the order Utils.getUniqueOrderNos returns. This is
                // quadratic in the row count, which is fine for short pickup lists.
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

    private val disclaimersObserver =
        Observer<List<DisclaimerTable>> { disclaimers ->
            if (!disclaimers.isNullOrEmpty()) {
                for (table in disclaimers) {
                    setupDisclaimerView(table)
                }
            }
        }

    /**
     * A null terms object hides both disclaimers. Each section is shown only when its label is
     * non-empty, and "<br>" in the content is turned into line breaks because the TextViews show
     * plain text.
     */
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

    /**
     * When nothing is waiting for pickup, the collection panel is hidden and the order list is
     * fetched instead.
     */
    private val hasForPickUpObserver =
        Observer<Boolean> { isShow ->
            if (isShow)
                requireView().findViewById<ConstraintLayout>(R.id.layoutForCollection).visibility = View.VISIBLE
            else {
                requireView().findViewById<ConstraintLayout>(R.id.layoutForCollection).visibility = View.GONE
                viewModelOrders.getOrderList()
            }
        }

    /**
     * Only code "000" counts as collected; the panel is then hidden and the pickup status is
     * fetched again, which drives hasForPickUpObserver.
     */
    private val setCollectedObserver = Observer<CollectedTable> { collectedTable ->
        if (collectedTable != null) {
            if (collectedTable.code.equals("000", true)) {
                requireView().findViewById<ConstraintLayout>(R.id.layoutForCollection).visibility = View.GONE
                viewModelCheckout.getPickUpStatus()
            }
        }
    }

}
