/*
 * Runs the checkout screen: the user picks a payment option from a spinner, the matching fragment
 * is swapped in, and the confirm menu item starts that option's flow through
 * ViewModelPaymentOptions. onCreate copies the intent extras into fields and LiveData, registers
 * every observer, then fires the loads. Most steps are chained through observers: each one reacts
 * to a LiveData result by calling the next view-model request. For Q-Account the chain is PIN, an
 * optional second check, balance, new order and payment. Each payment path ends in
 * ActivityReceiptDetails, with payable plus donation. Fragments are fetched by tag, so the
 * option's fragment must be attached before its observers run.
 */
package com.pridelor.vcon.ui

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.AdapterView
import android.widget.ProgressBar
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.pridelor.api.data.vcon.cc.GetCcLinkTable
import com.pridelor.api.data.vcon.cc.GetCcReceiptDetailsTable
import com.pridelor.api.data.vcon.cpg.CpgLinkTable
import com.pridelor.api.data.vcon.cpg.CpgReceiptTable
import com.pridelor.api.data.vcon.paymentoptions.GetPaymentOptionsTable
import com.pridelor.vcon.App
import com.pridelor.vcon.R
import com.pridelor.vcon.adapter.PaymentOptionsAdapter
import com.pridelor.vcon.base.BaseActivity
import com.pridelor.vcon.observer.TimedOutObserver
import com.pridelor.vcon.ui.paymentoptions.FragmentCreditCard
import com.pridelor.vcon.ui.paymentoptions.FragmentECard
import com.pridelor.vcon.ui.paymentoptions.FragmentQAccount
import com.pridelor.vcon.ui.paymentoptions.ViewModelPaymentOptions

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

import kotlinx.android.synthetic.main.activity_payment_options.*

import org.kodein.di.generic.instance

/**
 * The activity is its own spinner listener, so onItemSelected below decides which fragment and
 * image belong to the chosen payment option.
 */
class ActivityPaymentOptions : BaseActivity() , AdapterView.OnItemSelectedListener {

    /**
     * Injected through Kodein; holds the e-card reminder flag written in onCreate and the "IRID"
     * string handed to the card WebView client.
     */
    private val sharedPreferences: SharedPreferences by instance()

    /**
     * When true, onItemSelected refuses to switch options and shows a please-wait toast instead;
     * its current value is also passed to ccWebViewClient when a card link arrives.
     */
    var isBusy = false

    /**
     * These three are overwritten from the intent in onCreate; donation is later read with !! in
     * every total, so it must stay non-null.
     */
    var payable: Double?= 0.0
    var donation: Int?= 0
    var orderNum: String?= ""

    private lateinit var viewModel: ViewModelPaymentOptions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_options)

        (application as App).firebaseTrackScreen(this, "ActivityPaymentOptions")

        // The reminder flag is set to true each time the screen is created; apply() writes it
        // asynchronously.
        val editor = sharedPreferences.edit()
        editor.putBoolean(FragmentECard.ECARD_REMINDER, true)
        editor.apply()

        // The view model is scoped to this activity, so its LiveData outlives the fragments
        // swapped in and out below.
        viewModel = ViewModelProvider(this).get(ViewModelPaymentOptions::class.java)

        viewModel.timedOut.observe(this, TimedOutObserver(this))

        // Missing extras fall back to 0.0 and 0, while a missing order number leaves orderNum
        // null.
        this.payable = intent.getDoubleExtra(PAYABLE, 0.0)
        this.donation = intent.getIntExtra(RF_DONATION, 0)
        this.orderNum = intent.getStringExtra(ORDER_NUMBER)

        // postValue delivers on the main thread later; total and e-card payable both start from
        // the same PAYABLE amount.
        viewModel.liveTotalPayable.postValue(intent.getDoubleExtra(PAYABLE, 0.0))
        viewModel.liveEcardPayable.postValue(intent.getDoubleExtra(PAYABLE, 0.0))
        viewModel.liveVatValue.postValue(intent.getDoubleExtra(VAT, 0.0))
        viewModel.liveOrderNumber.postValue(intent.getStringExtra(ORDER_NUMBER))
        viewModel.liveDonation.postValue(intent.getIntExtra(RF_DONATION, 0))

        // Observers are attached before the three requests below, so each response finds its
        // handler already registered.
        setupObservers()

        viewModel.getValidationMethod()
        // The payment-options response fills the spinner and clears the loading state in
        // paymentOptionsObserver.
        viewModel.getPaymentOptions()
        viewModel.getCart()

        setupToolbar()

        // The loader starts hidden; loadingObserver shows it again whenever liveLoading turns
        // true.
        this.fullLoader.visibility = View.GONE
    }

    private fun setupToolbar() {

        this.toolbar.setTitle(R.string.label_payment)
        this.toolbar.inflateMenu(R.menu.menu_payment_options)
        this.toolbar.setNavigationIcon(R.drawable.baseline_arrow_back_white_24)
        this.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // Only msgConfirm is handled, and the listener always returns false, so the click is never
        // reported as consumed.
        this.toolbar.setOnMenuItemClickListener { menuItem ->
            when(menuItem.itemId) {
                R.id.msgConfirm -> {
                    // selectedItem is null before the adapter is set, so this type check also
                    // guards against confirming with no options loaded.
                    if(spinnerPaymentOptions.selectedItem is GetPaymentOptionsTable) {

                        val option = spinnerPaymentOptions.selectedItem as GetPaymentOptionsTable
                        when(option.optionCode) {
                            QE -> {
                                // The tag matches the one used in onItemSelected, so the fragment
                                // is present once QE has been selected.
                                val eCardFragment = supportFragmentManager.findFragmentByTag(FragmentECard.TAG) as FragmentECard
                                if(isECardInputValid(eCardFragment)) {
                                    viewModel.liveLoading.value = true
                                    // The new order's result comes back through saveOrderObserver
                                    // tagged with QE, which then starts the e-card payment.
                                    val orderList = viewModel.liveOrderList.value ?: ""
                                    val currentDate = getCurrentDate()
                                    val donationStr = viewModel.liveDonation.value.toString()
                                    viewModel.startNewOrder(QE, orderList, currentDate, donationStr)
                                }
                            }

                            QA -> {
                                // Q-Account confirmation only validates the PIN here;
                                // pinValidationObserver decides the next check.
                                val qAccountFragment = supportFragmentManager.findFragmentByTag(FragmentQAccount.TAG) as FragmentQAccount
                                viewModel.liveLoading.value = true
                                viewModel.validatePin(qAccountFragment.getPin())
                            }
                        }
                    }
                }
            }

            return@setOnMenuItemClickListener false
        }
    }

    /**
     * All handlers are bound to this activity's lifecycle, so they stop receiving once it is
     * destroyed.
     */
    private fun setupObservers() {
        viewModel.liveSecSequenceValidation.observe(this, securitySequenceValidationObserver)
        viewModel.liveSecWordValidation.observe(this, securityWordValidationObserver)
        viewModel.liveQAccountBalance.observe(this, qAccountBalanceObserver)
        viewModel.livePinValidation.observe(this, pinValidationObserver)
        viewModel.liveSaveOrderSuccessful.observe(this, saveOrderObserver)
        viewModel.livePaymentOptions.observe(this, paymentOptionsObserver)
        viewModel.liveLoading.observe(this, loadingObserver)
        viewModel.liveReceiptNumber.observe(this, getReceiptNumberObserver)
        viewModel.live2FaValidation.observe(this, twoFaValidationObserver)
        viewModel.liveCcLink.observe(this, ccLinkObserver)
        viewModel.liveCcReceiptDetails.observe(this, ccReceiptDetailsObserver)
        viewModel.liveCpgLink.observe(this, cpgLinkObserver)
        viewModel.liveCpgReceiptDetails.observe(this, cpgReceiptDetailsObserver)
        viewModel.errorMessage.observe(this, errorMessageObserver)
    }

    /**
     * A passed security sequence is the last check before the balance lookup for the same PIN.
     */
    private val securitySequenceValidationObserver = Observer<Boolean> { response ->
        if(response) {
            val qAccountFragment = supportFragmentManager.findFragmentByTag(FragmentQAccount.TAG) as FragmentQAccount
            viewModel.getAccountBalance(qAccountFragment.getPin())
        }
    }

    /**
     * After the security word passes, the sequence typed in the fragment is checked against the
     * word from the validation-method table, or against an empty string when none was loaded.
     */
    private val securityWordValidationObserver = Observer<Boolean> { response ->
        if(response) {
            val qAccountFragment = supportFragmentManager.findFragmentByTag(FragmentQAccount.TAG) as FragmentQAccount

            val validationMethodTable = viewModel.liveValidationMethod.value
            val securityWord = validationMethodTable?.securityWord?: ""

            viewModel.validateSecuritySequence(securityWord, qAccountFragment.getSecuritySequence())
        }
    }

    /**
     * A passed 2FA token goes straight to the balance lookup, like validation method "0".
     */
    private val twoFaValidationObserver = Observer<Boolean> { response ->
        if(response) {
            val qAccountFragment = supportFragmentManager.findFragmentByTag(FragmentQAccount.TAG) as FragmentQAccount
            viewModel.getAccountBalance(qAccountFragment.getPin())
        }
    }

    /**
     * For example, with a payable of 500.0 and a donation of 20, the balance must be at least
     * 520.0. At 519.99 the error is posted and loading is cleared instead of placing an order.
     */
    private val qAccountBalanceObserver = Observer<Double> { response ->
        // The balance must cover the payable and the donation.
        if(response >= (viewModel.liveTotalPayable.value ?: 0.0) + donation!!) {
            val orderList = viewModel.liveOrderList.value ?: ""
            val currentDate = getCurrentDate()
            val donationStr = viewModel.liveDonation.value.toString()
            viewModel.startNewOrder(QA, orderList, currentDate, donationStr)
        } else {
            viewModel.errorMessage.postValue(getString(R.string.insufficient_q_account_balance))
            viewModel.liveLoading.postValue(false)
        }
    }

    /**
     * Method "0" checks the balance directly, "1" validates a 2FA token and "2" validates a
     * security answer. Any other value, or a missing table, starts no further step.
     */
    private val pinValidationObserver = Observer<Boolean> { response ->
        if(response) {
            val qAccountFragment = supportFragmentManager.findFragmentByTag(FragmentQAccount.TAG) as FragmentQAccount
            val validationMethodTable = viewModel.liveValidationMethod.value

            when(validationMethodTable?.method) {
                "0" -> viewModel.getAccountBalance(qAccountFragment.getPin())
                "1" -> {
                    val token = qAccountFragment.getTokenCode()
                    // The token type is passed in the second argument, which the validate2Fa call
                    // names tokenType.
                    val tokenType = validationMethodTable.tokenType ?: ""
                    viewModel.validate2Fa(token, tokenType)
                }
                "2" -> {
                    val securityAnswer = qAccountFragment.getSecurityAnswer()
                    viewModel.validateSecurityAnswer(securityAnswer)
                }
            }
        }
    }

    /**
     * The exact, case-sensitive text "ECard" is renamed to "QCard" on the response objects
     * themselves before they reach the adapter.
     */
    private val paymentOptionsObserver = Observer<List<GetPaymentOptionsTable>> { response ->
        response.forEach { option ->
            if(option.optionText.equals("ECard", ignoreCase = false)) {
                option.optionText = "QCard"
            }
        }

        val spinnerAdapter = PaymentOptionsAdapter(this, response)
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinnerPaymentOptions.adapter = spinnerAdapter
        // The listener is set after the adapter, so selection events refer to the new list.
        spinnerPaymentOptions.onItemSelectedListener = this

        viewModel.liveLoading.postValue(false)
    }

    /**
     * first tells whether the order was saved; second is the option code passed to startNewOrder,
     * which picks the payment call.
     */
    private val saveOrderObserver = Observer<Pair<Boolean, String>> { response ->
        if(response.first) {
            when {
                response.second == QE -> {
                    val eCardFragment = supportFragmentManager.findFragmentByTag(FragmentECard.TAG) as FragmentECard
                    // The e-card charge is payable plus donation, e.g. 500.0 + 20 gives 520.0, and
                    // it uses the e-cards listed in the fragment's adapter.
                    val totalPayable = viewModel.liveTotalPayable.value!! + donation!!.toDouble()
                    val eCardString = eCardFragment.eCardAdapter.getEcardsString()
                    val orderNumber = viewModel.liveOrderNumber.value ?: ""

                    viewModel.startEcardPayment(totalPayable, eCardString, orderNumber)
                }

                response.second == QA -> {
                    val qAccountFragment = supportFragmentManager.findFragmentByTag(FragmentQAccount.TAG) as FragmentQAccount
                    // Like the ECard branch and the receipt, the Q-Account charge adds the donation.
                    val totalPayable = (viewModel.liveTotalPayable.value ?: 0.0) + donation!!
                    val orderNumber = viewModel.liveOrderNumber.value ?: ""

                    viewModel.startQAccountPayment(totalPayable, orderNumber, qAccountFragment.getPin())
                }
            }
        }
    }

    /**
     * A receipt number from the Q-Account or e-card payment opens the receipt screen, reusing this
     * class's extra keys plus the literal "RECEIPT_NUMBER".
     */
    private val getReceiptNumberObserver = Observer<String> { receiptNumber ->
        val intent = Intent(this, ActivityReceiptDetails::class.java)
        intent.putExtra(ORDER_NUMBER, viewModel.liveOrderNumber.value)
        intent.putExtra("RECEIPT_NUMBER", receiptNumber)
        intent.putExtra(VAT, viewModel.liveVatValue.value)
        // The total shown on the receipt includes the donation, matching the amount charged.
        val totalPayable = viewModel.liveTotalPayable.value!! + donation!!.toDouble()
        intent.putExtra(PAYABLE, totalPayable)
        startActivity(intent)
    }

    /**
     * While loading, the app bar and form are hidden behind the full loader with a processing
     * message. When loading ends, both loaders are hidden, including the card loader.
     */
    private val loadingObserver = Observer<Boolean> { isLoading ->
        if(isLoading) {
            this.fullLoader.visibility = View.VISIBLE
            this.text1.text = getString(R.string.processing_payment)
            this.appBar.visibility = View.GONE
            this.nestedScrollView.visibility = View.GONE
        } else {
            this.appBar.visibility = View.VISIBLE
            this.nestedScrollView.visibility = View.VISIBLE
            this.fullLoader.visibility = View.GONE
            this.showCCLoader.visibility = View.GONE
        }
    }

    /**
     * Unlike the other receipt paths, the card receipt takes its order number from the receipt
     * response rather than from liveOrderNumber.
     */
    private val ccReceiptDetailsObserver = Observer<GetCcReceiptDetailsTable> {
        val intent = Intent(this, ActivityReceiptDetails::class.java)
        intent.putExtra(ORDER_NUMBER, it.orderNum)
        intent.putExtra("RECEIPT_NUMBER", it.receipt)
        intent.putExtra(VAT, viewModel.liveVatValue.value)
        val totalPayable = viewModel.liveTotalPayable.value!! + donation!!.toDouble()
        intent.putExtra(PAYABLE, totalPayable)
        startActivity(intent)
    }

    private val ccLinkObserver = Observer<GetCcLinkTable> {
        ccWebView.visibility = View.VISIBLE
        // Cache, history and a blank page clear out any earlier card page before the new link
        // loads.
        ccWebView.clearCache(true)
        ccWebView.clearHistory()
        ccWebView.loadUrl("about:blank")
        ccWebView.settings.javaScriptEnabled = true
        ccWebView.settings.loadWithOverviewMode = true
        ccWebView.settings.useWideViewPort = true
        ccWebView.settings.builtInZoomControls = true
        ccWebView.settings.displayZoomControls = false
        // The client hides the card loader once the page is shown and catches the page's return.
        ccWebView.webViewClient = ccWebViewClient(this, viewModel, sharedPreferences.getString("IRID", ""), showCCLoader, isBusy)
        // Exposes JsObject to the page under the name "injectedObject".
        ccWebView.addJavascriptInterface(JsObject(), "injectedObject")
        // With a null URL nothing loads and the card loader stays visible.
        it.url?.let { url ->
            ccWebView.loadUrl(url)
        }

    }

    /**
     * The payment-gateway link arrives in the displayMessage field; the WebView loads it with
     * caching, database and DOM storage turned off.
     */
    private val cpgLinkObserver = Observer<CpgLinkTable> {
        ccWebView.visibility = View.VISIBLE
        ccWebView.settings.apply {
            loadWithOverviewMode = true
            useWideViewPort = true
            javaScriptEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            databaseEnabled = false
            domStorageEnabled = false
        }
        // A plain WebChromeClient is installed and none of its callbacks are overridden.
        ccWebView.webChromeClient = object : WebChromeClient() {}
        ccWebView.webViewClient = object : WebViewClient() {
            // hide the card loader once the payment page is shown
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                showCCLoader.visibility = View.GONE
            }
        }
        it.displayMessage?.let { url ->
            ccWebView.loadUrl(url)
        }
    }

    /**
     * The gateway receipt uses receiptNo from the response and the order number held in the view
     * model.
     */
    private val cpgReceiptDetailsObserver = Observer<CpgReceiptTable> {
        val intent = Intent(this, ActivityReceiptDetails::class.java)
        intent.putExtra(ORDER_NUMBER, viewModel.liveOrderNumber.value)
        intent.putExtra("RECEIPT_NUMBER", it.receiptNo)
        intent.putExtra(VAT, viewModel.liveVatValue.value)
        intent.putExtra(PAYABLE, viewModel.liveTotalPayable.value!! + donation!!.toDouble())
        startActivity(intent)
    }

    /**
     * Every error the view model posts, including the insufficient-balance message, is shown as an
     * alert dialog.
     */
    private val errorMessageObserver = Observer<String> { errorMessage ->
        showAlertDialog(errorMessage)
    }

    /**
     * Input is valid only when the displayed amount due, with commas removed, reads exactly 0 and
     * at least one e-card is listed. For example, "1,250.00" parses to 1250.0, so the alert is
     * shown and false returned.
     */
    private fun isECardInputValid(frag: FragmentECard): Boolean {

        if( (totalPayableDue.text.toString().replace(",", "").toDouble() != 0.0) || (frag.eCardAdapter.list.size <= 0) ) {
            showAlertDialog( getString(R.string.input_ecard) )
            return false
        }

        return true
    }

    /**
     * CC, QA and QE are compared with optionCode from the payment-options response; the other four
     * are intent extra keys shared with ActivityReceiptDetails.
     */
    companion object {
        const val CC   = "CC"   //credit card
        const val QA   = "QA"   //q - account
        const val QE   = "QE"   //q - card
        const val ORDER_NUMBER = "ORDER_NUMBER"
        const val PAYABLE = "PAYABLE"
        const val RF_DONATION = "RF_DONATION"
        const val VAT = "VAT"
    }

    /**
     * Each known option code swaps its fragment into fragmentContainer by replacement; an unknown
     * code changes nothing.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val selectedOption = parent?.selectedItem as? GetPaymentOptionsTable
        selectedOption?.let {
            if(!isBusy) {
                when (it.optionCode) {

                    QA -> {
                        toolbar?.menu?.findItem(R.id.msgConfirm)?.isVisible = true
                        imgPayment.setImageResource(R.drawable.img_payment_qaccount)
                        supportFragmentManager.beginTransaction()
                            .replace(R.id.fragmentContainer, FragmentQAccount.newInstance(), FragmentQAccount.TAG)
                            .commit()
                    }

                    QE -> {
                        toolbar?.menu?.findItem(R.id.msgConfirm)?.isVisible = true
                        imgPayment.setImageResource(R.drawable.img_payment_ecard)
                        supportFragmentManager.beginTransaction()
                            .replace(R.id.fragmentContainer, FragmentECard.newInstance(), FragmentECard.TAG)
                            .commit()
                    }

                    CC -> {
                        // The card option hides the confirm item, and its loader stays up until
                        // the card page finishes loading.
                        this.showCCLoader.visibility = View.VISIBLE
                        toolbar?.menu?.findItem(R.id.msgConfirm)?.isVisible = false
                        imgPayment.setImageResource(R.drawable.img_payment_cc)
                        supportFragmentManager.beginTransaction()
                            .replace(R.id.fragmentContainer, FragmentCreditCard.newInstance(), "FRAGMENT_CREDIT_CARD")
                            .commit()
                    }

                    else -> { }
                }
            } else {
                Toast.makeText(this, getString(R.string.please_wait), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Nothing is done when the selection is cleared.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) { }

    /**
     * Builds the order date as two-digit month and day with a four-digit year, separated by
     * slashes, using the US locale so the digits and format do not follow the device locale.
     */
    private fun getCurrentDate(): String {
        val cal: Calendar = GregorianCalendar.getInstance()
        val sdf = SimpleDateFormat("MM/dd/yyyy", Locale.US)
        sdf.calendar = cal
        return sdf.format(cal.time)
    }

    /**
     * Its only member visible to JavaScript is toString, which returns the same name used to
     * register the object.
     */
    class JsObject {
        @JavascriptInterface
        override fun toString(): String {
            return "injectedObject"
        }
    }

    /**
     * Takes the view model, the "IRID" value and the card loader from the activity, so the page's
     * redirect can ask for receipt details without a reference back to the activity's fields.
     */
    class ccWebViewClient(
        private val activity: Activity,
        val vModel: ViewModelPaymentOptions,
        val irid: String?,
        val loaderBar: ProgressBar,
        var tIsBusy: Boolean
        ) : WebViewClient() {

        /**
         * A URL containing "receiptvcon2" is treated as the card result. For example,
         * "...receiptvcon2?key=abc" requests receipt details for key "abc", and a URL without key
         * requests nothing. Any other URL is loaded in the same WebView, and true is always
         * returned so the WebView never handles the navigation itself.
         */
        override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
            if(url.contains("receiptvcon2")) {
                val uri = Uri.parse(url)
                val receiptKey = uri.getQueryParameter("key")
                tIsBusy = true
                receiptKey?.let {
                    vModel.getCcReceiptDetails(irid, receiptKey)
                }
            } else {
                webView.loadUrl(url)
            }
            return true
        }

        /**
         * Hides the card loader after every finished page, including the blank page loaded first.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            loaderBar.visibility = View.GONE
        }

    }

}
