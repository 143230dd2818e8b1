/*
 * Wraps the payment-flow endpoints of VconApi and one local cart read for the payment options
 * screens. Every network method forwards its arguments to the matching API call and turns the
 * request into a Single through Fuel's rx_responseObject with that response's deserializer.
 * Callers get a Pair of the raw Response and a Result holding the parsed body or a FuelError. No
 * method subscribes, picks a scheduler or caches results, so the order of steps such as order
 * number, validation, saving and payment is up to the caller.
 */
package com.pridelor.vcon.repo

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.rx.rx_responseObject
import com.github.kittinunf.result.Result
import com.pridelor.api.VconApi
import com.pridelor.api.data.vcon.cc.GetCcLinkResp
import com.pridelor.api.data.vcon.cc.GetCcReceiptDetailsResp
import com.pridelor.api.data.vcon.cpg.CpgLinkResp
import com.pridelor.api.data.vcon.cpg.CpgReceiptResp
import com.pridelor.api.data.vcon.creditcardpayment.CreditCardPaymentResp
import com.pridelor.api.data.vcon.ecardpayment.EcardPaymentResp
import com.pridelor.api.data.vcon.ecardrelease.EcardReleaseResp
import com.pridelor.api.data.vcon.ecardvalidation.EcardValidationResp
import com.pridelor.api.data.vcon.ordernumber.GetNextOrderNumberResp
import com.pridelor.api.data.vcon.paylater.GetPayLaterDisplayResp
import com.pridelor.api.data.vcon.paylater.GetPreOrderListResp
import com.pridelor.api.data.vcon.paylater.SavePayLaterResp
import com.pridelor.api.data.vcon.paylater.VoidPreOrderResp
import com.pridelor.api.data.vcon.paymentoptions.GetPaymentOptionsResp
import com.pridelor.api.data.vcon.qabalance.GetQaBalanceResp
import com.pridelor.api.data.vcon.qaccountpayment.QAccountPaymentResp
import com.pridelor.api.data.vcon.saveorder.SaveOrderResp
import com.pridelor.api.data.vcon.validate2fa.Validate2FaResp
import com.pridelor.api.data.vcon.validatepin.ValidatePinResp
import com.pridelor.api.data.vcon.validatesecurityquestion.ValidateSecurityQuestionResp
import com.pridelor.api.data.vcon.validationmethod.ValidationMethodResp
import com.pridelor.api.data.vcon.validationsecuritysequence.ValidateSecuritySequence
import com.pridelor.vcon.mapper.OrderListMapper
import com.pridelor.vcon.room.AppDatabase
import com.pridelor.vcon.ui.paymentoptions.DataECard
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.Pair
import org.kodein.di.KodeinAware
import org.kodein.di.KodeinTrigger
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class PaymentOptionsRepository (application: Application) : KodeinAware {
    override val kodein by kodein(application)
    override val kodeinTrigger = KodeinTrigger()
    init {
        kodeinTrigger.trigger()
    }

    private val api by instance<VconApi>()
    private val db by instance<AppDatabase>()
    fun validatePin(pin: String): Single<Pair<Response, Result<ValidatePinResp, FuelError>>> {
        return api.validatePin(pin).rx_responseObject(ValidatePinResp.ValidatePinRespDeserializer())
    }

    fun validate2Fa(
        tokenCode: String,
        tokenType: String
    ): Single<Pair<Response, Result<Validate2FaResp, FuelError>>> {
        // Code and type go to validate2FaToken in that order; both are Strings, so swapping them
        // would still compile but send the wrong values.
        return api.validate2FaToken(tokenCode, tokenType)
            .rx_responseObject(Validate2FaResp.Validate2FaRespDeserializer())

    }

    fun validateSecAnswer(answer: String): Single<Pair<Response, Result<ValidateSecurityQuestionResp, FuelError>>> {
        return api.validationSecurityQuestion(answer)
            .rx_responseObject(ValidateSecurityQuestionResp.ValidateSecurityQuestionRespDeserializer())
    }

    fun validateSecSequence(
        sequence: String,
        answer: String
    ): Single<Pair<Response, Result<ValidateSecuritySequence, FuelError>>> {
        return api.validationSecuritySequence(sequence, answer).rx_responseObject(ValidateSecuritySequence.ValidateSecuritySequenceDeserializer())
    }

    fun startQAccountPayment(
        totalAmount: Double,
        orderNumber: String,
        pin: String
    ): Single<Pair<Response, Result<QAccountPaymentResp, FuelError>>> {
        // The Double amount is forwarded as is; no rounding or range check happens here, so a zero
        // or negative amount reaches the API unchanged.
        return api.confirmQAccountPayment(totalAmount, orderNumber, pin).rx_responseObject(QAccountPaymentResp.QAccountPaymentRespDeserializer())
    }

    fun getPaymentOptions(): Single<Pair<Response, Result<GetPaymentOptionsResp, FuelError>>> {
        return api.getPaymentOptions().rx_responseObject(GetPaymentOptionsResp.GetPaymentOptionsRespDeserializer())
    }

    fun validateEcard(dataECard: DataECard): Single<Pair<Response, Result<EcardValidationResp, FuelError>>> {
        // Only the card number and PIN are read from DataECard, while releaseEcard below sends the
        // number alone.
        return api.validateEcard(dataECard.eCardNumber, dataECard.pin).rx_responseObject(EcardValidationResp.EcardValidationRespDeserializer())
    }

    fun releaseEcard(dataECard: DataECard): Single<Pair<Response, Result<EcardReleaseResp, FuelError>>> {
        return api.releaseEcard(dataECard.eCardNumber).rx_responseObject(EcardReleaseResp.EcardReleaseRespDeserializer())
    }

    fun saveOrder(
        orderNumber: String,
        paymentMode: String,
        orderList: String,
        pickupDate: String,
        rfDonation: String
    ): Single<Pair<Response, Result<SaveOrderResp, FuelError>>> {
        // All five values, including the order list and donation, are Strings the caller has
        // already formatted; this method neither checks nor encodes them.
        return api.saveOrder(orderNumber, paymentMode, orderList, pickupDate, rfDonation).rx_responseObject(SaveOrderResp.SaveOrderRespDeserializer())
    }

    fun startEcardPayment(
        totalAmount: Double,
        eCards: String,
        orderNumber: String
    ): Single<Pair<Response, Result<EcardPaymentResp, FuelError>>> {

        // eCards is a single String, so every card to be charged must already be combined into it
        // by the caller.
        return api.confirmEcardPayment(totalAmount, eCards, orderNumber).rx_responseObject(EcardPaymentResp.EcardPaymentRespDeserializer())
    }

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
    ): Single<Pair<Response, Result<CreditCardPaymentResp, FuelError>>> {

        // Eleven arguments are passed by position and ten are Strings, so reordering parameters
        // here or in confirmCreditCardPayment compiles cleanly yet could send, for example, the
        // card number as the expiry month; keep both lists aligned.
        return api.confirmCreditCardPayment(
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
        ).rx_responseObject(CreditCardPaymentResp.CreditCardPaymentRespDeserializer())
    }

    // Reads the cart on a background thread and posts it as an order list string
    public fun getCart(liveOrderList: MutableLiveData<String>): Disposable {
        // Single.just only carries the LiveData onto a new thread; the cart query and mapping run
        // inside the subscribe lambda there, which is why postValue is used, as setValue may only
        // be called on the main thread. Each call starts a fresh thread, and the returned
        // Disposable lets the caller cancel it.
        return Single.just(liveOrderList).subscribeOn(Schedulers.newThread()).subscribe { data ->
            data.postValue(OrderListMapper.fromCartOld(db.cartDao().getCart()))
        }
    }

    fun getValidationMethod(): Single<Pair<Response, Result<ValidationMethodResp, FuelError>>> {
        return api.getValidationMethod().rx_responseObject(ValidationMethodResp.ValidationMethodRespDeserializer())
    }

    fun getAccountBalance(pin: String): Single<Pair<Response, Result<GetQaBalanceResp, FuelError>>> {
        return api.getQaBalance(pin).rx_responseObject(GetQaBalanceResp.GetQaBalanceDeserializer())
    }

    /**
     * Each call builds a new request; the returned number is not kept in this repository.
     */
    fun getOrderNumber(): Single<Pair<Response, Result<GetNextOrderNumberResp, FuelError>>> = api.getNextOrderNumber().rx_responseObject(GetNextOrderNumberResp.GetNextOrderNumberRespDeserializer())

    fun getCcLink(
        irid: String?,
        orderNo: String,
        paymentAmt: String
    ): Single<Pair<Response, Result<GetCcLinkResp, FuelError>>> {
        // irid may be null and is passed through unchecked; the amount is a String here, unlike
        // the Double taken by the direct payment methods above.
        return api.getCcLink(irid, orderNo, paymentAmt).rx_responseObject(GetCcLinkResp.GetCcLinkDeserializer())
    }

    fun getCcReceiptDetails(
        irid: String?,
        key: String
    ): Single<Pair<Response, Result<GetCcReceiptDetailsResp, FuelError>>> {
        // No state links this call to getCcLink, so the caller supplies irid and key each time.
        return api.getCcReceiptDetails(irid, key).rx_responseObject(GetCcReceiptDetailsResp.GetCcReceiptDetailsDeserializer())
    }

    fun getCpgLink(
        orderNumber: String,
        sccpaymentamount: String,
        browserdepth: String,
        browseroffset: String,
        browserheight: String,
        browserwidth: String,
        browserlanguage: String
    ): Single<Pair<Response, Result<CpgLinkResp, FuelError>>> {
        // The five browser fields follow the order number and amount by position; this method
        // reads no device values itself.
        return api.getCpgLink(orderNumber, sccpaymentamount, browserdepth, browseroffset, browserheight, browserwidth, browserlanguage).rx_responseObject(CpgLinkResp.CpgLinkDeserializer())
    }

    fun getCpgReceipt(
        orderNumber: String,
        cpgid: String,
        signature: String,
        sccpaymentamount: String
    ): Single<Pair<Response, Result<CpgReceiptResp, FuelError>>> {
        // cpgid and signature are forwarded as given; nothing here checks the signature or ties
        // the call to an earlier getCpgLink.
        return api.getCpgReceipt(orderNumber, cpgid, signature, sccpaymentamount).rx_responseObject(CpgReceiptResp.CpgReceiptDeserializer())
    }

    fun savePayLater(
        orderNo: String,
        orderList: String
    ): Single<Pair<Response, Result<SavePayLaterResp, FuelError>>> {
        // Takes only the order number and order list, with no payment mode, pickup date or
        // donation as saveOrder has.
        return api.savePayLater(orderNo, orderList).rx_responseObject(SavePayLaterResp.SavePayLaterRespDeserializer())
    }

    fun getPreOrderList(): Single<Pair<Response, Result<GetPreOrderListResp, FuelError>>> {
        return api.getPreOrderList().rx_responseObject(GetPreOrderListResp.GetPreOrderListRespDeserializer())
    }

    fun getPayLaterDisplay(): Single<Pair<Response, Result<GetPayLaterDisplayResp, FuelError>>> {
        return api.getPayLaterDisplay().rx_responseObject(GetPayLaterDisplayResp.GetPayLaterDisplayRespDeserializer())
    }

    fun voidPreOrder(orderNo: String): Single<Pair<Response, Result<VoidPreOrderResp, FuelError>>> {
        // Only the order number is sent; nothing local is cleared, so a list from getPreOrderList
        // stays as it was until fetched again.
        return api.voidPreOrder(orderNo).rx_responseObject(VoidPreOrderResp.VoidPreOrderRespDeserializer())
    }

}
