/*
 * Shows the user's authorized IRs and lets them add or remove one, using ViewModelAuthorization
 * for every request and its LiveData for every result. onResume asks for the list, and
 * authorizedIRsObserver rebuilds the adapter and switches between the list, empty and full
 * layouts. Adding is a chain: showDialogAddPerson binds the dialog fields, the GO key runs local
 * checks and then getNewIRInfo, and newIRInfoObserver marks the input valid or invalid and stores
 * toAddIrId/toAddMaskName. Confirming calls authorizeIR, and authorizeIRObserver opens the success
 * dialog, which reloads the list when it closes. Removal goes through showDialogRemovePerson and
 * removeAuthorizedIR, and its observer reloads the list.
 */
package com.pridelor.vcon.ui.authorization

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.pridelor.api.data.vcon.authorizedirremove.RemoveAuthorizeIRTable
import com.pridelor.api.data.vcon.authorizedirs.GetAuthorizedIrsTable
import com.pridelor.api.data.vcon.authorizeir.AuthorizeIRTable
import com.pridelor.api.data.vcon.newirinfo.GetNewIRInfoTable
import com.pridelor.vcon.App
import com.pridelor.vcon.R
import com.pridelor.vcon.adapter.AuthorizedIRsAdapter
import com.pridelor.vcon.base.BaseFragment
import com.pridelor.vcon.observer.TimedOutObserver
import com.pridelor.vcon.ui.utils.CustomDialogs
import com.pridelor.vcon.ui.utils.ProgressDialog
import com.pridelor.vcon.ui.utils.Utils
import java.util.Locale

/**
 * The screen's state lives in lateinit fields. The add-dialog fields exist only after
 * showDialogAddPerson has run once, and the adapter exists only after the first list result.
 */
class FragmentAuthorizationDetails : BaseFragment() {

    companion object {

        const val TAG: String = "FRAGMENT_AUTHORIZATION_DETAILS"
        /**
         * Takes no arguments, so the fragment needs no Bundle to be built.
         */
        fun newInstance(): FragmentAuthorizationDetails = FragmentAuthorizationDetails()
    }

    /**
     * Scoped to this fragment through ViewModelProvider(this), so it survives configuration
     * changes but is not shared with the host activity.
     */
    private lateinit var authorizationViewModel: ViewModelAuthorization
    /**
     * A new adapter replaces this one on every list result. isAlreadyAuthorised reads its list, so
     * duplicate checks always use the last loaded list.
     */
    private lateinit var authorizedIrsAdapter: AuthorizedIRsAdapter
    /**
     * Loading spinner driven by liveLoadingObserver. The dialog methods declare local vals also
     * named dialog, which hide this field inside them.
     */
    private lateinit var dialog: Dialog
    private lateinit var dialogView: View
    /**
     * These fields are bound again each time showDialogAddPerson inflates a new dialog.
     * newIRInfoObserver and the input listeners therefore always update the most recent add
     * dialog.
     */
    private lateinit var inflater: LayoutInflater
    private lateinit var textInputIrId: EditText
    private lateinit var textValid: TextView
    private lateinit var textInvalid: TextView
    private lateinit var iconValid: ImageView
    private lateinit var iconCloseAdd: ImageView
    private lateinit var layoutValid: LinearLayout
    private lateinit var maskedFullName: TextView
    private lateinit var layoutButtons: LinearLayout
    private lateinit var confirmAdd: TextView
    private lateinit var cancelAdd: TextView
    /**
     * Written by newIRInfoObserver after a successful lookup and shown by showDialogAdded. Both
     * are empty until the first lookup succeeds.
     */
    private var toAddIrId = ""
    private var toAddMaskName = ""
    private var toRemovedIrId = ""
    private var toRemoveMaskName = ""

    /**
     * attachToRoot is false because the fragment manager attaches the returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_authorization_details, container, false)

    /**
     * Order matters here: the spinner dialog and the ViewModel must exist before setupObservers
     * runs, because liveLoadingObserver and the other observers use them.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (requireActivity().application as App).firebaseTrackScreen(
            requireActivity(),
            "FragmentAuthorizationDetails"
        )
        dialog = ProgressDialog().progressDialog(requireActivity())
        authorizationViewModel = ViewModelProvider(this).get(ViewModelAuthorization::class.java)
        setupOnClicks()
        setupObservers()
    }

    /**
     * Both the "add more" button and the empty-state button open the same add dialog.
     */
    private fun setupOnClicks() {
        requireView().findViewById<ConstraintLayout>(R.id.buttonAddMoreAuthorization).setOnClickListener {
            showDialogAddPerson()
        }
        requireView().findViewById<ConstraintLayout>(R.id.addNewAuthorisedIR).setOnClickListener {
            showDialogAddPerson()
        }
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so it stops when the view is destroyed. The
     * requireView calls inside the observers then only run while a view exists.
     */
    private fun setupObservers() {
        authorizationViewModel.timedOut.observe(viewLifecycleOwner, TimedOutObserver(requireActivity()))
        authorizationViewModel.errorMessage.observe(viewLifecycleOwner, errorMessageObserver)
        authorizationViewModel.liveLoading.observe(viewLifecycleOwner, liveLoadingObserver)
        authorizationViewModel.liveAuthorizedIRs.observe(viewLifecycleOwner, authorizedIRsObserver)
        authorizationViewModel.liveNewIRInfo.observe(viewLifecycleOwner, newIRInfoObserver)
        authorizationViewModel.liveAuthorizeIR.observe(viewLifecycleOwner, authorizeIRObserver)
        authorizationViewModel.liveRemoveAuthorizedIR.observe(viewLifecycleOwner, removeAuthorizedIRObserver)
    }

    /**
     * Hides the spinner before the alert. postValue delivers later on the main thread, so the
     * spinner closes on the next loop pass and not right away.
     */
    private val errorMessageObserver = Observer<String> { errorMessage ->
        authorizationViewModel.liveLoading.postValue(false)
        showAlertDialogFragment(errorMessage)
    }

    /**
     * Checks isShowing so that repeated true or false values never show or dismiss the spinner
     * twice.
     */
    private val liveLoadingObserver = Observer<Boolean> {
        if (it) {
            if (!dialog.isShowing) dialog.show()
        } else {
            if (dialog.isShowing) dialog.dismiss()
        }
    }

    // MAIN DISPLAY
    // 1. AUTHORIZED ONCE
    private val authorizedIRsObserver = Observer<List<GetAuthorizedIrsTable>> {
        // A null or empty list falls through to the empty state.
        if (!it.isNullOrEmpty()) {
            val code = it[0].code
            // Only the first item's code is read. "999" there means the whole list is treated as
            // empty, whatever its size.
            if (code != "999") {
                (requireActivity() as ActivityAuthorizationDetails).addAuthorizedCount("${it.size}")
                requireView().findViewById<ConstraintLayout>(R.id.emptyAuthorizationDetails).visibility = View.GONE
                // Fewer than 3 entries allows adding. For example, 2 entries show the add button,
                // and 3 or more hide it and show the "maxed" text.
                if (it.size < 3) {
                    canAddPerson(true)
                } else {
                    canAddPerson(false)
                }
                // Passes the fragment itself and a click lambda, which routes a row tap to
                // irItemClicked.
                authorizedIrsAdapter = AuthorizedIRsAdapter(this, context, it) { item -> irItemClicked(item) }
                // The layout manager and adapter are set again on each emission, so the list
                // always shows the latest data.
                requireView().findViewById<RecyclerView>(R.id.recyclerAuthorizationDetails).layoutManager =
                    LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                requireView().findViewById<RecyclerView>(R.id.recyclerAuthorizationDetails).adapter =
                    authorizedIrsAdapter
                requireView().findViewById<RecyclerView>(R.id.recyclerAuthorizationDetails).visibility = View.VISIBLE
            } else {
                noAuthorizedIRs()
            }
        } else {
            noAuthorizedIRs()
        }
    }

    // 2. NEW/ADD IR OBSERVERS
    private val newIRInfoObserver = Observer<GetNewIRInfoTable> { it ->
        it?.let {
            // Codes "697" and "110" mean the ID was not found. Any other code counts as a valid
            // IR.
            if (it.code == "697" || it.code == "110") {
                showInvalidView(getString(R.string.not_found_ir_id))
            } else {
                showValidView()
                maskedFullName.text = it.maskName.toString()
                // set vars
                toAddIrId = it.irId.toString()
                toAddMaskName = it.maskName.toString()
            }
        }
    }

    /**
     * Any non-null response opens the success dialog; its contents are not read.
     */
    private val authorizeIRObserver = Observer<AuthorizeIRTable> {
        it?.let {
            showDialogAdded()
        }
    }

    /**
     * Any non-null remove response reloads the list, and authorizedIRsObserver then redraws the
     * screen.
     */
    private val removeAuthorizedIRObserver = Observer<RemoveAuthorizeIRTable> {
        it?.let {
            // refresh authorized ir list
            authorizationViewModel.getAuthorizedIRs()
        }
    }

    // DISPLAY VIEW WHEN THERE ARE NO AUTHORIZED IR
    private fun noAuthorizedIRs() {
        // An empty adapter keeps isAlreadyAuthorised working (it finds nothing) when the list is
        // empty or was rejected with "999".
        authorizedIrsAdapter = AuthorizedIRsAdapter(this, context, emptyList()) { irItem -> irItemClicked(irItem) }
        // set empty
        (requireActivity() as ActivityAuthorizationDetails).addAuthorizedCount("0")
        requireView().findViewById<RecyclerView>(R.id.recyclerAuthorizationDetails).visibility = View.GONE
        // The add button and the "maxed" text are both hidden here; only the empty-state layout
        // stays visible.
        requireView().findViewById<ConstraintLayout>(R.id.buttonAddMoreAuthorization).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.textMaxedAuthorizedPersons).visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.emptyAuthorizationDetails).visibility = View.VISIBLE
    }

    /**
     * Reloads every time the fragment resumes, for example after returning from
     * ActivityAuthorizedIRInformation, so changes made there are shown.
     */
    override fun onResume() {
        super.onResume()
        authorizationViewModel.getAuthorizedIRs()
    }

    /**
     * The parameter is nullable, but item!! throws if it is null, so callers must pass a row item.
     */
    internal fun irItemClicked(item: GetAuthorizedIrsTable?) {
        val intent = Intent(requireActivity(), ActivityAuthorizedIRInformation::class.java)
        // The detail screen reads the ID under the "IR_ID" key.
        intent.putExtra("IR_ID", item!!.irId)
        startActivity(intent)
    }

    // SET CONTENT'S AVAILABILITY BASE ON AUTHORIZED IR's COUNT
    private fun canAddPerson(canAdd: Boolean) {
        if (canAdd) {
            requireView().findViewById<TextView>(R.id.textMaxedAuthorizedPersons).visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.buttonAddMoreAuthorization).visibility = View.VISIBLE
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.buttonAddMoreAuthorization).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.textMaxedAuthorizedPersons).visibility = View.VISIBLE
        }
    }

    // DISPLAY BUTTONS AND VIEW BASE ON ENTERED IR ID
    private fun isConfirmAddEnabled(isEnable: Boolean) {
        if (isEnable) {
            confirmAdd.isEnabled = true
            confirmAdd.background = resources.getDrawable(R.drawable.button_semi_round_navy_blue)
        } else {
            confirmAdd.isEnabled = false
            confirmAdd.background = resources.getDrawable(R.drawable.button_semi_round_disabled_2)
        }
    }

    /**
     * Hides every result view. It leaves the input background alone, so callers set that
     * themselves when needed.
     */
    private fun defInvisibleViews() {
        textValid.visibility = View.GONE
        textInvalid.visibility = View.GONE
        iconValid.visibility = View.GONE
        layoutValid.visibility = View.GONE
        layoutButtons.visibility = View.GONE
    }

    /**
     * The green outline and the valid text and icon show that the looked-up ID can be confirmed.
     */
    private fun showValidView() {
        isConfirmAddEnabled(true)
        layoutButtons.visibility = View.VISIBLE
        layoutValid.visibility = View.VISIBLE
        iconValid.visibility = View.VISIBLE
        textInputIrId.background = resources.getDrawable(R.drawable.button_semi_round_outline_green)
        textValid.visibility = View.VISIBLE
        textInvalid.visibility = View.GONE
    }

    /**
     * Disables confirm but keeps layoutButtons visible, so the user can still cancel after an
     * invalid ID.
     */
    private fun showInvalidView(strMsg: String) {
        isConfirmAddEnabled(false)
        layoutButtons.visibility = View.VISIBLE
        layoutValid.visibility = View.GONE
        iconValid.visibility = View.GONE
        textInputIrId.background = resources.getDrawable(R.drawable.button_semi_round_outline_red)
        textValid.visibility = View.GONE
        textInvalid.text = strMsg
        textInvalid.visibility = View.VISIBLE
    }

    /**
     * Case-insensitive match against the last loaded list. For example, "ab12cd34" matches a
     * stored "AB12CD34".
     */
    private fun isAlreadyAuthorised(irToCheck: String): Boolean {
        for (item in authorizedIrsAdapter.list) {
            if (irToCheck.equals(item.irId, ignoreCase = true)) return true
        }
        return false
    }

    /**
     * Compares the input with the logged-in user's own IR ID, ignoring case, so users cannot
     * authorize themselves.
     */
    private fun isLoggedInIR(irToCheck: String): Boolean =
        irToCheck.equals(VconApi.irInfo.irId.toString(), ignoreCase = true)

    // DIALOG - ADD
    private fun showDialogAddPerson() {
        // Any exception while building the dialog is printed and swallowed, and no dialog appears.
        try {
            inflater = requireActivity().layoutInflater
            // A new view is inflated on each call, so no state carries over from an earlier add
            // dialog.
            dialogView = inflater.inflate(R.layout.layout_dialog_authorized_person, null)
            textInputIrId = dialogView.findViewById<View>(R.id.textInputIrId) as EditText
            textValid = dialogView.findViewById<View>(R.id.textValid) as TextView
            textInvalid = dialogView.findViewById<View>(R.id.textInvalid) as TextView
            iconValid = dialogView.findViewById<View>(R.id.iconValid) as ImageView
            iconCloseAdd = dialogView.findViewById<View>(R.id.iconCloseAdd) as ImageView
            layoutValid = dialogView.findViewById<View>(R.id.layoutValidIrId) as LinearLayout
            maskedFullName = dialogView.findViewById<View>(R.id.maskedFullName) as TextView
            layoutButtons = dialogView.findViewById<View>(R.id.layoutButtons) as LinearLayout
            confirmAdd = dialogView.findViewById<View>(R.id.confirmAddPerson) as TextView
            cancelAdd = dialogView.findViewById<View>(R.id.cancelAddPerson) as TextView
            // initially set invisible view - to avoid states show wrong view
            defInvisibleViews()
            // initially disabled confirm ADD
            isConfirmAddEnabled(false)
            // Not cancelable, so the dialog closes only through the close, cancel or confirm
            // buttons.
            val dialog: Dialog =
                AlertDialog.Builder(requireActivity()).setView(dialogView).setCancelable(false).create()
            dialog.window?.setGravity(Gravity.BOTTOM)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()
            // check successful input by editor action event trigger
            textInputIrId.setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_GO -> {
                        if (textInputIrId.text.toString().isNotEmpty()) {
                            val irToProceed = textInputIrId.text.toString()
                            // Checks run in this order: duplicate first, then the user's own ID,
                            // and only then a network lookup.
                            if (isAlreadyAuthorised(irToProceed)) {
                                Utils.hideSoftKeyboard(requireActivity(), dialogView)
                                showInvalidView(getString(R.string.ir_already_authorised))
                            } else if (isLoggedInIR(irToProceed)) {
                                Utils.hideSoftKeyboard(requireActivity(), dialogView)
                                // The user's own ID gets the same "not found" message as an
                                // unknown ID.
                                showInvalidView(getString(R.string.not_found_ir_id))
                            } else {
                                // The result arrives asynchronously through newIRInfoObserver,
                                // which updates this dialog.
                                authorizationViewModel.getNewIRInfo(textInputIrId.text.toString())
                            }
                        }
                    }
                }
                true
            }
            // on text changed disable confirm
            // set invisible view
            // back to initial view for valid IR
            textInputIrId.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Whenever the length is not 8, the result views are cleared and confirm is
                // disabled. Results only appear after GO; typing alone never validates an ID.
                override fun afterTextChanged(s: Editable?) {
                    if (textInputIrId.text.toString().length != 8) {
                        defInvisibleViews()
                        isConfirmAddEnabled(false)
                        textInputIrId.background = resources.getDrawable(R.drawable.button_semi_round_outline_blue)
                    }
                }

            })
            // DIALOG - ADD EVENT BUTTONS
            iconCloseAdd.setOnClickListener {
                dialog.dismiss()
            }
            cancelAdd.setOnClickListener {
                dialog.dismiss()
            }
            // Sends the current input text. The success dialog follows through
            // authorizeIRObserver.
            confirmAdd.setOnClickListener {
                dialog.dismiss()
                authorizationViewModel.authorizeIR(textInputIrId.text.toString())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // DIALOG - SUCCESSFULLY ADDED
    private fun showDialogAdded() {
        try {
            val inflater = requireActivity().layoutInflater
            val view = inflater.inflate(R.layout.layout_dialog_added_irid, null)
            val iconCloseAdded = view.findViewById<View>(R.id.iconCloseAdded) as ImageView
            val confirmAdded = view.findViewById<View>(R.id.confirmAdded) as TextView
            val addedIrId = view.findViewById<View>(R.id.addedIrId) as TextView
            val addedMaskName = view.findViewById<View>(R.id.addedMaskName) as TextView
            addedIrId.text = toAddIrId
            addedMaskName.text = toAddMaskName
            // Closing this dialog in either way reloads the list, so the new authorization
            // appears.
            val dialog: Dialog =
                AlertDialog.Builder(requireActivity()).setView(view).setCancelable(false).create()
            dialog.window?.setGravity(Gravity.BOTTOM)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()
            // DIALOG - ADDED EVENT BUTTONS
            iconCloseAdded.setOnClickListener {
                dialog.dismiss()
                authorizationViewModel.getAuthorizedIRs()
            }
            confirmAdded.setOnClickListener {
                dialog.dismiss()
                authorizationViewModel.getAuthorizedIRs()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // DIALOG - REMOVE
    fun showDialogRemovePerson(irItem: GetAuthorizedIrsTable) {
        try {
            val inflater = requireActivity().layoutInflater
            val view = inflater.inflate(R.layout.layout_dialog_remove_authorized_person, null)
            val removedIrId = view.findViewById<View>(R.id.removedIrId) as TextView
            val removedMaskName = view.findViewById<View>(R.id.removedMaskName) as TextView
            val iconCloseRemove = view.findViewById<View>(R.id.iconCloseRemove) as ImageView
            val confirmRemove = view.findViewById<View>(R.id.confirmRemove) as TextView
            val cancelRemove = view.findViewById<View>(R.id.cancelRemove) as TextView
            removedIrId.text = irItem.irId.toString()
            removedMaskName.text = irItem.maskedName.toString()
            val dialog: Dialog =
                AlertDialog.Builder(requireActivity()).setView(view).setCancelable(false).create()
            dialog.window?.setGravity(Gravity.BOTTOM)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()
            // DIALOG - REMOVE EVENT BUTTONS
            iconCloseRemove.setOnClickListener {
                dialog.dismiss()
            }
            cancelRemove.setOnClickListener {
                dialog.dismiss()
            }
            confirmRemove.setOnClickListener {
                dialog.dismiss()
                // Removal is allowed only when both accepted and pending read "0" as text.
                // Otherwise a message names the IR in upper case.
                if (irItem.accepted.toString() == "0" && irItem.pending.toString() == "0") {
                    // set the vars
                    toRemovedIrId = irItem.irId.toString()
                    toRemoveMaskName = irItem.maskedName.toString()
                    // Sends the record's id field, not the IR ID shown to the user. The list
                    // reloads through removeAuthorizedIRObserver.
                    authorizationViewModel.removeAuthorizedIR(irItem.id.toString())
                } else {
                    CustomDialogs.showSimpleDialog(
                        requireActivity(),
                        getString(R.string.cannot_remove_ir, irItem.irId.toString().toUpperCase(Locale.getDefault()))
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
