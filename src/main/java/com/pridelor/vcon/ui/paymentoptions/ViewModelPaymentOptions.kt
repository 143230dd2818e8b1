/*
 * Backs the payment-options screen. Each public method sends one repository request and subscribes
 * to it, moving the request onto the io scheduler with subscribeOn, except getCart and the private
 * saveOrder. The reply is checked with three inherited guards, and the outcome is posted either to
 * a dedicated MutableLiveData or to the shared errorMessage and liveLoading. Every subscription is
 * added to compositeDisposable. startNewOrder chains an order-number request into saveOrder, and
 * the payment methods then take that order number as input.
 */
package com.pridelor.vcon.ui.paymentoptions

import android.app.Application
import android.content.SharedPreferences

import androidx.lifecycle.MutableLiveData

import com.pridelor.api.data.vcon.cc.GetCcLinkTable
import com.pridelor.api.data.vcon.cc.GetCcReceiptDetailsTable
import com.pridelor.api.data.vcon.cpg.CpgLinkTable
import com.pridelor.api.data.vcon.cpg.CpgReceiptTable
import com.pridelor.api.data.vcon.paylater.GetPayLaterDisplayTable
import com.pridelor.api.data.vcon.paylater.GetPreOrderListTable
import com.pridelor.api.data.vcon.paylater.SavePayLaterTable
import com.pridelor.api.data.vcon.paylater.VoidPreOrderTable
import com.pridelor.api.data.vcon.paymentoptions.GetPaymentOptionsTable
import com.pridelor.api.data.vcon.validationmethod.ValidationMethodTable
import com.pridelor.vcon.base.BaseViewModel
import com.pridelor.vcon.repo.PaymentOptionsRepository

import io.reactivex.schedulers.Schedulers

import org.kodein.di.generic.instance

/**
 * Exposes one MutableLiveData per kind of reply, and screens observe these rather than receiving
 * return values. Every post uses postValue because the callbacks can run off the main thread.
 */
class ViewModelPaymentOptions(application: Application): BaseViewModel(application) {
    /**
     * Initializers run in declaration order, so the trigger fires during construction, before the
     * Kodein-delegated property below is first read.
     */
    init { kodeinTrigger.trigger()}
    private val preferences: SharedPreferences by instance()

    /**
     * Posted by saveOrder before the save request is sent, so observers see the number even if
     * that save later fails.
     */
    val liveOrderNumber = MutableLiveData<String>()
    /**
     * Shared by the e-card, credit-card and QAccount payment methods, so an observer cannot tell
     * from this value alone which payment produced the receipt.
     */
    val liveReceiptNumber = MutableLiveData<String>()
    val liveOrderList = MutableLiveData<String>()
    val liveDonation = MutableLiveData<Int>()

    val liveValidationMethod = MutableLiveData<ValidationMethodTable>()
    val liveTotalPayable = MutableLiveData<Double>()
    val liveQAccountBalance = MutableLiveData<Double>()
    val liveEcardPayable = MutableLiveData<Double>()
    val liveVatValue = MutableLiveData<Double>()
    val liveEcards = MutableLiveData<List<DataECard>>()
    /**
     * First is true when the card validated and false when the reply had no table; second is the
     * same card object passed to validateEcard.
     */
    val liveEcardValidity = MutableLiveData<Pair<Boolean, DataECard>>()
    val liveRemovedEcard = MutableLiveData<DataECard>()

    val livePinValidation = MutableLiveData<Boolean>()
    val live2FaValidation = MutableLiveData<Boolean>()
    val liveSecWordValidation = MutableLiveData<Boolean>()
    val liveSecSequenceValidation = MutableLiveData<Boolean>()

    val livePaymentOptions = MutableLiveData<List<GetPaymentOptionsTable>>()
    /**
     * This class only ever posts true here, paired with the paymentMode passed to startNewOrder,
     * so observers can choose the next step by mode.
     */
    val liveSaveOrderSuccessful = MutableLiveData<Pair<Boolean, String>>()

    val liveCcLink = MutableLiveData<GetCcLinkTable>()
    val liveCcReceiptDetails = MutableLiveData<GetCcReceiptDetailsTable>()

    val liveCpgLink = MutableLiveData<CpgLinkTable>()
    val liveCpgReceiptDetails = MutableLiveData<CpgReceiptTable>()

    val liveSavePayLater = MutableLiveData<SavePayLaterTable>()
    val livePreOrderList = MutableLiveData<List<GetPreOrderListTable>>()
    val livePayLaterDisplay = MutableLiveData<GetPayLaterDisplayTable>()
    val liveVoidPreOrder = MutableLiveData<VoidPreOrderTable>()

    /**
     * Built directly from the Application instead of through Kodein, so each view model gets its
     * own repository.
     */
    val repository = PaymentOptionsRepository(application)

    /**
     * The repository receives liveOrderList and returns the disposable itself, so the posting
     * logic for the cart lives in the repository, not here.
     */
    fun getCart() {
        compositeDisposable.add(repository.getCart(liveOrderList))
    }

    /**
     * Shows loading before the request and clears it first thing in the callback, whatever the
     * outcome.
     */
    fun getPaymentOptions() {
        liveLoading.postValue(true)
        val disposable =
            repository.getPaymentOptions()
            .subscribeOn(Schedulers.io())
            .subscribe { response, throwable ->
                liveLoading.postValue(false)
                // This guard chain recurs in every method: the reply is used only when
                // hasNoThrowable, hasNoFuelError and hasNoResults all return true. When any of
                // them returns false, this method posts nothing itself.
                if (hasNoThrowable(throwable)) {
                    // The second element of the response is destructured into the parsed result,
                    // which may be null, and an error.
                    val (result, error) = response.second
                    if (hasNoFuelError(error)) {
                        if (hasNoResults(result?.results)) {
                            result?.table?.let {
                                livePaymentOptions.postValue(it)
                            } ?: run {
                                // Reached only when the reply passed all three guards but carried
                                // no table; the second loading reset repeats the one at the top of
                                // the callback.
                                errorMessage.postValue(defaultErrorMessage)
                                liveLoading.postValue(false)
                            }
                        }
                    }
                }
            }
        compositeDisposable.add(disposable)
    }

    /**
     * Loading is not toggled here, so the caller owns the spinner for this request.
     */
    fun validateEcard(dataECard: DataECard) {
        val disposable =
            repository.validateEcard(dataECard)
            .subscribeOn(Schedulers.io())
            .subscribe { response, throwable ->
                if (hasNoThrowable(throwable)) {
                    val (result, error) = response.second
                    if (hasNoFuelError(error)) {
                        if (hasNoResults(result?.results)) {
                            result?.table?.let {
                                dataECard.balance = it.amount?.replace(",", "")?.toDouble() ?: 0.0
                                liveEcardValidity.postValue(Pair(true, dataECard))
                            } ?: run {
                                // Posts false with the unchanged card so observers can reject it,
                                // alongside the generic error message.
                                liveEcardValidity.postValue(Pair(false, dataECard))
                                errorMessage.postValue(defaultErrorMessage)
                            }
                        }
                    }
                }
            }
        compositeDisposable.add(disposable)
    }

    /**
     * No success LiveData exists for release, so the caller only hears about it when something
     * fails.
     */
    fun releaseEcard(dataECard: DataECard) {
        val disposable =
            repository.releaseEcard(dataECard)
            .subscribeOn(Schedulers.io())
            .subscribe { response, throwable ->
                if (hasNoThrowable(throwable)) {
                    val (result, error) = response.second
                    if (hasNoFuelError(error)) {
                        if (hasNoResults(result?.results)) {
                            // A reply with a table counts as success and posts nothing; only a
                            // missing table raises the default error.
                            if (result?.table == null) {
                                errorMessage.postValue(defaultErrorMessage)
                                liveLoading.postValue(false)
                            }
                        }
                    }
                }
            }
        compositeDisposable.add(disposable)
    }

    /**
     * First step of placing an order: it asks the repository for a new order number and, on
     * success, passes that number with the other arguments to saveOrder. If the reply has no
     * table, the chain stops silently.
     */
    fun startNewOrder(
        paymentMode: String,
        orderList: String,
        pickupDate: String,
        rfDonation: String
    ) {
        val disposable =
            repository.getOrderNumber()
            .subscribeOn(Schedulers.io())
            .subscribe { response, throwable ->
                if (hasNoThrowable(throwable)) {
                    val (result, error) = response.second
                    if (hasNoFuelError(error)) {
                        if (hasNoResults(result?.results)) {
                            result?.table?.let {
                                // A null order number becomes an empty string, which is still
                                // posted and sent to saveOrder.
                                val orderNumber = it.orderNumber ?: ""
                                // Called from inside this callback, so the save starts only after
                                // the number request has finished.
                                saveOrder(orderNumber, paymentMode, orderList, pickupDate, rfDonation)
                            }
                        }
                    }
                }
            }
        compositeDisposable.add(disposable)
    }

    /**
     * Runs only from startNewOrder's callback. The order number is posted before the save so that
     * observers have it for the payment step.
     */
    private fun saveOrder(
        orderNumber: String,
        paymentMode: String,
        orderList: String,
        pickupDate: String,
        rfDonation: String
    ) {
        liveOrderNumber.postValue(orderNumber)
        // There is no subscribeOn here, so subscription happens on the thread of the calling
        // callback unless the repository assigns a scheduler itself.
        val disposable =
            repository.saveOrder(orderNumber, paymentMode, orderList, pickupDate, rfDonation)
            .subscribe { response, throwable ->
                if (hasNoThrowable(throwable)) {
                    val (result, error) = response.second
                    if (hasNoFuelError(error)) {
                        if (hasNoResults(result?.results)) {
                            // Passing the guards is treated as success; the result's table is not
                            // inspected.
                            liveSaveOrderSuccessful.postValue(Pair(true, paymentMode))
                        }
                    }
                }
            }
        compositeDisposable.add(disposable)
    }

    /**
     * eCards is passed through to the repository as a single string; its format is set by the
     * caller and the repository.
     */
    fun startEcardPayment(
        totalAmount: Double,
        eCards: String,
        orderNumber: String
    ) {
        val disposable =
            repository.startEcardPayment(totalAmount, eCards, orderNumber)
            .subscribeOn(Schedulers.io())
            .subscribe { response, throwable ->
                if (hasNoThrowable(throwable)) {
                    val (result, error) = response.second
                    if (hasNoFuelError(error)) {
                        if (hasNoResults(result?.results)) {
                            result?.table?.let {
                                // "000" is the only success code, and only that branch posts the
                                // receipt. Any other code raises the generic error. A reply
                                // without a table posts nothing.
                                when (it.code) {
                                    "000" -> liveReceiptNumber.postValue(it.receipt)
                                    else -> {
                                        errorMessage.postValue(defaultErrorMessage)
                                        liveLoading.postValue(false)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        compositeDisposable.add(disposable)
    }

    /**
     * All card fields are forwarded unchanged; no validation happens in this class.
     */
    fun startCreditCardPayment(
        orderNo: String,
        expiryMonth: String,
        expiryYear: String,
        phoneNo: String,
        email: String,
        cardNo: String,
        cardType: String,
        bankName: String,
        totalAmount: Double,
        id: String,
        holderName: String
    ) {
        val disposable =
            repository.startCreditCardPayment(
                orderNo,
                expiryMonth,
                expiryYear,
                phoneNo,
                email,
                cardNo,
                cardType,
                bankName,
                totalAmount,
                id,
                holderName
            )
            .subscribeOn(Schedulers.io())
            .subscribe { response, throwable ->
                if (hasNoThrowable(throwable)) {
                    val (result, error) = response.second
                    if (hasNoFuelError(error)) {
                        if (hasNoResults(result?.results)) {
                            // Unlike the e-card payment, there is no code check here: any table
                            // counts as success and its receipt is posted, even if null.
                            result?.table?.let {
                                liveReceiptNumber.postValue(it.receipt)
                            } ?: run {
                                errorMessage.postValue(defaultErrorMessage)
                                liveLoading.postValue(false)
                            }
                        }
                    }
                }
            }
        compositeDisposable.add(disposable)
    }

    /**
     * The same pattern is used by the four validation methods: any table in the reply posts true
     * to that method's own LiveData. False is never posted, so failures only appear through
     * errorMessage.
     */
    fun validatePin(pin: String) {
        val disposable =
            repository.validatePin(pin)
            .subscribeOn(Schedulers.io())
            .subscribe { response, throwable ->
                if (hasNoThrowable(throwable)) {
                    val (result, error) = response.second
                    if (hasNoFuelError(error)) {
                        if (hasNoResults(result?.results)) {
                            result?.table?.let {
                                livePinValidation.postValue(true)
                            } ?: run {
                                errorMessage.postValue(defaultErrorMessage)
                                liveLoading.postValue(false)
                            }
                        }
                    }
                }
            }
        compositeDisposable.add(disposable)
    }

    /**
     * tokenCode and tokenType are forwarded as given; success posts true to live2FaValidation.
     */
    fun validate2Fa(
        tokenCode: String,
        tokenType: String
    ) {
        val disposable =
            repository.validate2Fa(tokenCode, tokenType)
            .subscribeOn(Schedulers.io())
            .subscribe { response, throwable ->
                if (hasNoThrowable(throwable)) {
                    val (result, error) = response.second
                    if (hasNoFuelError(error)) {
                        if (hasNoResults(result?.results)) {
                            result?.table?.let {
                                live2FaValidation.postValue(true)
                            } ?: run {
                                errorMessage.postValue(defaultErrorMessage)
                                liveLoading.postValue(false)
                            }
                        }
                    }
                }
            }
        compositeDisposable.add(disposable)
    }

    /**
     * Calls validateSecAnswer; success posts true to liveSecWordValidation.
     */
    fun validateSecurityAnswer(answer: String) {
        val disposable =
            repository.validateSecAnswer(answer)
            .subscribeOn(Schedulers.io())
            .subscribe { response, throwable ->
                if (hasNoThrowable(throwable)) {
                    val (result, error) = response.second
                    if (hasNoFuelError(error)) {
                        if (hasNoResults(result?.results)) {
                            result?.table?.let {
                                liveSecWordValidation.postValue(true)
                            } ?: run {
                                errorMessage.postValue(defaultErrorMessage)
                                liveLoading.postValue(false)
                            }
                        }
                    }
                }
            }
        compositeDisposable.add(disposable)
    }

    /**
     * Sends both the sequence and the answer in one request; success posts true to
     * liveSecSequenceValidation.
     */
    fun validateSecuritySequence(sequence: String, answer: String) {
        val disposable =
            repository.validateSecSequence(sequence, answer)
            .subscribeOn(Schedulers.io())
            .subscribe { response, throwable ->
                if (hasNoThrowable(throwable)) {
                    val (result, error) = response.second
                    if (hasNoFuelError(error)) {
                        if (hasNoResults(result?.results)) {
                            result?.table?.let {
                                liveSecSequenceValidation.postValue(true)
                            } ?: run {
                                errorMessage.postValue(defaultErrorMessage)
                                liveLoading.postValue(false)
                            }
                        }
                    }
                }
            }
        compositeDisposable.add(disposable)
    }

    /**
     * The PIN goes with the payment request itself. Any table counts as success, with no code
     * check, like the credit-card payment.
     */
    fun startQAccountPayment(
        totalAmount: Double,
        orderNumber: String,
        pin: String
    ) {
        val disposable =
            repository.startQAccountPayment(totalAmount, orderNumber, pin)
            .subscribeOn(Schedulers.io())
            .subscribe { response, throwable ->
                if (hasNoThrowable(throwable)) {
                    val (result, error) = response.second
                    if (hasNoFuelError(error)) {
                        if (hasNoResults(result?.results)) {
                            result?.table?.let {
                                liveReceiptNumber.postValue(it.receipt)
                            } ?: run {
                                errorMessage.postValue(defaultErrorMessage)
                                liveLoading.postValue(false)
                            }
                        }
                    }
                }
            }
        compositeDisposable.add(disposable)
    }

    /**
     * Posts the whole table, so observers decide which validation method (PIN, 2FA, security word
     * or sequence) to call next.
     */
    fun getValidationMethod() {
        val disposable =
            repository.getValidationMethod()
            .subscribeOn(Schedulers.io())
            .subscribe { response, throwable ->
                if (hasNoThrowable(throwable)) {
                    val (result, error) = response.second
                    if (hasNoFuelError(error)) {
                        if (hasNoResults(result?.results)) {
                            result?.table?.let {
                                liveValidationMethod.postValue(it)
                            } ?: run {
                                errorMessage.postValue(defaultErrorMessage)
                                liveLoading.postValue(false)
                            }
                        }
                    }
                }
            }
        compositeDisposable.add(disposable)
    }

    /**
     * The PIN is sent with the balance query; the parsed balance goes to liveQAccountBalance.
     */
    fun getAccountBalance(pin: String) {
        val disposable =
            repository.getAccountBalance(pin)
            .subscribeOn(Schedulers.io())
            .subscribe { response, throwable ->
                if (hasNoThrowable(throwable)) {
                    val (result, error) = response.second
                    if (hasNoFuelError(error)) {
                        if (hasNoResults(result?.results)) {
                            result?.table?.let {
                                // Same parsing as e-card amounts: "3,400.00" becomes 3400.0, and
                                // null becomes 0.0.
                                val balance = it.balance?.replace(",", "")?.toDouble() ?: 0.0
                                liveQAccountBalance.postValue(balance)
                            } ?: run {
                                errorMessage.postValue(defaultErrorMessage)
                                liveLoading.postValue(false)
                            }
                        }
                    }
                }
            }
        compositeDisposable.add(disposable)
    }

    /**
     * irid may be null and is forwarded unchanged. Only "000" posts the link; other codes surface
     * the server's own displayMessage.
     */
    fun getCcLink(
        irid: String?,
        orderNo: String,
        paymentAmount: String
    ) {
        val disposable =
            repository.getCcLink(irid, orderNo, paymentAmount)
            .subscribeOn(Schedulers.io())
            .subscribe { response, throwable ->
                if (hasNoThrowable(throwable)) {
                    val (result, error) = response.second
                    if (hasNoFuelError(error)) {
                        if (hasNoResults(result?.results)) {
                            result?.table?.let {
                                if (it.code != "000") {
                                    // Uses the reply's displayMessage instead of
                                    // defaultErrorMessage, so the user sees the server's wording.
                                    errorMessage.postValue(it.displayMessage)
                                    liveLoading.postValue(false)
                                } else {
                                    // result.table is the same object as it here; the smart cast
                                    // is allowed because let only runs when table is non-null.
                                    liveCcLink.postValue(result.table)
                                }
                            }
                        }
                    }
                }
            }
        compositeDisposable.add(disposable)
    }

    /**
     * There is no else branch, so a reply without a table posts neither a value nor an error, and
     * observers wait indefinitely.
     */
    fun getCcReceiptDetails(
        irid: String?,
        key: String
    ) {
        val disposable =
            repository.getCcReceiptDetails(irid, key)
            .subscribeOn(Schedulers.io())
            .subscribe { response, throwable ->
                if (hasNoThrowable(throwable)) {
                    val (result, error) = response.second
                    if (hasNoFuelError(error)) {
                        if (hasNoResults(result?.results)) {
                            result?.table?.let {
                                liveCcReceiptDetails.postValue(it)
                            }
                        }
                    }
                }
            }
        compositeDisposable.add(disposable)
    }

    /**
     * The browser depth, offset, height, width and language values are passed as strings straight
     * to the repository. The code handling matches getCcLink.
     */
    fun getCpgLink(
        orderNo: String,
        paymentAmount: String,
        browserdepth: String,
        browseroffset: String,
        browserheight: String,
        browserwidth: String,
        browserlanguage: String
    ) {
        val disposable =
            repository.getCpgLink(orderNo, paymentAmount, browserdepth, browseroffset, browserheight, browserwidth, browserlanguage)
            .subscribeOn(Schedulers.io())
            .subscribe { response, throwable ->
                if (hasNoThrowable(throwable)) {
                    val (result, error) = response.second
                    if (hasNoFuelError(error)) {
                        if (hasNoResults(result?.results)) {
                            result?.table?.let {
                                if (it.code != "000") {
                                    errorMessage.postValue(it.displayMessage)
                                    liveLoading.postValue(false)
                                } else {
                                    liveCpgLink.postValue(result.table)
                                }
                            }
                        }
                    }
                }
            }
        compositeDisposable.add(disposable)
    }

    fun getCpgReceipt(
        orderNumber: String,
        cpgid: String,
        signature: String,
        sccpaymentamount: String
    ) {
        // This method sets loading itself, unlike getCpgLink, so the receipt fetch shows a spinner
        // without help from the caller.
        liveLoading.postValue(true)
        val disposable =
            repository.getCpgReceipt(orderNumber, cpgid, signature, sccpaymentamount)
            .subscribeOn(Schedulers.io())
            .subscribe { response, throwable ->
                liveLoading.postValue(false)
                if (hasNoThrowable(throwable)) {
                    val (result, error) = response.second
                    if (hasNoFuelError(error)) {
                        if (hasNoResults(result?.results)) {
                            // This reply carries its data in table1, not table. A missing table1
                            // posts nothing.
                            result?.table1?.let {
                                if (it.code != "000") {
                                    errorMessage.postValue(it.displayMessage)
                                    // This second reset duplicates the one at the top of the
                                    // callback; the user-visible effect is the displayMessage.
                                    liveLoading.postValue(false)
                                } else {
                                    liveCpgReceiptDetails.postValue(result.table1)
                                }
                            }
                        }
                    }
                }
            }
        compositeDisposable.add(disposable)
    }

    /**
     * The order list is sent as one string, like the orderList given to startNewOrder.
     */
    fun savePayLater(
        orderNo: String,
        orderList: String
    ) {
        liveLoading.postValue(true)
        val disposable =
            repository.savePayLater(orderNo, orderList)
            .subscribeOn(Schedulers.io())
            .subscribe { response, throwable ->
                liveLoading.postValue(false)
                if (hasNoThrowable(throwable)) {
                    val (result, error) = response.second
                    // Written as one && condition, but it short-circuits the same way as the
                    // nested ifs elsewhere. The data is read from table1.
                    if (hasNoFuelError(error) && hasNoResults(result?.results)) {
                        result?.table1?.let {
                            liveSavePayLater.postValue(it)
                        }
                    }
                }
            }
        compositeDisposable.add(disposable)
    }

    /**
     * Posts the list as received; an empty list is still posted, and only a missing table posts
     * nothing.
     */
    fun getPreOrderList() {
        liveLoading.postValue(true)
        val disposable =
            repository.getPreOrderList()
            .subscribeOn(Schedulers.io())
            .subscribe { response, throwable ->
                liveLoading.postValue(false)
                if (hasNoThrowable(throwable)) {
                    val (result, error) = response.second
                    if (hasNoFuelError(error)) {
                        if (hasNoResults(result?.results)) {
                            result?.table?.let {
                                livePreOrderList.postValue(it)
                            }
                        }
                    }
                }
            }
        compositeDisposable.add(disposable)
    }

    /**
     * Same loading handling as getPreOrderList; the display data is read from table.
     */
    fun getPayLaterDisplay() {
        liveLoading.postValue(true)
        val disposable =
            repository.getPayLaterDisplay()
            .subscribeOn(Schedulers.io())
            .subscribe { response, throwable ->
                liveLoading.postValue(false)
                if (hasNoThrowable(throwable)) {
                    val (result, error) = response.second
                    if (hasNoFuelError(error)) {
                        if (hasNoResults(result?.results)) {
                            result?.table?.let {
                                livePayLaterDisplay.postValue(it)
                            }
                        }
                    }
                }
            }
        compositeDisposable.add(disposable)
    }

    /**
     * Posts the void reply from table1 without checking any code, so observers must inspect its
     * content to tell success from failure.
     */
    fun voidPreOrder(orderNo: String) {
        liveLoading.postValue(true)
        val disposable =
            repository.voidPreOrder(orderNo)
            .subscribeOn(Schedulers.io())
            .subscribe { response, throwable ->
                liveLoading.postValue(false)
                if (hasNoThrowable(throwable)) {
                    val (result, error) = response.second
                    if (hasNoFuelError(error)) {
                        if (hasNoResults(result?.results)) {
                            // A missing table1 leaves liveVoidPreOrder unchanged and shows no
                            // error, but loading has already been cleared.
                            result?.table1?.let {
                                liveVoidPreOrder.postValue(it)
                            }
                        }
                    }
                }
            }
        compositeDisposable.add(disposable)
    }
}
