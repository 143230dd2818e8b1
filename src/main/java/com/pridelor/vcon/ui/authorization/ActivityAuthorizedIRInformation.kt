/*
 * Shows one IR's details and the orders authorized for them, and drives dialogs that move an order
 * to another IR, cancel an authorization or add a new IR. Each user action calls a method on
 * ViewModelAuthorization or ViewModelOrderStatus, and the response comes back through a LiveData
 * observer registered in setupObservers, which updates views or opens the next dialog. Startup
 * calls getNewIRInfo for the IR passed in the intent, then getAuthorizedOrdersByIR once that info
 * arrives. Shared fields carry state between these steps: currentItem holds the order being
 * edited, newAuthorizedIR the chosen replacement, and forAddingIR tells the IR-info observer which
 * dialog a response belongs to.
 */
package com.pridelor.vcon.ui.authorization

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pridelor.api.VconApi
import com.pridelor.api.data.vcon.authorizationcancel.CancelAuthorizationTable
import com.pridelor.api.data.vcon.authorizedirs.GetAuthorizedIrsTable
import com.pridelor.api.data.vcon.authorizedorders.GetAuthorizedOrdersTable
import com.pridelor.api.data.vcon.authorizeir.AuthorizeIRTable
import com.pridelor.api.data.vcon.authorizeupdate.UpdateOrderAuthorizationTable
import com.pridelor.api.data.vcon.newirinfo.GetNewIRInfoTable
import com.pridelor.vcon.App
import com.pridelor.vcon.R
import com.pridelor.vcon.adapter.AuthorizedOrdersAdapter
import com.pridelor.vcon.adapter.SelectAuthorizeIRAdapter
import com.pridelor.vcon.base.BaseActivity
import com.pridelor.vcon.observer.TimedOutObserver
import com.pridelor.vcon.ui.orderstatus.ViewModelOrderStatus
import com.pridelor.vcon.ui.utils.CustomDialogs
import com.pridelor.vcon.ui.utils.ProgressDialog
import com.pridelor.vcon.ui.utils.Utils
import com.squareup.picasso.Picasso
import kotlinx.android.synthetic.main.activity_authorized_ir_information.*

class ActivityAuthorizedIRInformation : BaseActivity() {

    // Both view models are scoped to this activity through ViewModelProvider(this), so their
    // LiveData survives configuration changes while the observers are re-registered in onCreate.
    private lateinit var viewModelAuthorization: ViewModelAuthorization
    private lateinit var viewModelOrders: ViewModelOrderStatus

    private lateinit var authorizedOrdersAdapter: AuthorizedOrdersAdapter
    private lateinit var selectAuthorizeIRAdapter: SelectAuthorizeIRAdapter

    // IR whose orders the screen lists; read from the intent in setupToolbar and replaced when the
    // user jumps to a newly authorized IR from the success dialog.
    private var currentIR = ""

    // Order chosen through "change picker" in editOptions; showSelectIR and
    // showConfirmAuthorization read its orderNo, so it must be set before getAuthorizedIRs is
    // requested for that flow.
    private var currentItem: GetAuthorizedOrdersTable? = null
    // IR picked in the selection dialog; sent with updateOrderAuthorization and shown in the
    // success dialog, then cleared when the user switches to it.
    private var newAuthorizedIR = ""
    // Progress dialog driven only by loaderObserver.
    private lateinit var dialog: Dialog
    // Kept as a field because showConfirmAuthorization dismisses it from its own buttons, so the
    // selection sheet closes together with the confirmation sheet; it is assigned in showSelectIR,
    // which is the only caller of that confirmation dialog.
    private lateinit var dialogIRSelection: AlertDialog

    // Stored as text; a null documentProvided becomes "null" through toString, which is why the
    // check below treats "null" like empty.
    private var documentProvidedUrl = ""
    private var hasDocumentUpload = false

    // Latest list from liveAuthorizedIRs; showSelectIR reads it to decide between the list view
    // and the empty view.
    private var irsList: List<GetAuthorizedIrsTable> = emptyList()

    // Set just before getNewIRInfo is called from the add-person dialog and cleared by the first
    // response, so that response fills the dialog instead of the screen header. Other calls to
    // getNewIRInfo leave it false.
    private var forAddingIR = false

    // Views of the add-person dialog, kept as fields because getNewIRInfoObserver updates them
    // after an asynchronous response; all are assigned in showDialogAddPerson before forAddingIR
    // can become true.
    private lateinit var textInvalid: TextView
    private lateinit var textValid: TextView
    private lateinit var textInputIrId: EditText
    private lateinit var iconValid: ImageView
    private lateinit var layoutValid: LinearLayout
    private lateinit var layoutButtons: LinearLayout
    private lateinit var dialogView: View
    private lateinit var cancelAdd: TextView
    private lateinit var confirmAdd: TextView
    private lateinit var iconCloseAdd: ImageView
    private lateinit var inflater: LayoutInflater
    private lateinit var maskedFullName: TextView

    // IR ID and masked name from a successful lookup in the add-person flow, shown later in
    // showDialogAdded.
    private var toAddIrId = ""
    private var toAddMaskName = ""

    // Observers are registered before any click handler exists, and setupToolbar has already
    // started the first request, so its response finds an observer when it is delivered.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_authorized_ir_information)

        (application as App).firebaseTrackScreen(
            this,
            "ActivityAuthorizedIRInformation"
        )

        viewModelAuthorization = ViewModelProvider(this).get(ViewModelAuthorization::class.java)
        viewModelOrders = ViewModelProvider(this).get(ViewModelOrderStatus::class.java)

        dialog = ProgressDialog().progressDialog(this)

        setupToolbar()
        setupObservers()
        setupOnClicks()
    }

    private fun setupToolbar() {
        // A missing extra gives the text "null", because toString is called on the nullable
        // result.
        currentIR = intent.getStringExtra(IR_ID).toString()

        textIrId.text = getString(R.string.ir_id) + ": " + currentIR

        // Starts the load chain: its response reaches getNewIRInfoObserver with forAddingIR false,
        // which then requests the order list.
        viewModelAuthorization.getNewIRInfo(currentIR)
    }

    private fun setupObservers() {
        viewModelAuthorization.liveLoading.observe(this, loaderObserver)

        viewModelAuthorization.errorMessage.observe(this, errorMessageObserver)
        viewModelAuthorization.timedOut.observe(this, TimedOutObserver(this))

        viewModelAuthorization.liveNewIRInfo.observe(this, getNewIRInfoObserver)

        viewModelAuthorization.liveAuthorizedOrdersByIR.observe(
            this,
            authorizedOrdersByIRObserver
        )
        viewModelAuthorization.liveAuthorizedIRs.observe(this, authorizedIRsObserver)

        viewModelAuthorization.liveUpdateOrderAuthorization.observe(
            this,
            updateAuthorizationObserver
        )

        viewModelAuthorization.liveAuthorizeIR.observe(
            this,
            authorizeIRObserver
        )

        viewModelAuthorization.liveCancelAuthorization.observe(
            this,
            cancelAuthorizationObserver
        )

        viewModelOrders.liveReceiptUrl.observe(this, receiptUrlObserver)
        viewModelOrders.liveResponseMessage.observe(this, responseMessageObserver)
    }

    // Checks isShowing so repeated true or false values do not show or dismiss the progress dialog
    // twice.
    private val loaderObserver = Observer<Boolean> {
        if (it) {
            if (!dialog.isShowing) dialog.show()
        } else {
            if (dialog.isShowing) dialog.dismiss()
        }
    }

    private val errorMessageObserver = Observer<String> {
        showAlertDialog(it)
    }

    // One observer serves two flows, chosen by forAddingIR. In the add flow any code other than
    // 697 or 110 counts as found and enables the confirm button; in the normal flow it fills the
    // header and document state and chains the orders request.
    private val getNewIRInfoObserver = Observer<GetNewIRInfoTable> {
        it?.let {
            if (forAddingIR) {
                forAddingIR = false

                // Codes 697 and 110 are treated as an unknown IR ID
                if ((it.code != "697") && (it.code != "110")) {
                    // Redundant with showValidView, which also enables the button, but harmless in
                    // either order.
                    isConfirmAddEnabled(true)

                    showValidView()

                    maskedFullName.text = it.maskName.toString()
                    toAddIrId = it.irId.toString()
                    toAddMaskName = it.maskName.toString()
                } else {
                    isConfirmAddEnabled(false)

                    showInvalidView(getString(R.string.not_found_ir_id))
                }

            } else {
                textIrMaskedName.text = it.maskName

                documentProvidedUrl = it.documentProvided.toString()

                // Example: "" or "null" gives false and shows the no-document label; any other URL
                // gives true and enables the document viewer button.
                hasDocumentUpload = (documentProvidedUrl.isNotEmpty() && (documentProvidedUrl != "null"))

                hasDocumentUpload(hasDocumentUpload)

                // Orders are only requested after the IR info arrives, so a failed info call
                // leaves the list untouched.
                viewModelAuthorization.getAuthorizedOrdersByIR(currentIR)
            }
        }
    }

    // A null or empty list shows the empty view; otherwise a new adapter and layout manager are
    // built on every emission, replacing the previous list.
    private val authorizedOrdersByIRObserver = Observer<List<GetAuthorizedOrdersTable>> {
        if (!it.isNullOrEmpty()) {
            textOrdersToPickup.text = getString(R.string.orders_to_pickup, it.size.toString())

            // Clicking an item opens its receipt through orderItemClicked.
            authorizedOrdersAdapter = AuthorizedOrdersAdapter(this, it) { item ->
                orderItemClicked(item)
            }
            recyclerAuthorizedIrInfo.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            recyclerAuthorizedIrInfo.adapter = authorizedOrdersAdapter

            isListEmpty(false)
        } else {
            isListEmpty(true)
        }
    }

    // Every emission opens the selection dialog again, which is how both "change picker" and the
    // post-add refresh in showDialogAdded end up back at the selection sheet.
    private val authorizedIRsObserver = Observer<List<GetAuthorizedIrsTable>> {
        irsList = it

        showSelectIR()
    }

    // A code of "699", compared without case, shows the server's displayMessage; any other
    // non-null response shows the success dialog.
    private val updateAuthorizationObserver = Observer<UpdateOrderAuthorizationTable> {
        it?.let {
            if (it.code.toString().equals("699", true))
                CustomDialogs.showSimpleDialog(this, it.displayMessage.toString())
            else showDialogSuccessEditAuthorisation()
        }
    }

    // Any non-null response counts as success; the response body itself is not read.
    private val authorizeIRObserver = Observer<AuthorizeIRTable> {
        it?.let {
            showDialogAdded()
        }
    }

    // On a code other than "699" the screen closes through onBackPressed instead of refreshing the
    // list.
    private val cancelAuthorizationObserver = Observer<CancelAuthorizationTable> {
        it?.let {
            if (it.code.toString().equals("699", true))
                CustomDialogs.showSimpleDialog(this, it.displayMessage.toString())
            else onBackPressed()
        }
    }

    // Opens the receipt URL from getReceiptUrl; toString turns a null value into the text "null".
    private val receiptUrlObserver = Observer<String> {
        Utils.loadUrlChromeTab(this, it.toString())
    }

    private val responseMessageObserver = Observer<String> {
        showAlertDialog(it)
    }

    private fun setupOnClicks() {
        toolbarBackIrInfo.setOnClickListener {
            this.onBackPressed()
        }
        // Does nothing when no document was provided, so the button stays inert until
        // getNewIRInfoObserver sets hasDocumentUpload.
        btnViewIRDoc.setOnClickListener {
            if (hasDocumentUpload) CustomDialogs.showDialogIRDocument(this, documentProvidedUrl)
        }
    }

    // Toggles between the order list with its count and the empty view, so exactly one of them is
    // visible.
    private fun isListEmpty(isEmpty: Boolean) {
        if (isEmpty) {
            textOrdersToPickup.visibility = View.GONE
            recyclerAuthorizedIrInfo.visibility = View.GONE

            emptyAuthorizedIrInfo.visibility = View.VISIBLE
        } else {
            textOrdersToPickup.visibility = View.VISIBLE
            recyclerAuthorizedIrInfo.visibility = View.VISIBLE

            emptyAuthorizedIrInfo.visibility = View.GONE
        }
    }

    // Shares its name with the Boolean field; Kotlin tells them apart because this one is a
    // function call. Picasso loads the verified icon into iconVerifyStatus, with a placeholder
    // while it loads.
    private fun hasDocumentUpload(hasUpload: Boolean) {
        if (hasUpload) {
            textNoDocumentUploaded.visibility = View.GONE

            Picasso.get()
                .load(R.drawable.vic_verified)
                .placeholder(R.drawable.img_image_unavailable)
                .into(iconVerifyStatus)

            textVerifyStatus.text = getString(R.string.verified)

            iconVerifyStatus.visibility = View.VISIBLE
            textVerifyStatus.visibility = View.VISIBLE
        } else {
            iconVerifyStatus.visibility = View.GONE
            textVerifyStatus.visibility = View.GONE

            textNoDocumentUploaded.visibility = View.VISIBLE
        }
    }

    // Inflated with a null parent, so layout params from the item XML root are not applied;
    // callers add the view into a LinearLayout.
    private fun getOrderTagView(orderNum: String): View {
        val tagView = layoutInflater.inflate(R.layout.item_order_no_to_authorise, null)

        tagView.findViewById<TextView>(R.id.selIROrderNo).text = orderNum

        return tagView
    }

    private fun orderItemClicked(item: GetAuthorizedOrdersTable?) {
        // Both numbers may be null if the adapter passes a null item; the receipt URL arrives
        // through receiptUrlObserver.
        viewModelOrders.getReceiptUrl(item?.orderNo, item?.receiptNum)
    }

    // Public, unlike the other dialog builders here. Each option closes the sheet before starting
    // its own flow so two bottom sheets are not stacked.
    fun editOptions(item: GetAuthorizedOrdersTable?) {
        try {
            val view = layoutInflater.inflate(R.layout.layout_dialog_edit_options, null)

            val changePicker = view.findViewById<TextView>(R.id.textChangePicker)
            val cancelAuth = view.findViewById<TextView>(R.id.textCancelAuth)
            val close = view.findViewById<TextView>(R.id.textClose)

            val alertDialogBottom = CustomDialogs.getAlertDialogBottom(view, this)

            alertDialogBottom.show()

            changePicker.setOnClickListener {
                alertDialogBottom.dismiss()
                // Saved before the request, since showSelectIR runs later from
                // authorizedIRsObserver and needs the order number.
                currentItem = item
                viewModelAuthorization.getAuthorizedIRs()
            }

            cancelAuth.setOnClickListener {
                alertDialogBottom.dismiss()
                showDialogCancelAuthorisation(item!!.recordID.toString())
            }

            close.setOnClickListener {
                alertDialogBottom.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Builds the selection sheet from irsList and currentItem. The adapter is assigned in both
    // branches, because getSelectedIR and isAlreadyAuthorised read it later, even when the list is
    // empty.
    private fun showSelectIR() {
        try {
            val view = layoutInflater.inflate(R.layout.layout_dialog_ir_selection, null)

            val layout = view.findViewById<LinearLayout>(R.id.layoutOrderNos)
            val recycler = view.findViewById<RecyclerView>(R.id.recyclerSelIR)
            val confirm = view.findViewById<TextView>(R.id.confirmSelIR)
            val closeIcon = view. findViewById<ImageView>(R.id.iconSelIR)
            val addMore = view.findViewById<ConstraintLayout>(R.id.buttonAddMoreSelectionIR)
            val emptyAuthorized = view.findViewById<ConstraintLayout>(R.id.emptyAuthorizedIR)

            // Same view as emptyAuthorized; it doubles as the tap target that opens the add-person
            // dialog.
            val emptyAuthorizedClick = view.findViewById<ConstraintLayout>(R.id.emptyAuthorizedIR)

            // A null currentItem gives the tag "No. null".
            layout.addView(getOrderTagView("No. " + currentItem?.orderNo))

            if (irsList.isNotEmpty()) {
                emptyAuthorized.visibility = View.GONE
                // Adding is offered only below three IRs: with 2 IRs the add button shows, with 3
                // or more it is hidden.
                if (irsList.size < 3)
                    addMore.visibility = View.VISIBLE
                else addMore.visibility = View.GONE

                selectAuthorizeIRAdapter = SelectAuthorizeIRAdapter(this, currentIR, irsList)
                recycler.layoutManager =
                    LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                recycler.adapter = selectAuthorizeIRAdapter
                recycler.visibility = View.VISIBLE
                confirm.visibility = View.VISIBLE

            } else {
                selectAuthorizeIRAdapter = SelectAuthorizeIRAdapter(this, currentIR, emptyList())
                recycler.visibility = View.GONE
                addMore.visibility = View.GONE
                confirm.visibility = View.GONE

                emptyAuthorized.visibility = View.VISIBLE
            }


            dialogIRSelection = CustomDialogs.getAlertDialogBottom(view, this)

            dialogIRSelection.show()

            // An empty result means no row was selected, so an alert is shown instead of the
            // confirmation sheet.
            confirm.setOnClickListener {
                newAuthorizedIR = getSelectedIR()
                if (newAuthorizedIR.isNotEmpty())
                    showConfirmAuthorization()
                else showAlertDialog(getString(R.string.no_item_selected, "No"))
            }

            addMore.setOnClickListener {
                dialogIRSelection.dismiss()
                showDialogAddPerson()
            }

            emptyAuthorizedClick.setOnClickListener {
                dialogIRSelection.dismiss()
                showDialogAddPerson()
            }

            closeIcon.setOnClickListener {
                dialogIRSelection.dismiss()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Returns the irId of the first selected row in adapter order, or an empty string when none is
    // selected.
    private fun getSelectedIR(): String {
        var selectedIR = ""

        for (item in selectAuthorizeIRAdapter.list) {
            if (item.isSelected) {
                selectedIR = item.irId.toString()
                break
            }
        }

        return selectedIR
    }

    // Shown on top of the selection sheet; close and confirm dismiss both sheets, cancel only this
    // one, so the user can pick again.
    private fun showConfirmAuthorization() {
        try {
            val view = layoutInflater.inflate(R.layout.layout_dialog_confirm_authorized, null)

            val layout = view.findViewById<LinearLayout>(R.id.layoutOrderNos)
            val confirmIrId = view.findViewById<TextView>(R.id.confirmIRID)
            val close = view.findViewById<ImageView>(R.id.addClose)
            val cancel = view.findViewById<TextView>(R.id.addCancel)
            val confirm = view.findViewById<TextView>(R.id.addConfirm)

            layout.addView(getOrderTagView("No. " + currentItem?.orderNo))

            confirmIrId.text = newAuthorizedIR

            val alertDialogBottom = CustomDialogs.getAlertDialogBottom(view, this)

            alertDialogBottom.show()

            close.setOnClickListener {
                dialogIRSelection.dismiss()
                alertDialogBottom.dismiss()
            }

            cancel.setOnClickListener {
                alertDialogBottom.dismiss()
            }

            confirm.setOnClickListener {
                dialogIRSelection.dismiss()
                alertDialogBottom.dismiss()
                // The order number comes from currentItem; a null item gives "null". The result is
                // handled by updateAuthorizationObserver.
                viewModelAuthorization.updateOrderAuthorization(
                    newAuthorizedIR,
                    currentItem?.orderNo.toString()
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Top dialog after a successful reassignment. Close reloads orders for the same IR, so the
    // moved order drops out; "go to" switches the screen to the new IR.
    private fun showDialogSuccessEditAuthorisation() {
        try {
            val view = layoutInflater.inflate(R.layout.include_success_update_authorize, null)

            val close = view.findViewById<ImageView>(R.id.icCloseEdit)
            val editIrId = view.findViewById<TextView>(R.id.textEditIrId)
            val goTo = view.findViewById<TextView>(R.id.textGoTo)

            editIrId.text = "IR ID: $newAuthorizedIR"

            val alertDialogTop = CustomDialogs.getAlertDialogTop(view, this)

            alertDialogTop.show()

            close.setOnClickListener {
                alertDialogTop.dismiss()
                viewModelAuthorization.getAuthorizedOrdersByIR(currentIR)
            }

            goTo.setOnClickListener {
                alertDialogTop.dismiss()
                // currentIR must change before getNewIRInfo, because getNewIRInfoObserver requests
                // orders for currentIR once the info arrives.
                currentIR = newAuthorizedIR
                newAuthorizedIR = ""

                textIrId.text = getString(R.string.ir_id) + ": " + currentIR

                viewModelAuthorization.getNewIRInfo(currentIR)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // recordId is the record's ID from the order item; only "yes" sends the request, and its
    // result reaches cancelAuthorizationObserver.
    private fun showDialogCancelAuthorisation(recordId: String) {
        try {
            val view = layoutInflater.inflate(R.layout.layout_dialog_cancel_authorisation, null)

            val yes = view.findViewById<TextView>(R.id.cancelYes)
            val no = view.findViewById<TextView>(R.id.cancelNo)

            val alertDialog = CustomDialogs.getAlertDialog(view, this)

            alertDialog.show()

            yes.setOnClickListener {
                alertDialog.dismiss()
                viewModelAuthorization.cancelAuthorization(recordId)
            }

            no.setOnClickListener {
                alertDialog.dismiss()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Enabled state and background change together, so the button looks active only when it can be
    // tapped.
    private fun isConfirmAddEnabled(isEnable: Boolean) {
        if (isEnable) {
            confirmAdd.isEnabled = true
            confirmAdd.background = resources.getDrawable(R.drawable.button_semi_round_navy_blue)
        } else {
            confirmAdd.isEnabled = false
            confirmAdd.background = resources.getDrawable(R.drawable.button_semi_round_disabled_2)
        }
    }

    // Hides every validation view and the button row, the state used when the dialog opens and
    // whenever the input length is not 8.
    private fun defInvisibleViews() {
        textValid.visibility = View.GONE
        textInvalid.visibility = View.GONE

        iconValid.visibility = View.GONE

        layoutValid.visibility = View.GONE

        layoutButtons.visibility = View.GONE
    }

    // Marks the input with a red outline and shows strMsg; the confirm button is disabled but the
    // button row stays visible so the user can cancel.
    private fun showInvalidView(strMsg: String) {
        isConfirmAddEnabled(false)

        layoutButtons.visibility = View.VISIBLE
        layoutValid.visibility = View.GONE
        iconValid.visibility = View.GONE
        textInputIrId.background =  resources.getDrawable(R.drawable.button_semi_round_outline_red)

        textValid.visibility = View.GONE
        textInvalid.text = strMsg
        textInvalid.visibility = View.VISIBLE
    }

    // Green outline, check icon and masked-name row, with confirm enabled.
    private fun showValidView() {
        isConfirmAddEnabled(true)

        layoutButtons.visibility = View.VISIBLE
        layoutValid.visibility = View.VISIBLE
        iconValid.visibility = View.VISIBLE
        textInputIrId.background =  resources.getDrawable(R.drawable.button_semi_round_outline_green)

        textValid.visibility = View.VISIBLE
        textInvalid.visibility = View.GONE
    }

    // Case-insensitive match against the IRs already listed in the selection adapter; an empty
    // adapter always gives false.
    private fun isAlreadyAuthorised(irToCheck: String): Boolean {
        var isAlready = false

        for (item in selectAuthorizeIRAdapter.list) {
            if (irToCheck.equals(item.irId, true)) {
                isAlready = true
                break
            }
        }

        return isAlready
    }

    // Case-insensitive comparison with the logged-in user's irId from VconApi.irInfo, so a user
    // cannot add themselves.
    private fun isLoggedInIR(irToCheck: String): Boolean {
        return irToCheck.equals(VconApi.irInfo.irId.toString(), true)
    }

    // Creates the add-person sheet and stores its views in fields for getNewIRInfoObserver. Input
    // is validated locally first, for duplicates and the user's own ID, and only then looked up on
    // the server.
    private fun showDialogAddPerson() {
        try {
            inflater = layoutInflater
            dialogView = inflater.inflate(R.layout.layout_dialog_authorized_person, null)

            textInputIrId = dialogView.findViewById<EditText>(R.id.textInputIrId)

            textValid = dialogView.findViewById(R.id.textValid)
            textInvalid = dialogView.findViewById(R.id.textInvalid)
            iconValid = dialogView.findViewById(R.id.iconValid)
            iconCloseAdd = dialogView.findViewById(R.id.iconCloseAdd)
            layoutValid = dialogView.findViewById(R.id.layoutValidIrId)
            maskedFullName = dialogView.findViewById(R.id.maskedFullName)
            layoutButtons = dialogView.findViewById(R.id.layoutButtons)
            confirmAdd = dialogView.findViewById(R.id.confirmAddPerson)
            cancelAdd = dialogView.findViewById(R.id.cancelAddPerson)

            // Start state: nothing validated and confirm disabled until a lookup succeeds.
            defInvisibleViews()

            isConfirmAddEnabled(false)

            val alertDialogBottom = CustomDialogs.getAlertDialogBottom(dialogView, this)
            alertDialogBottom.show()

            // Only IME_ACTION_GO with non-empty text triggers a check; the listener returns true
            // for every action, so the editor never runs its default handling.
            textInputIrId.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    if (textInputIrId.text.toString().isNotEmpty()) {
                        val irId = textInputIrId.text.toString()
                        if (isAlreadyAuthorised(irId)) {
                            Utils.hideSoftKeyboard(this, dialogView)

                            showInvalidView(getString(R.string.ir_already_authorised))
                        } else if (isLoggedInIR(irId)) {
                            Utils.hideSoftKeyboard(this, dialogView)

                            // The logged-in IR gets the same "not found" message as an unknown ID.
                            showInvalidView(getString(R.string.not_found_ir_id))
                        }
                        else {
                            // Must be set before the call so the response is routed to this dialog
                            // rather than to the screen header.
                            forAddingIR = true
                            viewModelAuthorization.getNewIRInfo(textInputIrId.text.toString())
                        }
                    }
                }
                true
            }

            textInputIrId.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                // Example: with 7 characters typed the views reset and confirm is disabled; at
                // exactly 8 nothing resets, so a previous valid or invalid state stays until GO is
                // pressed again.
                override fun afterTextChanged(editable: Editable?) {
                    // Reset the validation state until the input has 8 characters
                    if (textInputIrId.text.toString().length != 8) {
                        defInvisibleViews()
                        isConfirmAddEnabled(false)
                        textInputIrId.background =  resources.getDrawable(R.drawable.button_semi_round_outline_blue)
                    }
                }
            })

            iconCloseAdd.setOnClickListener {
                alertDialogBottom.dismiss()
            }

            cancelAdd.setOnClickListener {
                alertDialogBottom.dismiss()
            }

            // Sends the current input text, which a successful lookup has already checked; the
            // result goes to authorizeIRObserver.
            confirmAdd.setOnClickListener {
                alertDialogBottom.dismiss()
                viewModelAuthorization.authorizeIR(textInputIrId.text.toString())
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Both buttons request the authorized IR list again, which reopens the selection sheet through
    // authorizedIRsObserver with the new IR included.
    private fun showDialogAdded() {
        try {
            val view = layoutInflater.inflate(R.layout.layout_dialog_added_irid, null)

            val close = view.findViewById<ImageView>(R.id.iconCloseAdded)
            val confirm = view.findViewById<TextView>(R.id.confirmAdded)
            val addedIrId = view.findViewById<TextView>(R.id.addedIrId)
            val addedMaskName = view.findViewById<TextView>(R.id.addedMaskName)

            addedIrId.text = toAddIrId
            addedMaskName.text = toAddMaskName

            val alertDialogBottom = CustomDialogs.getAlertDialogBottom(view, this)

            alertDialogBottom.show()

            close.setOnClickListener {
                alertDialogBottom.dismiss()
                viewModelAuthorization.getAuthorizedIRs()
            }

            confirm.setOnClickListener {
                alertDialogBottom.dismiss()
                viewModelAuthorization.getAuthorizedIRs()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Intent extra key for the IR ID, read in setupToolbar.
         */
        const val IR_ID = "IR_ID"
    }
}
