package com.pridelor.vcon.ui.cartandorder

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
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
import com.pridelor.vcon.adapter.CollectionDetailsAdapter
import com.pridelor.vcon.adapter.SelectAuthorizeIRAdapter
import com.pridelor.vcon.adapter.ToCollectAcceptableAdapter
import com.pridelor.vcon.adapter.ToCollectInProgressAdapter
import com.pridelor.vcon.adapter.ToCollectOrdersAdapter
import com.pridelor.vcon.adapter.ToCollectSelectableAdapter
import com.pridelor.vcon.base.BaseFragment
import com.pridelor.vcon.ui.authorization.ViewModelAuthorization
import com.pridelor.vcon.ui.checkout.ViewModelCheckout
import com.pridelor.vcon.ui.orderstatus.ViewModelOrderStatus

class FragmentToCollect : BaseFragment() {
    companion object {
        const val TAG = "FRAGMENT_TO_COLLECT"
        /**
         * Creates a fresh instance with no arguments; all state starts at its field defaults.
         */
        fun newInstance() = FragmentToCollect()
    }

    /**
     * Views and inflaters suffixed with 9 are a separate set from the unsuffixed ones, so each
     * dialog keeps its own inflated views.
     */
    private lateinit var inflater9: LayoutInflater
    private lateinit var dialogView9: View
    /**
     * Nullable so no dialog exists until one is built; callers must null-check before dismissing.
     */
    private var dialog9: AlertDialog? = null
    private var dialog: Dialog? = null

    private var dialogIRSelection: AlertDialog? = null

    private lateinit var dialogView: View

    private lateinit var inflater: LayoutInflater

    private lateinit var toCollectInSelectableAdapter: ToCollectSelectableAdapter
    private lateinit var toCollectAcceptableAdapter: ToCollectAcceptableAdapter
    private lateinit var toCollectInProgressAdapter: ToCollectInProgressAdapter
    private lateinit var collectionDetailsAdapter: CollectionDetailsAdapter
    private lateinit var toCollectOrdersAdapter: ToCollectOrdersAdapter
    private lateinit var selectAuthorizeIRAdapter: SelectAuthorizeIRAdapter

    /**
     * Starts at 0.
     */
    private var tabSelected: Int = 0

    /**
     * Counters start at zero.
     */
    private var selOrdersCount: Int = 0
    private var selSelectablesCount: Int = 0

    private lateinit var viewModelOrders: ViewModelOrderStatus
    private lateinit var viewModelCheckout: ViewModelCheckout
    private lateinit var viewModelAuthorization: ViewModelAuthorization

    /**
     * These ids start as empty strings rather than null, so an unset id has to be detected by
     * checking for emptiness.
     */
    private var recordId: String = ""
    private var currentIR: String = ""
    private var newAuthorizedIR: String = ""

    /**
     * Starts as an empty list, so code reading it before the order list first arrives sees no
     * orders rather than null.
     */
    private var currentOrdersList: List<GetOrderListTable> = ArrayList()
    /**
     * Empty until the authorized IRs arrive.
     */
    private var irsList: List<GetAuthorizedIrsTable> = emptyList()

    private var toAddIrId: String = ""
    private var toAddMaskName: String = ""
    private var toAcceptIR: String = ""

    /**
     * Both flags start false.
     */
    private var isReject: Boolean = false
    private var isEdit: Boolean = false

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
    private lateinit var textInputIrId9: EditText
    private lateinit var iconCloseAdd9: ImageView
    private lateinit var textInvalid9: TextView

    // Refreshes the pick-up status whenever a broadcast arrives
    private val mMessageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Only calls getPickUpStatus on viewModelCheckout; the intent and its extras are ignored,
        // so any broadcast routed to this receiver triggers a refresh. viewModelCheckout is
        // lateinit, so a broadcast delivered before it is assigned throws
        // UninitializedPropertyAccessException.
        override fun onReceive(context: Context?, intent: Intent) {
            viewModelCheckout.getPickUpStatus()
        }
    }

    /**
     * Observers are held as lateinit fields rather than inline lambdas so the same instances can
     * be passed again later, for example to removeObserver; reading one before it is assigned
     * throws.
     */
    private lateinit var loaderObserver: Observer<Boolean>
    private lateinit var errorMessageObserver: Observer<String>
    private lateinit var orderListDataObserver: Observer<List<GetOrderListTable>>
    private lateinit var receiptUrlObserver: Observer<String>
    private lateinit var responseMessageObserver: Observer<String>
    private lateinit var isListEmptyObserver: Observer<Boolean>
    private lateinit var getNewIRInfoObserver: Observer<GetNewIRInfoTable?>
    private lateinit var authorizedIRsObserver: Observer<List<GetAuthorizedIrsTable>>
    private lateinit var updateAuthorizationObserver: Observer<UpdateOrderAuthorizationTable>
    private lateinit var authorizeIRObserver: Observer<AuthorizeIRTable>
    private lateinit var cancelAuthorizationObserver: Observer<CancelAuthorizationTable>
    private lateinit var verifyAuthorizationObserver: Observer<VerifyAuthorizationTable>
    private lateinit var pickUpDetailsObserver: Observer<List<PickUpDetails>>
    private lateinit var orderDetailsObserver: Observer<List<OrderDetails>>
    private lateinit var disclaimersObserver: Observer<List<DisclaimerTable>>
    private lateinit var collectionTermsObserver: Observer<CollectionTerms>
    private lateinit var hasForPickUpObserver: Observer<Boolean>
    private lateinit var setCollectedObserver: Observer<CollectedTable?>
}
