package com.pridelor.vcon.ui.cartandorder

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.pridelor.api.VconApi
import com.pridelor.vcon.R
import com.pridelor.vcon.adapter.SelectAuthorizeIRAdapter
import com.pridelor.vcon.base.BaseFragment
import com.pridelor.vcon.ui.authorization.ViewModelAuthorization
import com.pridelor.vcon.ui.utils.CustomDialogs
import com.pridelor.vcon.ui.utils.Utils

class FragmentToCollect : BaseFragment() {

    private lateinit var viewModelAuthorization: ViewModelAuthorization
    private lateinit var selectAuthorizeIRAdapter: SelectAuthorizeIRAdapter

    private var toAddIrId = ""
    private var toAddMaskName = ""


    private lateinit var inflater: LayoutInflater
    private lateinit var dialogView: View
    private lateinit var textInputIrId: EditText
    private lateinit var maskedFullName: TextView
    private lateinit var textValid: TextView
    private lateinit var textInvalid: TextView
    private lateinit var iconValid: ImageView
    private lateinit var iconCloseAdd: ImageView
    private lateinit var layoutButtons: LinearLayout
    private lateinit var layoutValid: LinearLayout
    private lateinit var confirmAdd: TextView
    private lateinit var cancelAdd: TextView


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

    /**
     * Scans the adapter's current list. An empty list always returns false.
     */
    private fun isAlreadyAuthorised(irToCheck: String): Boolean {
        for (table in selectAuthorizeIRAdapter.list) {
            if (irToCheck.equals(table.irId, ignoreCase = true)) {
                return true
            }
        }
        return false
    }

    /**
     * Compares with the logged-in IR ID, ignoring case.
     */
    private fun isLoggedInIR(irToCheck: String): Boolean {
        if (irToCheck.equals(VconApi.irInfo.irId.toString(), ignoreCase = true)) {
            return true
        }
        return false
    }

    private fun showDialogAddPerson() {
        try {
            // The views are stored in fields so that showValidView and similar methods can update
            // this dialog from outside. Each call replaces them, so only the most recently opened
            // dialog is reachable.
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

            // The dialog starts with the validation views hidden and confirm disabled until a
            // lookup succeeds.
            defInvisibleViews()
            isConfirmAddEnabled(false)

            val alertDialog = CustomDialogs.getAlertDialogBottom(dialogView, requireActivity())
            alertDialog.show()

            textInputIrId.setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    // Blank input is ignored, but the handler still returns true below, so the GO
                    // action is consumed and the keyboard stays open.
                    if (textInputIrId.text.toString().isNotEmpty()) {
                        val irId = textInputIrId.text.toString()
                        // A duplicate is checked against the adapter's current list without regard
                        // to case, so "ab12cd34" matches "AB12CD34" and no lookup is made.
                        if (isAlreadyAuthorised(irId)) {
                            Utils.hideSoftKeyboard(requireActivity(), dialogView)
                            showInvalidView(getString(R.string.ir_already_authorised))
                        } else if (isLoggedInIR(irId)) {
                            Utils.hideSoftKeyboard(requireActivity(), dialogView)
                            showInvalidView(getString(R.string.not_found_ir_id))
                        } else {
                            // Only IDs that pass both local checks reach the view model; showing
                            // the valid or invalid state then depends on that lookup's result.
                            viewModelAuthorization.getNewIRInfo(textInputIrId.text.toString())
                        }
                    }
                }
                // Returning true marks every editor action as handled, including ones other than
                // GO.
                return@setOnEditorActionListener true
            }

            textInputIrId.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Any edit that leaves the length other than 8 clears the earlier validation and
                // disables confirm, so a stale "valid" state cannot be confirmed for altered text.
                // Edits that keep the length at 8 leave the earlier state in place.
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

            // The dialog is dismissed before authorizeIR is called, and the current field text is
            // read at click time rather than the value that was validated.
            confirmAdd.setOnClickListener {
                alertDialog.dismiss()
                viewModelAuthorization.authorizeIR(textInputIrId.text.toString())
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("InflateParams")
    private fun showDialogAdded() {
        try {
            // Inflating with a null parent is why the InflateParams lint warning is suppressed.
            val dialog = layoutInflater.inflate(R.layout.layout_dialog_added_irid, null)
            val iconCloseAdded: ImageView = dialog.findViewById(R.id.iconCloseAdded)
            val confirmAdded: TextView = dialog.findViewById(R.id.confirmAdded)
            val addedIrId: TextView = dialog.findViewById(R.id.addedIrId)
            val addedMaskName: TextView = dialog.findViewById(R.id.addedMaskName)

            // The values shown here come from toAddIrId and toAddMaskName, which must be set
            // before this dialog opens.
            addedIrId.text = toAddIrId
            addedMaskName.text = toAddMaskName

            val alertDialog = CustomDialogs.getAlertDialogBottom(dialog, requireActivity())
            alertDialog.show()

            // Both buttons reload the authorised list, so the newly added IR appears whichever one
            // closes the dialog.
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

    @SuppressLint("InflateParams")
    private fun showDialogSuccessAuthorisation() {
        try {
            val dialog = layoutInflater.inflate(R.layout.include_success_authorization, null)
            val icCloseSuccess: ImageView = dialog.findViewById(R.id.icCloseSuccess)

            val alertDialog = CustomDialogs.getAlertDialogTop(dialog, requireActivity())
            alertDialog.show()

            icCloseSuccess.setOnClickListener {
                alertDialog.dismiss()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
