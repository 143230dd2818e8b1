package com.pridelor.vcon.ui.cartandorder

import android.app.Dialog
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pridelor.api.data.vcon.authorizedirs.GetAuthorizedIrsTable
import com.pridelor.api.data.vcon.orderlist.GetOrderListTable
import com.pridelor.vcon.R
import com.pridelor.vcon.adapter.SelectAuthorizeIRAdapter
import com.pridelor.vcon.base.BaseFragment
import com.pridelor.vcon.ui.authorization.ViewModelAuthorization
import com.pridelor.vcon.ui.utils.CustomDialogs

class FragmentToCollect  : BaseFragment() {

    private lateinit var viewModelAuthorization: ViewModelAuthorization
    private lateinit var selectAuthorizeIRAdapter: SelectAuthorizeIRAdapter

    private lateinit var dialog: Dialog
    private lateinit var dialogIRSelection: AlertDialog
    private lateinit var layoutButtons: LinearLayout
    private lateinit var layoutValid: LinearLayout
    private lateinit var textValid: TextView
    private lateinit var textInvalid: TextView
    private lateinit var iconValid: ImageView
    private lateinit var textInputIrId: EditText
    private lateinit var confirmAdd: TextView

    private var isEdit: Boolean = false
    private var currentOrdersList : MutableList<GetOrderListTable> = mutableListOf()
    private var irsList : List<GetAuthorizedIrsTable> = emptyList()
    private var currentIR: String = ""
    private var newAuthorizedIR: String = ""

    private fun showSelectIR() {
        try {
            val view: View = layoutInflater.inflate(R.layout.layout_dialog_ir_selection, null)
            val layoutOrdersList: LinearLayout = view.findViewById(R.id.layoutOrderNos)
            val recyclerIRs: RecyclerView = view.findViewById(R.id.recyclerSelIR)
            val textConfirm: TextView = view.findViewById(R.id.confirmSelIR)
            val imageClose: ImageView = view.findViewById(R.id.iconSelIR)
            val layoutAddMore: ConstraintLayout = view.findViewById(R.id.buttonAddMoreSelectionIR)
            val layoutIRs: ConstraintLayout = view.findViewById(R.id.emptyAuthorizedIR)
            // layoutIRs and layoutEmpty both resolve to emptyAuthorizedIR, so hiding layoutEmpty
            // and showing layoutIRs act on the same view, and its click handler opens the
            // add-person dialog.
            val layoutEmpty: ConstraintLayout = view.findViewById(R.id.emptyAuthorizedIR)

            var value = ""
            for (orderTable in currentOrdersList) {
                value += ","+ orderTable.orderNum
                layoutOrdersList.addView(getOrderTagView("No. ${orderTable.orderNum}"))
            }

            if (irsList.isNotEmpty()) {
                layoutEmpty.visibility = GONE
                // With fewer than three authorized IRs the add-more button is shown; at three or
                // more it is hidden, so three is the most the list offers to grow to.
                if (irsList.size < 3) {
                    layoutAddMore.visibility = VISIBLE
                }
                else {
                    layoutAddMore.visibility = GONE
                }
                selectAuthorizeIRAdapter = SelectAuthorizeIRAdapter(requireActivity(), currentIR, irsList)
                recyclerIRs.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                recyclerIRs.adapter = selectAuthorizeIRAdapter
                recyclerIRs.visibility = VISIBLE
                textConfirm.visibility = VISIBLE
            }
            else {
                // An adapter is still built on the empty branch because getSelectedIR reads
                // selectAuthorizeIRAdapter, which is lateinit and would throw if never assigned.
                selectAuthorizeIRAdapter = SelectAuthorizeIRAdapter(requireActivity(), currentIR, emptyList())
                recyclerIRs.visibility = GONE
                layoutAddMore.visibility = GONE
                textConfirm.visibility = GONE
                layoutIRs.visibility = VISIBLE
            }

            dialogIRSelection = CustomDialogs.getAlertDialogBottom(view, requireActivity())
            dialogIRSelection.show()

            textConfirm.setOnClickListener {
                // An empty result means nothing is ticked, so the user gets an alert instead of
                // the confirmation dialog.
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

            imageClose.setOnClickListener {
                isEdit = false
                dialogIRSelection.dismiss()
            }
        }
        catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Returns the irId of the first selected row, or an empty string when no row is selected or
     * the list is empty.
     */
    private fun getSelectedIR () : String {
        var ir = ""
            for (selectIR in selectAuthorizeIRAdapter.getList()) {
            if (selectIR.isSelected) {
                ir = selectIR.irId.toString()
                break
            }
        }
        return ir
    }

    private fun showConfirmAuthorization() {
        try {
            val view: View = layoutInflater.inflate(R.layout.layout_dialog_confirm_authorized, null)
            val layoutOrdersList: LinearLayout = view.findViewById(R.id.layoutOrderNos)
            val textIRId : TextView = view.findViewById(R.id.confirmIRID)
            val imageClose : ImageView = view.findViewById(R.id.addClose)
            val textCancel : TextView = view.findViewById(R.id.addCancel)
            val textConfirm : TextView = view.findViewById(R.id.addConfirm)

            var auth = ""

            // auth collects order numbers each with a leading comma, e.g. orders 12 and 34 give
            // ",12,34", and substring(1) later strips the first comma to send "12,34".
            for (orderNum in currentOrdersList) {
                auth += ","+ orderNum.orderNum
                layoutOrdersList.addView(getOrderTagView("No. ${orderNum.orderNum}"))
            }

            textIRId.text = newAuthorizedIR

            var dialog = CustomDialogs.getAlertDialogBottom(view, requireActivity())
            dialog.show()

            // Closing from the confirmation also dismisses the selection dialog beneath it, while
            // cancel only closes this one and leaves the selection open.
            imageClose.setOnClickListener {
                dialogIRSelection.dismiss()
                dialog.dismiss()
            }

            textCancel.setOnClickListener {
                dialog.dismiss()
            }

            // Both dialogs are dismissed before the update is requested, so the result is handled
            // with no dialog open.
            textConfirm.setOnClickListener {
                dialogIRSelection.dismiss()
                dialog.dismiss()
                // With no current orders auth stays empty, and substring(1) on an empty string
                // throws StringIndexOutOfBoundsException inside the click handler, outside the
                // surrounding try block.
                viewModelAuthorization.updateOrderAuthorization (newAuthorizedIR, auth.substring(1))
            }
        }
        catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * recordId is handed unchanged to cancelAuthorization, and only after the user taps yes.
     */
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

    /**
     * The enabled state and the background drawable are switched together so the button never
     * looks active while disabled.
     */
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

    /**
     * Hides every validation view, leaving no valid or invalid state shown until showInvalidView
     * is called.
     */
    private fun defInvisibleViews() {
        textValid.visibility = GONE
        textInvalid.visibility = GONE
        iconValid.visibility = GONE
        layoutValid.visibility = GONE
        layoutButtons.visibility = GONE
    }

    /**
     * Puts the input into an error state: confirm is disabled, the field gets a red outline, and
     * strMsg is shown in place of the valid indicators.
     */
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
}
