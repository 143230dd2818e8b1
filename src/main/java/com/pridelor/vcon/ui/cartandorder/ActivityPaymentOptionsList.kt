/*
 * Lists payment options fetched through a view model and returns the one the user picks to the
 * caller as an activity result. onCreate creates the view model and progress dialog, registers
 * every observer, and only then requests the options. The observers drive the loader, error
 * alerts, timeout handling, the list itself and a pay-later dialog. A pick goes through
 * paymentItemSelected, which sets the result and closes the screen.
 */
package com.pridelor.vcon.ui.cartandorder

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pridelor.api.data.vcon.paylater.GetPayLaterDisplayTable
import com.pridelor.api.data.vcon.paymentoptions.GetPaymentOptionsTable
import com.pridelor.vcon.App
import com.pridelor.vcon.R
import com.pridelor.vcon.adapter.PaymentOptionsListAdapter
import com.pridelor.vcon.base.BaseActivity
import com.pridelor.vcon.observer.TimedOutObserver
import com.pridelor.vcon.ui.paymentoptions.ViewModelPaymentOptions
import com.pridelor.vcon.ui.utils.CustomDialogs
import com.pridelor.vcon.ui.utils.ProgressDialog

class ActivityPaymentOptionsList : BaseActivity() {
    companion object {
        const val CA = "CA"
        const val CC = "CC"
        const val QA = "QA"
        const val QE = "QE"
    }

    /**
     * Replaced with a new adapter each time the options LiveData emits.
     */
    lateinit var paymentOptionsListAdapter: PaymentOptionsListAdapter
    private lateinit var dialog: Dialog
    private lateinit var viewModelPayments: ViewModelPaymentOptions


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_options_list)
        (application as App).firebaseTrackScreen(this, "ActivityPaymentMethods")

        viewModelPayments =
            ViewModelProvider(this)[ViewModelPaymentOptions::class.java]
        // Must be assigned before setupObservers, since loaderObserver reads this lateinit dialog
        // as soon as loading emits.
        dialog = ProgressDialog().progressDialog(this)

        setupObservers()
        setupToolbar()
        viewModelPayments.getPaymentOptions()
    }

    /**
     * The isShowing checks make repeated true or false emissions harmless, so there is never a
     * double show or a dismiss of a hidden dialog.
     */
    private val loaderObserver = Observer<Boolean> { isShowing ->
        if (isShowing) {
            if (!dialog.isShowing) dialog.show()
        } else if (dialog.isShowing) dialog.dismiss()
    }

    private val errorMessageObserver = Observer<String> { errMessage ->
        showAlertDialog(errMessage)
    }

    /**
     * The observer properties are initialised during construction, before onCreate runs, so the
     * ones declared further down are already set here. Each is bound to this activity's lifecycle.
     */
    fun setupObservers() {
        viewModelPayments.liveLoading.observe(this, loaderObserver)
        viewModelPayments.errorMessage.observe(this, errorMessageObserver)
        viewModelPayments.timedOut.observe(this, TimedOutObserver(this))
        viewModelPayments.livePaymentOptions.observe(this, paymentOptionsObserver)
        viewModelPayments.livePayLaterDisplay.observe(this, payLaterDisplayObserver)
    }

    /**
     * Renames items in place with a case-sensitive match, so "ECard" becomes "QCard" but "ecard"
     * stays as it is.
     */
    private val paymentOptionsObserver = Observer<List<GetPaymentOptionsTable>> { paymentOptions ->
        paymentOptions.forEach {
            if (it.optionText.equals("ECard", false)) {//Show ECard as QCard
                it.optionText = "QCard"
            }
        }
        // Each emission rebuilds the adapter and layout manager instead of updating the existing
        // list.
        paymentOptionsListAdapter = PaymentOptionsListAdapter(this, paymentOptions)
        findViewById<RecyclerView>(R.id.recyclerPaymentOptionsList).layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recyclerPaymentOptionsList).adapter = paymentOptionsListAdapter
    }

    /**
     * Null emissions are ignored and no dialog is shown.
     */
    private val payLaterDisplayObserver = Observer<GetPayLaterDisplayTable?> { payLater ->
        payLater?.let {
            showPayLaterFAQ(it)
        }
    }

    private fun setupToolbar() {
        findViewById<TextView>(R.id.toolbarText).text = getString(R.string.select_payment_methods)
        findViewById<ImageView>(R.id.toolbarBackIcon).setOnClickListener { onBackPressed() }
    }

    /**
     * Passes the code and description back under the PAYMENT_CODE and PAYMENT_DESC extras with
     * FragmentToPay.RESULT_CODE, then closes the screen.
     */
    fun paymentItemSelected(paymentCode: String, paymentDesc: String) {
        val intent = Intent()
        intent.putExtra("PAYMENT_CODE", paymentCode)
        intent.putExtra("PAYMENT_DESC", paymentDesc)
        setResult(FragmentToPay.RESULT_CODE, intent)
        finish()
    }

    /**
     * Only starts the fetch. The result arrives later through payLaterDisplayObserver, which opens
     * the dialog.
     */
    fun getPayLaterDisplay() = viewModelPayments.getPayLaterDisplay()

    private fun showPayLaterFAQ(payLater: GetPayLaterDisplayTable) {
        try {
            val view =
                layoutInflater.inflate(R.layout.layout_dialog_pay_later_display, null)
            val textHeader = view.findViewById<TextView>(R.id.textHeader)
            val textBody = view.findViewById<TextView>(R.id.textBody)
            val payLaterOk = view.findViewById<TextView>(R.id.payLaterOk)
            val payLaterClose = view.findViewById<ImageView>(R.id.payLaterClose)

            textHeader.text = payLater.header.toString()
            // Only the exact lowercase "<br>" tag is turned into a line break, so "A<br>B" shows
            // as two lines.
            textBody.text = payLater.content.toString().replace("<br>", "\n")
            payLaterOk.text = payLater.button.toString()

            val alertDialog = CustomDialogs.getAlertDialog(view, this)
            alertDialog.show()

            // The OK button and the close icon both just dismiss the dialog.
            payLaterOk.setOnClickListener {
                alertDialog.dismiss()
            }

            payLaterClose.setOnClickListener {
                alertDialog.dismiss()
            }
        } catch (th: Exception) {
            th.printStackTrace()
        }
    }
}
