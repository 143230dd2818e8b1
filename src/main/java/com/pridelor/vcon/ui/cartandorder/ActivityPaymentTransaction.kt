/*
 * Runs the payment step for one order: it reads the amount, VAT, donation, order number and
 * payment code from the launching intent, seeds them into an activity-scoped
 * ViewModelPaymentOptions, and shows the panel for that code. Each payment path is a chain of
 * LiveData observers that call the next ViewModel request when the previous one reports success.
 * For "QE", cards are validated and added until nothing is due, then an order is saved and
 * charged. For "QA", a PIN and one of three extra checks lead to a balance check, then an order
 * and a charge. For "CC", a web page is loaded and its return address yields the receipt; every
 * path that succeeds ends by opening ActivityReceiptDetails.
 */
package com.pridelor.vcon.ui.cartandorder

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.pridelor.api.data.vcon.cpg.CpgLinkTable
import com.pridelor.api.data.vcon.cpg.CpgReceiptTable
import com.pridelor.api.data.vcon.validationmethod.ValidationMethodTable
import com.pridelor.vcon.App
import com.pridelor.vcon.R
import com.pridelor.vcon.adapter.EcardPaymentAdapter
import com.pridelor.vcon.base.BaseActivity
import com.pridelor.vcon.observer.TimedOutObserver
import com.pridelor.vcon.ui.ActivityReceiptDetails
import com.pridelor.vcon.ui.paymentoptions.DataECard
import com.pridelor.vcon.ui.paymentoptions.FragmentECard
import com.pridelor.vcon.ui.paymentoptions.ViewModelPaymentOptions
import com.pridelor.vcon.ui.utils.ProgressDialog
import com.pridelor.vcon.ui.utils.Utils
import com.pridelor.vcon.ui.utils.UtilsButtons
import java.util.Date
import java.util.Locale
import kotlinx.android.synthetic.main.activity_payment_transaction.*
import org.kodein.di.generic.instance

class ActivityPaymentTransaction : BaseActivity() {

    /**
     * Progress dialog driven only by loaderObserver; assigned in onCreate before any observer can
     * fire.
     */
    private lateinit var dialog: Dialog

    internal lateinit var viewModelPaymentOptions: ViewModelPaymentOptions
    private val sharedPreferences: SharedPreferences by instance()

    var isBusy: Boolean = false

    /**
     * Mirrors the validation method ("0", "1" or "2") set by validationMethodObserver;
     * textWatcherObserver reads it to decide which inputs must be filled before confirm is
     * enabled.
     */
    var qAccountMethod: Int = 0

    /**
     * Parsed from string intent extras in onCreate and null when an extra is missing; the QE, QA
     * and CC setup code dereferences payable and donation with !!, so those paths need both
     * extras.
     */
    var paymentCode: String? = ""
    var payable: Double? = 0.0
    var vat: Double? = 0.0
    var donation: Int? = 0
    var orderNum: String? = ""

    /**
     * Pixel size of the web area, filled by setupScreenSize and sent with the card link request.
     */
    private var tHeight: Int? = 0
    private var tWidth: Int? = 0

    /**
     * The isShowing checks make repeated true or false values harmless, so several requests may
     * toggle loading without stacking dialogs.
     */
    private val loaderObserver = Observer<Boolean> { loading ->
        if (loading) {
            if (!dialog.isShowing) {
                dialog.show()
            }
        } else {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
    }

    /**
     * Only a true first value acts; the string half is ignored here. Fires after startNewOrder
     * saves the order, and performs the actual charge for the current code.
     */
    private val saveOrderObserver = Observer<Pair<Boolean, String>> {
        if (it.first) {
            when (paymentCode) {
                "QE" -> {
                    // For "QE", liveTotalPayable still holds the bare amount (only the QA setup
                    // reposts it with the donation), so the donation is added here: payable 100.0
                    // and donation 5 give 105.0.
                    val totalPayable = viewModelPaymentOptions.liveTotalPayable.value!! +
                        donation!!.toDouble()
                    viewModelPaymentOptions.startEcardPayment(
                        totalPayable, eCardAdapter.getEcardsString(),
                        viewModelPaymentOptions.liveOrderNumber.value ?: ""
                    )
                }
                "QA" -> {
                    // For "QA", liveTotalPayable was reposted by setupQAccountFragment and already
                    // includes the donation.
                    val totalPayable = viewModelPaymentOptions.liveTotalPayable.value ?: 0.0
                    viewModelPaymentOptions.startQAccountPayment(
                        totalPayable, viewModelPaymentOptions.liveOrderNumber.value ?: "",
                        textPin.text.toString()
                    )
                }
            }

        }
    }

    /**
     * Receives the receipt number after a QE or QA charge and opens the receipt screen with the
     * same amount rule as saveOrderObserver.
     */
    private val getReceiptNumberObserver = Observer<String> {
        val intent = Intent(this, ActivityReceiptDetails::class.java).apply {
            putExtra(ORDER_NUMBER, viewModelPaymentOptions.liveOrderNumber.value)
            putExtra("RECEIPT_NUMBER", it)
            putExtra(VAT, viewModelPaymentOptions.liveVatValue.value)
            // Upper-casing lets "qe" match here as well, while the when blocks elsewhere compare
            // case-sensitively.
            if (paymentCode!!.toUpperCase(Locale.getDefault()) == "QE") {
                val totalPlusDonation = viewModelPaymentOptions.liveTotalPayable.value!! +
                    donation!!.toDouble()
                putExtra(PAYABLE, totalPlusDonation)
            } else {
                putExtra(PAYABLE, viewModelPaymentOptions.liveTotalPayable.value!!)
            }
            putExtra(RF_DONATION, donation.toString())
        }
        startActivity(intent)
    }

    /**
     * Any error reported by the ViewModel also ends the loading state before the alert shows.
     */
    private val errorMessageObserver = Observer<String> {
        viewModelPaymentOptions.liveLoading.postValue(false)
        showAlertDialog(it)
    }

    /**
     * On a valid card, the card records what was still due before it, is appended to a fresh copy
     * of the adapter list, and the due amount drops to that card's remainingPayable. An invalid
     * result changes nothing here.
     */
    private val eCardValidityObserver = Observer<Pair<Boolean, DataECard>> {
        val isValid = it.first
        val eCard = it.second
        if (isValid) {
            val updatedEcards = arrayListOf<DataECard>().apply {
                addAll(eCardAdapter.list)
                eCard.payable = viewModelPaymentOptions.liveEcardPayable.value ?: 0.0
                add(eCard)
            }
            // Posting the new due amount triggers eCardPayableObserver, which enables confirm once
            // it shows 0.00.
            viewModelPaymentOptions.liveEcardPayable.postValue(eCard.remainingPayable)
            viewModelPaymentOptions.liveEcards.postValue(updatedEcards)
        }
    }

    /**
     * The decision is made on the formatted text, so any due amount that rounds to 0.00 (for
     * example 0.004) counts as fully covered; then adding cards is blocked and confirm is enabled.
     */
    private val eCardPayableObserver = Observer<Double> {
        totalPayableDue.text = String.format(Locale.US, "%,.2f", it)
        if (totalPayableDue.text.equals("0.00")) {
            btnAddEcard.visibility = View.GONE
            textQCardNumberValue.isEnabled = false
            textQCardPinValue.isEnabled = false

            UtilsButtons.enableSemiRoundNavyBlue(true, paymentConfirmButton)
        } else {
            btnAddEcard.visibility = View.VISIBLE
            textQCardNumberValue.isEnabled = true
            textQCardPinValue.isEnabled = true

            UtilsButtons.enableSemiRoundNavyBlue(false, paymentConfirmButton)
        }
    }

    /**
     * Sums amountPaid over all listed cards for the paid label; an empty list shows 0.00.
     */
    private val eCardPayableAmountObserver = Observer<List<DataECard>> {
        var payable = 0.0

        if (it.isNotEmpty()) {
            for (eCard in it) {
                payable += eCard.amountPaid
            }
        }

        totalPaid.text = String.format(Locale.US, "%,.2f", payable)
    }

    /**
     * Rebuilds the running balances after a card is removed. The start value is the total before
     * any card: the current due amount plus the removed card's amountPaid plus every remaining
     * card's amountPaid. Walking the remaining cards in order then gives each card the amount due
     * before it. Example: due 100, card A paid 30 and card B paid 50, so 20 is still due. If A is
     * removed and the adapter list holds only B, the start value is 20 + 30 + 50 = 100. B.payable
     * becomes 100, and 50 is posted as due.
     */
    private val eCardRemovalObserver = Observer<DataECard> {
        // The ViewModel is told first so the removed card is released before the balances are
        // recomputed.
        viewModelPaymentOptions.releaseEcard(it)

        val remainingEcards = arrayListOf<DataECard>().apply {
            addAll(eCardAdapter.list)
        }
        var payable = (viewModelPaymentOptions.liveEcardPayable.value ?: 0.0) + it.amountPaid
        for (eCard in remainingEcards) {
            payable += eCard.amountPaid
        }
        for (eCard in remainingEcards) {
            eCard.payable = payable
            payable -= eCard.amountPaid
        }
        viewModelPaymentOptions.liveEcards.postValue(remainingEcards)
        viewModelPaymentOptions.liveEcardPayable.postValue(payable)
    }

    /**
     * Shows the inputs the server's method needs: "0" PIN only, "1" PIN plus token, "2" PIN plus a
     * security answer and three sequence characters. Other values leave the layout and
     * qAccountMethod unchanged.
     */
    private val validationMethodObserver = Observer<ValidationMethodTable> {
        when (it.method) {

            "0" -> {
                qAccountMethod = 0
                layoutQAccountToken.visibility = View.GONE
                labelQAccountToken.visibility = View.GONE
                layoutSecurityQuestion.visibility = View.GONE
            }

            "1" -> {
                qAccountMethod = 1
                layoutQAccountToken.visibility = View.VISIBLE
                labelQAccountToken.visibility = View.VISIBLE
                layoutSecurityQuestion.visibility = View.GONE
            }

            "2" -> {
                qAccountMethod = 2
                layoutSecurityQuestion.visibility = View.VISIBLE
                layoutQAccountToken.visibility = View.GONE
                labelQAccountToken.visibility = View.GONE
                textSecurityAnswer.hint = it.securityQuestion

                // securityWord is a comma-separated list of 1-based positions, each turned into an
                // ordinal label from R.array.ordinal_array as the hint of one sequence box;
                // "2,5,7" picks entries 1, 4 and 6. A null word or fewer than three numeric
                // entries throws here.
                val sequence = it.securityWord?.splitToSequence(",")
                val ordinal = resources.getStringArray(R.array.ordinal_array)

                textSequence01.hint = ordinal[sequence?.elementAt(0)?.toInt()!! - 1]
                textSequence02.hint = ordinal[sequence.elementAt(1).toInt() - 1]
                textSequence03.hint = ordinal[sequence.elementAt(2).toInt() - 1]
            }
        }
    }

    /**
     * Last step of method "2": once the typed characters match the positions, the balance is
     * fetched with the PIN.
     */
    private val securitySequenceValidationObserver = Observer<Boolean> {
        if (it) {
            viewModelPaymentOptions.getAccountBalance(textPin.text.toString())
        }
    }

    /**
     * Second step of method "2": after the answer is accepted, the three typed characters are
     * checked against securityWord.
     */
    private val securityWordValidationObserver = Observer<Boolean> {
        if (it) {
            viewModelPaymentOptions.validateSecuritySequence(
                viewModelPaymentOptions.liveValidationMethod.value?.securityWord
                    ?: "", securitySequence
            )
        }
    }

    /**
     * Method "1" goes straight to the balance once the token is accepted.
     */
    private val twoFaValidationObserver = Observer<Boolean> {
        if (it) {
            viewModelPaymentOptions.getAccountBalance(textPin.text.toString())
        }
    }

    /**
     * A balance below the amount due (liveTotalPayable, which includes the donation here) stops
     * the flow with an error. Otherwise the "QA" order starts, which leads to saveOrderObserver and
     * the actual charge.
     */
    private val qAccountBalanceObserver = Observer<Double> {
        if (it < (viewModelPaymentOptions.liveTotalPayable.value ?: 0.0)) {
            viewModelPaymentOptions.errorMessage.postValue(getString(R.string.insufficient_q_account_balance))
            viewModelPaymentOptions.liveLoading.postValue(false)
        } else {
            viewModelPaymentOptions.startNewOrder(
                "QA",
                viewModelPaymentOptions.liveOrderList.value ?: "", Utils.getCurrentDate(),
                viewModelPaymentOptions.liveDonation.value.toString()
            )
        }
    }

    /**
     * First step after the user agrees to the deduction. It branches on the method held in the
     * ViewModel, not on qAccountMethod, and hands off to the matching check or directly to the
     * balance fetch.
     */
    private val pinValidationObserver = Observer<Boolean> { isValid ->
        if (isValid) {
            val validationMethod = viewModelPaymentOptions.liveValidationMethod.value
            when (validationMethod?.method) {
                "0" -> {
                    viewModelPaymentOptions.getAccountBalance(textPin.text.toString())
                }
                "1" -> {
                    viewModelPaymentOptions.validate2Fa(
                        textToken.text.toString(),
                        validationMethod?.tokenType ?: ""
                    )
                }
                "2" -> {
                    viewModelPaymentOptions.validateSecurityAnswer(
                        textSecurityAnswer.text.toString()
                    )
                }
            }
        }
    }

    /**
     * Prepares the WebView for the card page: it first loads about:blank so a previous page is
     * cleared, then enables JavaScript and a wide viewport, and allows pinch zoom without
     * on-screen zoom buttons.
     */
    private val cpgLinkObserver = Observer<CpgLinkTable> {
        val webSettings = layoutWebView.settings
        layoutWebView.loadUrl("about:blank")

        webSettings.javaScriptEnabled = true
        webSettings.loadWithOverviewMode = true
        webSettings.useWideViewPort = true
        webSettings.builtInZoomControls = true
        webSettings.setDisplayZoomControls(false)

        layoutWebView.webChromeClient = object : WebChromeClient() {}
        layoutWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The loader set by the link request is hidden once any page finishes loading.
                viewModelPaymentOptions.liveLoading.postValue(false)
            }

            // The card page returns to an address carrying the payment's cpgid and signature; with
            // them the receipt is asked for, and that page itself is not loaded.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Addresses without a cpgid parameter load normally inside the WebView.
                val cpgid = Uri.parse(url).getQueryParameter("cpgid") ?: return false
                // The amount string uses the same "%.2f" US format as the link request in
                // setupCreditCardFragment, for example "104.50" for 99.5 plus a donation of 5.
                viewModelPaymentOptions.getCpgReceipt(orderNum!!, cpgid, Uri.parse(url).getQueryParameter("signature") ?: "",
                    String.format(Locale.US, "%.2f", payable?.plus(donation!!) ?: 0.0))
                return true
            }
        }
        // displayMessage carries the address to open; when it is null nothing is loaded.
        it.displayMessage?.let { url -> layoutWebView.loadUrl(url) }
    }

    /**
     * Receipt from the card path; the amount always adds the donation to liveTotalPayable, which
     * holds the bare amount on this path.
     */
    private val cpgReceiptDetailsObserver = Observer<CpgReceiptTable> {
        val intent = Intent(this, ActivityReceiptDetails::class.java).apply {
            putExtra(ORDER_NUMBER, viewModelPaymentOptions.liveOrderNumber.value)
            putExtra("RECEIPT_NUMBER", it.receiptNo)
            putExtra(VAT, viewModelPaymentOptions.liveVatValue.value)
            val totalPlusDonation = viewModelPaymentOptions.liveTotalPayable.value!! +
                donation!!.toDouble()
            putExtra(PAYABLE, totalPlusDonation)
            putExtra(RF_DONATION, donation.toString())
        }
        startActivity(intent)
    }
    /**
     * Assigned only in setupEcardFragment; the QE observers and the QE branch of saveOrderObserver
     * read it, so it is not initialised on other paths.
     */
    lateinit var eCardAdapter: EcardPaymentAdapter

    @SuppressLint("ResourceType")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_transaction)

        setupToolbar()

        dialog = ProgressDialog().progressDialog(this@ActivityPaymentTransaction)
        // Sets FragmentECard.ECARD_REMINDER to true each time this screen is created.
        val editor = sharedPreferences.edit()
        editor.putBoolean(FragmentECard.ECARD_REMINDER, true)
        editor.apply()

        // Scoped to this activity, so every observer and setup method shares one ViewModel
        // instance.
        viewModelPaymentOptions = ViewModelProvider(this).get(ViewModelPaymentOptions::class.java)
        viewModelPaymentOptions.timedOut.observe(this, TimedOutObserver(this))

        paymentCode = intent.getStringExtra(PAYMENT_CODE)
        // Numbers arrive as strings: text that does not parse throws, and the donation must be
        // integer text such as "5", not "5.0".
        payable = intent.getStringExtra(PAYABLE)?.toDouble()
        vat = intent.getStringExtra(VAT)?.toDouble()
        donation = intent.getStringExtra(RF_DONATION)?.toInt()
        orderNum = intent.getStringExtra(ORDER_NUMBER)

        // Seeds the ViewModel before the panel setup runs, so the setup methods' later posts with
        // the donation included replace these values.
        postLiveValues()
        setupObservers()
        viewModelPaymentOptions.getCart()

        setupPaymentOptionBar()

        // The payment code picks one of three panels; any other code hides all of them.
        when (paymentCode) {
            "QE" -> {
                (application as App).firebaseTrackScreen(this, "FragmentPaymentQCard")
                layoutQAccountFragment.visibility = View.GONE
                layoutWebView.visibility = View.GONE
                layoutECardFragment.visibility = View.VISIBLE
                setupEcardFragment()
            }

            "QA" -> {
                (application as App).firebaseTrackScreen(this, "FragmentPaymentQAccount")
                layoutECardFragment.visibility = View.GONE
                layoutWebView.visibility = View.GONE
                layoutQAccountFragment.visibility = View.VISIBLE
                setupQAccountFragment()
            }

            "CC" -> {
                (application as App).firebaseTrackScreen(this, "FragmentPaymentCreditCard")
                layoutECardFragment.visibility = View.GONE
                layoutQAccountFragment.visibility = View.GONE
                layoutWebView.visibility = View.VISIBLE
                setupCreditCardFragment()
            }

            else -> {
                (application as App).firebaseTrackScreen(this, "FragmentPaymentOthers")
                layoutQAccountFragment.visibility = View.GONE
                layoutECardFragment.visibility = View.GONE
                layoutWebView.visibility = View.GONE
            }
        }
    }

    /**
     * postValue delivers on the main thread later, and when several posts are made before delivery
     * only the last is seen. That is why setupEcardFragment's value replaces liveEcardPayable and
     * setupQAccountFragment's value replaces liveTotalPayable.
     */
    private fun postLiveValues() {
        viewModelPaymentOptions.liveTotalPayable.postValue(payable)
        viewModelPaymentOptions.liveEcardPayable.postValue(payable)
        viewModelPaymentOptions.liveVatValue.postValue(vat)
        viewModelPaymentOptions.liveOrderNumber.postValue(orderNum)
        viewModelPaymentOptions.liveDonation.postValue(donation)
    }

    /**
     * Observers common to every payment code; the code-specific ones are added by the setup
     * methods.
     */
    private fun setupObservers() {
        viewModelPaymentOptions.liveLoading.observe(this, loaderObserver)
        viewModelPaymentOptions.errorMessage.observe(this, errorMessageObserver)
        viewModelPaymentOptions.timedOut.observe(this, TimedOutObserver(this))
        viewModelPaymentOptions.liveSaveOrderSuccessful.observe(this, saveOrderObserver)
        viewModelPaymentOptions.liveReceiptNumber.observe(this, getReceiptNumberObserver)
    }

    /**
     * Also wires the confirm button: "QE" starts the order at once, and the charge follows in
     * saveOrderObserver. "QA" first asks for consent to the deduction. Other codes do nothing, and
     * their button is hidden by setupPaymentOptionBar.
     */
    private fun setupToolbar() {
        toolbarText.text =
            getString(R.string.label_payment)
        toolbarBackIcon.setOnClickListener {
            onBackPressed()
        }
        paymentConfirmButton.setOnClickListener {
            when (paymentCode) {
                "QE" -> {
                    // An analytics failure is caught so it cannot stop the payment.
                    try {
                        (application as App).firebaseSendEvent(
                            "PaymentMethod",
                            "confirm_payment_qcard", ""
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    viewModelPaymentOptions.liveLoading.postValue(true)
                    viewModelPaymentOptions.startNewOrder(
                        paymentCode!!, viewModelPaymentOptions.liveOrderList.value ?: "", Utils.getCurrentDate(),
                        viewModelPaymentOptions.liveDonation.value.toString()
                    )
                }
                "QA" -> {
                    AlertDialog.Builder(this)
                        .setMessage(getString(R.string.qaccount_authorization_to_deduct))
                        .setPositiveButton(R.string.ok) { _, _ ->
                            try {
                                (application as App).firebaseSendEvent(
                                    "PaymentMethod",
                                    "confirm_payment_qaccount", ""
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            viewModelPaymentOptions.liveLoading.postValue(true)
                            // Starts the QA chain: PIN, then the method-specific check, then the
                            // balance, then the order.
                            viewModelPaymentOptions.validatePin(textPin.text.toString())
                        }
                        .setNegativeButton(R.string.cancel) { _, _ ->
                            viewModelPaymentOptions.liveLoading.postValue(false)

                        }.show()
                }
            }
        }
    }

    /**
     * Sets the label and icon for the code. Confirm is visible only for "QE" and "QA"; "CA" gets
     * an info button; an unknown code hides the whole bar.
     */
    private fun setupPaymentOptionBar() {
        when (paymentCode) {
            "QE" -> {
                paymentName.text = "QCard"
                paymentConfirmButton.visibility = View.VISIBLE
                paymentIcon.setImageDrawable(getDrawable(R.drawable.vic_q_card))
                paymentInfo.visibility = View.GONE
            }
            "QA" -> {
                paymentName.text = "Q Account"
                paymentConfirmButton.visibility = View.VISIBLE
                paymentIcon.setImageDrawable(getDrawable(R.drawable.vic_q_account))
                paymentInfo.visibility = View.GONE
            }
            "CC" -> {
                paymentName.text = "Credit Card"
                paymentConfirmButton.visibility = View.GONE
                paymentIcon.setImageDrawable(
                    getDrawable(R.drawable.vic_credit_card)
                )
                paymentInfo.visibility = View.GONE
            }
            "CA" -> {
                paymentName.text = "Pay Later"
                paymentConfirmButton.visibility = View.GONE
                paymentIcon.setImageDrawable(getDrawable(R.drawable.vic_pay_later))
                paymentInfo.visibility = View.VISIBLE
                paymentInfo.setOnClickListener { _ ->
                    showAlertDialog("Pay Later FAQs")
                }
            }
            else -> {
                layoutPaymentMethods.visibility = View.GONE
            }
        }
    }

    /**
     * Confirm stays disabled until eCardPayableObserver sees 0.00 due.
     */
    private fun setupEcardFragment() {
        UtilsButtons.enableSemiRoundNavyBlue(false, paymentConfirmButton)
        viewModelPaymentOptions.liveEcardValidity.observe(this, eCardValidityObserver)
        viewModelPaymentOptions.liveRemovedEcard.observe(this, eCardRemovalObserver)
        viewModelPaymentOptions.liveEcardPayable.observe(this, eCardPayableObserver)
        viewModelPaymentOptions.liveEcards.observe(this, eCardPayableAmountObserver)

        // The amount due by card includes the donation; the label is also set directly because the
        // posted value arrives later.
        val totalPayable = payable!! + donation!!.toDouble()
        viewModelPaymentOptions.liveEcardPayable.postValue(totalPayable)
        totalPayableDue.text = String.format(Locale.US, "%,.2f", totalPayable)
        totalPaid.text = "0.00"

        // The adapter is given the same liveEcards and liveRemovedEcard that the observers above
        // watch.
        eCardAdapter = EcardPaymentAdapter(
            this,
            viewModelPaymentOptions.liveEcards, viewModelPaymentOptions.liveRemovedEcard
        )
        btnAddEcard.setOnClickListener {
            val cardNum = textQCardNumberValue.text.toString()
            val PIN = textQCardPinValue.text.toString()
            // Both fields are required; they are cleared as soon as validation is requested,
            // before its result arrives.
            if (cardNum.isNotEmpty() && PIN.isNotEmpty()) {
                viewModelPaymentOptions.validateEcard(
                    DataECard(
                        textQCardNumberValue.text.toString(), textQCardPinValue.text.toString()
                    )
                )
                textQCardNumberValue.setText("")
                textQCardPinValue.setText("")
            } else {
                showAlertDialog(getString(R.string.msg_input_required))
            }
        }

        infoBtn.setOnClickListener {
            showAlertDialog(getString(R.string.ecard_reminder))
        }

        recyclerEcards.adapter = eCardAdapter
        recyclerEcards.layoutManager = LinearLayoutManager(
            this@ActivityPaymentTransaction,
            LinearLayoutManager.VERTICAL, false
        )
    }

    /**
     * Registers the QA observer chain, posts the total with the donation that the balance check
     * and the charge read, then asks for the validation method.
     */
    private fun setupQAccountFragment() {
        UtilsButtons.enableSemiRoundNavyBlue(false, paymentConfirmButton)

        viewModelPaymentOptions.liveValidationMethod.observe(this, validationMethodObserver)
        viewModelPaymentOptions.liveSecSequenceValidation.observe(
            this,
            securitySequenceValidationObserver
        )
        viewModelPaymentOptions.liveSecWordValidation.observe(this, securityWordValidationObserver)
        viewModelPaymentOptions.liveQAccountBalance.observe(this, qAccountBalanceObserver)
        viewModelPaymentOptions.livePinValidation.observe(this, pinValidationObserver)
        viewModelPaymentOptions.live2FaValidation.observe(this, twoFaValidationObserver)

        val totalPayable = payable!! + donation!!.toDouble()
        viewModelPaymentOptions.liveTotalPayable.postValue(totalPayable)
        textTotalPayableQAccount.text = String.format(
            Locale.US, "%,.2f",
            totalPayable
        )

        // The response arrives in validationMethodObserver, which sets qAccountMethod and the
        // visible inputs.
        viewModelPaymentOptions.getValidationMethod()

        setupTextWatchers()
    }

    /**
     * Every QA input funnels into textWatcherObserver, so the button state is re-evaluated after
     * any edit.
     */
    private fun setupTextWatchers() {
        textPin.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                textWatcherObserver()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        textToken.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                textWatcherObserver()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        textSecurityAnswer.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                textWatcherObserver()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        textSequence01.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                textWatcherObserver()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        textSequence02.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                textWatcherObserver()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        textSequence03.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                textWatcherObserver()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }

    /**
     * Enables confirm only when the inputs for the current method are filled. For method 2 the
     * check is on the combined sequence length, so "a", "b", "c" passes, and so do "ab", "c" and
     * an empty third box.
     */
    private fun textWatcherObserver() {
        when (qAccountMethod) {
            0 -> {
                if (pin.isNotEmpty()) {
                    UtilsButtons.enableSemiRoundNavyBlue(true, paymentConfirmButton)
                } else {
                    UtilsButtons.enableSemiRoundNavyBlue(false, paymentConfirmButton)
                }
            }
            1 -> {
                if (pin.isNotEmpty() && tokenCode.isNotEmpty()) {
                    UtilsButtons.enableSemiRoundNavyBlue(true, paymentConfirmButton)
                } else {
                    UtilsButtons.enableSemiRoundNavyBlue(false, paymentConfirmButton)
                }
            }
            2 -> {
                if (pin.isNotEmpty() && securityAnswer.isNotEmpty() && securitySequence.length == 3) {
                    UtilsButtons.enableSemiRoundNavyBlue(true, paymentConfirmButton)
                } else {
                    UtilsButtons.enableSemiRoundNavyBlue(false, paymentConfirmButton)
                }
            }
        }
    }

    private val pin: String
        get() {
            return textPin.text.toString()
        }

    private val tokenCode: String
        get() {
            return textToken.text.toString()
        }

    private val securityAnswer: String
        get() {
            return textSecurityAnswer.text.toString()
        }

    /**
     * Concatenated in box order 01, 02, 03 and sent as typed to validateSecuritySequence.
     */
    private val securitySequence: String
        get() {
            return "" + textSequence01.text + textSequence02.text + textSequence03.text
        }


    /**
     * Registers the card observers before requesting the link, so the link and receipt responses
     * reach cpgLinkObserver and cpgReceiptDetailsObserver.
     */
    private fun setupCreditCardFragment() {
        viewModelPaymentOptions.liveCpgLink.observe(this, cpgLinkObserver)
        viewModelPaymentOptions.liveCpgReceiptDetails.observe(this, cpgReceiptDetailsObserver)
        setupScreenSize()

        // Two decimals without grouping in US format, for example 1234.5 plus a donation of 0
        // gives "1234.50".
        val paymentAmount = String.format(Locale.US, "%.2f", payable?.plus(donation!!) ?: 0.0)

        // Date.timezoneOffset is the offset in minutes with the sign reversed, so a device at
        // UTC+8 sends "-480".
        viewModelPaymentOptions.getCpgLink(
            orderNum!!, paymentAmount, "",
            Date().timezoneOffset.toString(), tHeight.toString(), tWidth.toString(), ""
        )
    }

    /**
     * Available height is the display height minus 174dp in pixels; at density 2.0 that is 348px,
     * so a 1920px display gives 1572.
     */
    private fun setupScreenSize() {
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        val offsetPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 174F, resources
                .displayMetrics
        )
        tWidth = metrics.widthPixels
        tHeight = metrics.heightPixels - offsetPx.toInt()
    }

    /**
     * Intent extra keys shared with the launching screen and with ActivityReceiptDetails.
     */
    companion object {
        const val PAYABLE = "PAYABLE"
        const val ORDER_NUMBER = "ORDER_NUMBER"
        const val RF_DONATION = "RF_DONATION"
        const val PAYMENT_CODE = "PAYMENT_CODE"
        const val VAT = "VAT"
    }

}
