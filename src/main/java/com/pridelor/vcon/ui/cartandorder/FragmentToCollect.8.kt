package com.pridelor.vcon.ui.cartandorder

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.pridelor.api.VconApi
import com.pridelor.api.data.vcon.orderlist.GetOrderListTable
import com.pridelor.vcon.R
import com.pridelor.vcon.base.BaseFragment
import com.pridelor.vcon.ui.authorization.ActivityAuthorizationDetails
import com.pridelor.vcon.ui.authorization.ActivityAuthorizedIRInformation
import com.pridelor.vcon.ui.authorization.ViewModelAuthorization
import com.pridelor.vcon.ui.orderstatus.ViewModelOrderStatus
import com.pridelor.vcon.ui.utils.CustomDialogs

class FragmentToCollect : BaseFragment() {
    companion object {
        fun newInstance() = FragmentToCollect()
    }

    private var dialog: Dialog? = null

    private lateinit var viewModelOrders: ViewModelOrderStatus
    private lateinit var viewModelAuthorization: ViewModelAuthorization
    private lateinit var currentIR: String
    private lateinit var newAuthorizedIR: String
    private lateinit var inflater9: LayoutInflater
    private lateinit var dialog9: AlertDialog
    private lateinit var dialogView9: View
    private lateinit var textInputIrId9: EditText
    private lateinit var textInvalid9: TextView
    private lateinit var iconCloseAdd9: ImageView
    private lateinit var toAcceptIR: String
    private var isReject = false

    /**
     * The lateinit strings start as "" so reading them before any dialog runs does not throw.
     */
    init {
        currentIR = ""
        newAuthorizedIR = ""
        toAcceptIR = ""
    }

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
                // currentIR must take the value before newAuthorizedIR is cleared, or the intent
                // would carry an empty ID.
                currentIR = newAuthorizedIR
                newAuthorizedIR = ""
                val intent = Intent(requireActivity(), ActivityAuthorizedIRInformation::class.java)
                intent.putExtra("IR_ID", currentIR)
                startActivity(intent)
            }
        } catch (e: Exception) { e.printStackTrace() }
    }

    /**
     * Shows the bottom dialog where an IR ID is entered and verified against the given order's
     * record ID.
     */
    fun showDialogVerifyIR(item: GetOrderListTable) {
        try {
            // These fields are overwritten on every call, so the listeners below always read the
            // views of the most recently opened verify dialog.
            inflater9 = layoutInflater
            dialogView9 = inflater9.inflate(R.layout.layout_dialog_verify_ir, null)
            textInputIrId9 = dialogView9.findViewById(R.id.verifyIrId)
            textInvalid9 = dialogView9.findViewById(R.id.verifyInvalid)
            iconCloseAdd9 = dialogView9.findViewById(R.id.verifyClose)
            val builder = AlertDialog.Builder(requireActivity())
            dialog9 = builder
                .setView(dialogView9)
                .setCancelable(false)
                .create()
            dialog9.window?.setGravity(Gravity.BOTTOM)
            // A transparent window background lets the layout's own shape show at the bottom edge.
            dialog9.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog9.show()
            textInputIrId9.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    // Empty input sends no request and leaves the dialog open.
                    if (textInputIrId9.text.toString().isNotEmpty()) {
                        // toAcceptIR keeps the submitted ID so later handling can refer to what
                        // was actually sent for verification.
                        toAcceptIR = textInputIrId9.text.toString()
                        viewModelAuthorization.verifyAuthorization(toAcceptIR, item.recordID.toString())
                    }
                }
                // Returning true consumes every editor action, not just GO, so the keyboard's
                // default handling never runs for this field.
                true
            }
            textInputIrId9.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    //DO NOTHING
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    //DO NOTHING
                }

                override fun afterTextChanged(p0: Editable?) {
                    // The invalid marker and the blue outline are reset only when the length is
                    // not 8. At exactly 8 characters, whatever state is shown is left in place.
                    if (textInputIrId9.text.toString().length != 8) {
                        textInvalid9.visibility = View.GONE
                        textInputIrId9.background =
                            resources.getDrawable(R.drawable.button_semi_round_outline_blue)
                    }
                }
            })
            iconCloseAdd9.setOnClickListener {
                dialog9.dismiss()
            }
        } catch (e: Exception) { e.printStackTrace() }
    }

    private fun showDialogSuccessVerify() {
        try {
            val inflater = layoutInflater
            val dialogView = inflater.inflate(R.layout.include_success_verification, null)
            val iconClose = dialogView.findViewById<ImageView>(R.id.icCloseAccept)
            val dialog = CustomDialogs.getAlertDialogTop(dialogView, requireActivity())
            dialog.show()
            iconClose.setOnClickListener {
                dialog.dismiss()
                // A missing document means null, empty, or the literal text "null". Every path
                // refreshes the order list, and the upload prompt is shown only when the document
                // is missing.
                if (VconApi.irInfo.documentProvided.isNullOrEmpty() || VconApi.irInfo.documentProvided == "null") {
                    viewModelOrders.getOrderList()
                    showDialogUploadRequired()
                } else {
                    viewModelOrders.getOrderList()
                }
            }
        } catch (e: Exception) { e.printStackTrace() }
    }

    /**
     * The OK button opens the details screen at position 1. Cancel and close only refresh the
     * order list.
     */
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

    /**
     * Asks for confirmation before cancelling the authorization on the given order. Only the
     * confirm button sends the request.
     */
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
                // The flag is set before the request is sent, so by the time any result is
                // handled, the reject flow is already marked.
                isReject = true
                dialog.dismiss()
                viewModelAuthorization.cancelAuthorization(item.recordID.toString())
            }
            cancel.setOnClickListener { dialog.dismiss() }
            iconClose.setOnClickListener { dialog.dismiss() }
        } catch (e: Exception) { e.printStackTrace() }
    }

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
