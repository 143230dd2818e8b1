/*
 * Wraps each server call in one method that builds a Fuel Request from the matching VconRouter
 * value and returns it unsent, so the caller decides when and how to run it through one of Fuel's
 * response methods. Construction writes the app version and the two path strings into companion
 * fields and sets up Fuel's global FuelManager, so these settings apply to every later request in
 * the process. The companion also holds app-wide values (user info, menu items, current fragment,
 * reserved order) that any code can read and overwrite, with no locking.
 */
package com.pridelor.api

import android.content.Context
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.FuelManager
import com.github.kittinunf.fuel.core.Request
import com.pridelor.api.data.vcon.info.GetInfoTable
import com.pridelor.api.data.vcon.login.LoginTable1
import com.pridelor.api.router.VconRouter

/**
 * Context is used only to build the HTTP client; constructing a second instance overwrites the
 * companion fields and the shared FuelManager settings for every caller, not just for that
 * instance.
 */
class VconApi(context: Context, appVersion: String, basepath: String, endpoint: String) {

    /**
     * Companion fields behave as process-wide statics shared by all instances and threads, and
     * nothing here synchronizes access to them.
     */
    companion object {
        /**
         * Stays empty until an instance is constructed, and checkVersion reads it from here rather
         * than from the constructor argument.
         */
        var APP_VERSION = ""
        var OS = "Android"
        var BASE_PATH = ""
        var END_POINT = ""
        /**
         * Starts at 1; this class only stores it and never reads or changes it.
         */
        var currentFragment = 1
        /**
         * Reading this before something assigns it throws UninitializedPropertyAccessException;
         * callers can test ::irInfo.isInitialized first.
         */
        lateinit var irInfo: GetInfoTable
        /**
         * Like irInfo, this is lateinit, so reading it before assignment throws.
         */
        lateinit var mainMenuItems: List<LoginTable1>
        var eventMapUrl = "https://picsum.photos/seed/picsum/200/300"
        /**
         * Empty until set; getReceiptDetails takes its own reservedOrder argument and does not
         * read this field.
         */
        var reservedOrder = ""
    }

    init {
        APP_VERSION = appVersion
        BASE_PATH = basepath
        END_POINT = endpoint

        // FuelManager.instance is a singleton, so this client serves every Fuel request in the
        // app, including those built outside this class.
        FuelManager.instance.client = FuelOkHttpClient(context)
        // 600000 ms is ten minutes; the same value is used for the read timeout on the next line.
        FuelManager.instance.timeoutInMillisecond = 600000
        FuelManager.instance.timeoutReadInMillisecond = 600000
    }

    /**
     * Sends whatever APP_VERSION holds now, which is the value from the most recently constructed
     * instance.
     */
    fun checkVersion(): Request {
        return Fuel.request(VconRouter.CheckVersion(APP_VERSION))
    }

    /**
     * Username and password pass through as given, with no trimming or empty check here.
     */
    fun login(username: String, password: String): Request {
        return Fuel.request(VconRouter.Login(username, password))
    }

    fun getInfo(): Request {
        return Fuel.request(VconRouter.GetInfo())
    }

    fun hideRnf(): Request {
        return Fuel.request(VconRouter.HideRnf())
    }

    fun getCart(): Request {
        return Fuel.request(VconRouter.GetCart())
    }

    fun getUpdates(): Request {
        return Fuel.request(VconRouter.Updates())
    }

    fun getProductCategories(): Request {
        return Fuel.request(VconRouter.ProductCategories())
    }

    fun getHotDealsBanners(): Request {
        return Fuel.request(VconRouter.HotDealsBanners())
    }

    fun getPromoBanners(): Request {
        return Fuel.request(VconRouter.PromoBanners())
    }

    /**
     * A null categoryId is passed through unchanged; nothing here substitutes a default.
     */
    fun getProductsByCategory(categoryId: String?): Request {
        return Fuel.request(VconRouter.ProductsByCategory(categoryId))
    }

    fun getAllProducts(): Request {
        return Fuel.request(VconRouter.AllProducts())
    }

    fun getPaymentOptions(): Request {
        return Fuel.request(VconRouter.PaymentOptions())
    }

    fun getNextOrderNumber(): Request {
        return Fuel.request(VconRouter.OrderNumber())
    }

    fun getPickUpOptions(): Request {
        return Fuel.request(VconRouter.GetPickUpOptions())
    }

    fun getTermsAndConditions(orderList: String): Request {
        return Fuel.request(VconRouter.GetTermsAndConditions(orderList))
    }

    /**
     * All five arguments are Strings passed by position, so swapping two of them still compiles;
     * the order must match SaveOrder's parameters.
     */
    fun saveOrder(orderNumber: String,paymentMode: String,orderList: String,pickupDate: String,rfDonation: String): Request {
        return Fuel.request(VconRouter.SaveOrder(orderNumber,paymentMode,orderList,pickupDate,rfDonation))
    }

    fun getSlider(): Request {
        return Fuel.request(VconRouter.Sliders())
    }

    fun getOrderList(): Request {
        return Fuel.request(VconRouter.GetOrderList())
    }

    /**
     * Takes currency and order number, while getTotalPayable2 below takes the order number and
     * order list, so the two build different router values.
     */
    fun getTotalPayable(currency: String, orderNumber: String): Request {
        return Fuel.request(VconRouter.TotalPayable(currency, orderNumber))
    }

    fun getTotalPayable2(orderNumber: String, orderList: String): Request {
        return Fuel.request(VconRouter.TotalPayable2(orderNumber, orderList))
    }

    fun validateEcard(eCardNumber: String, eCardPin: String): Request {
        return Fuel.request(VconRouter.EcardValidation(eCardNumber, eCardPin))
    }

    fun releaseEcard(eCardNumber: String): Request {
        return Fuel.request(VconRouter.EcardRelease(eCardNumber))
    }

    /**
     * The amount is a Double here and in confirmQAccountPayment, whereas getCcLink and getCpgLink
     * take their amounts as Strings.
     */
    fun confirmEcardPayment(totalAmount: Double, eCardDetails: String, orderNumber: String): Request {
        return Fuel.request(VconRouter.EcardPayment(totalAmount, eCardDetails, orderNumber))
    }

    /**
     * Eleven positional arguments, mostly Strings, are forwarded in this exact order, so any
     * reordering must be matched in CreditCardPayment.
     */
    fun confirmCreditCardPayment(
            orderNo: String, expiryMonth: String, expiryYear: String, phoneNo: String,
            email: String, cardNo: String, cardType: String, bankName: String,
            totalAmount: Double, id: String, holderName: String
    ): Request {
        return Fuel.request(VconRouter.CreditCardPayment(
                orderNo,expiryMonth,expiryYear,phoneNo,email,cardNo,cardType,bankName,totalAmount,id,holderName))
    }

    /**
     * Both numbers may be null and are forwarded without a check.
     */
    fun getReceiptUrl(orderNo: String?, receiptNo: String?): Request {
        return Fuel.request(VconRouter.GetReceiptUrl(orderNo, receiptNo))
    }

    /**
     * The reservedOrder parameter shadows the companion field of the same name, so the argument's
     * value is sent, not VconApi.reservedOrder.
     */
    fun getReceiptDetails(orderNo: String, receiptNo: String, reservedOrder: String): Request {
        return Fuel.request(VconRouter.GetReceiptDetails(orderNo, receiptNo, reservedOrder))
    }

    fun getValidationMethod(): Request {
        return Fuel.request(VconRouter.GetValidationMethod())
    }

    fun validatePin(pin: String): Request {
        return Fuel.request(VconRouter.ValidatePin(pin))
    }

    fun validate2FaToken(tokenCode: String, tokenType: String): Request {
        return Fuel.request(VconRouter.Validate2Fa(tokenCode, tokenType))
    }

    fun validationSecurityQuestion(answer: String): Request {
        return Fuel.request(VconRouter.ValidateSecurityQuestion(answer))
    }

    fun validationSecuritySequence(sequence: String, answer: String): Request {
        return Fuel.request(VconRouter.ValidateSecuritySequence(sequence, answer))
    }

    /**
     * The PIN is forwarded as a plain String exactly as received, the same as in validatePin and
     * confirmQAccountPayment.
     */
    fun getQaBalance(pin: String): Request {
        return Fuel.request(VconRouter.GetQaBalance(pin))
    }

    fun confirmQAccountPayment(totalAmount: Double, orderNumber: String, pin: String): Request {
        return Fuel.request(VconRouter.QAccountPayment(totalAmount, orderNumber, pin))
    }

    fun getProductInfo(selectedProdCode: String): Request {
        return Fuel.request(VconRouter.GetProductInfo(selectedProdCode))
    }

    fun sendFeedback(message: String): Request {
        return Fuel.request(VconRouter.SendFeedback(message))
    }

    /**
     * The four values are forwarded by position, and the donation amount is a String here, so any
     * formatting of the number is up to the caller.
     */
    fun checkOrderAvailability(orderNumber: String, orderList: String, pickupDate: String, donationAmount: String): Request {
        return Fuel.request(VconRouter.CheckOrderAvailability(orderNumber,orderList,pickupDate,donationAmount))
    }

    fun getAllPreLoginProducts(): Request {
        return Fuel.request(VconRouter.GetAllPreLoginProducts())
    }

    fun getAllPreLoginCategories(): Request {
        return Fuel.request(VconRouter.GetAllPreLoginCategories())
    }

    /**
     * irid may be null; orderNo and the amount are required Strings.
     */
    fun getCcLink(irid: String?, orderNo: String, paymentAmount: String): Request {
        return Fuel.request(VconRouter.GetCcLink(irid, orderNo, paymentAmount))
    }

    fun getCcReceiptDetails(irid: String?, key: String): Request {
        return Fuel.request(VconRouter.GetCcReceiptDetails(irid, key))
    }

    fun getDashboardMenu(): Request {
        return Fuel.request(VconRouter.GetDashboardMenu())
    }

    fun getPopupBanners(): Request {
        return Fuel.request(VconRouter.GetPopupBanners())
    }

    /**
     * The browser measurements are Strings passed by position in this order, after the order
     * number and payment amount.
     */
    fun getCpgLink(orderNumber: String,sccpaymentamount: String,browserdepth: String,browseroffset: String,browserheight: String,browserwidth: String,browserlanguage: String): Request {
        return Fuel.request(
            VconRouter.GetCpgLink(orderNumber, sccpaymentamount, browserdepth, browseroffset, browserheight, browserwidth, browserlanguage)
        )
    }

    /**
     * The cpgid and signature are forwarded as received, with no checking done in this method.
     */
    fun getCpgReceipt(orderNumber: String,cpgid: String,signature: String,sccpaymentamount: String): Request {
        return Fuel.request(VconRouter.GetCpgReceipt(orderNumber, cpgid, signature, sccpaymentamount))
    }

    fun getAllBrands(): Request {
        return Fuel.request(VconRouter.GetAllBrands())
    }

    fun getAuthorizedIRs(): Request {
        return Fuel.request(VconRouter.GetAuthorizedIRs())
    }

    fun getNewIRInfo(irid: String): Request {
        return Fuel.request(VconRouter.GetNewIRInfo(irid))
    }

    fun authorizeIR(irid: String): Request {
        return Fuel.request(VconRouter.AuthorizeIR(irid))
    }

    /**
     * Takes the record id string that RemoveAuthorizedIR expects, unlike authorizeIR above, which
     * takes an irid.
     */
    fun removeAuthorizedIR(id: String): Request {
        return Fuel.request(VconRouter.RemoveAuthorizedIR(id))
    }

    fun getAuthorizedOrdersByIR(irid: String): Request {
        return Fuel.request(VconRouter.AuthorizedOrdersByIR(irid))
    }

    /**
     * orderNos is a single String, so any joining of several order numbers is done by the caller.
     */
    fun updateOrderAuthorization(newIrid: String,orderNos: String): Request {
        return Fuel.request(VconRouter.UpdateOrderAuthorization(newIrid,orderNos))
    }

    fun saveDocument(imgUrl: String): Request {
        return Fuel.request(VconRouter.SaveDocument(imgUrl))
    }

    fun cancelAuthorization(recordId: String): Request {
        return Fuel.request(VconRouter.CancelAuthorization(recordId))
    }

    /**
     * Both ids are Strings passed by position, so the IR id must come before the record id.
     */
    fun verifyAuthorization(irId: String,recordId: String): Request {
        return Fuel.request(VconRouter.VerifyAuthorization(irId,recordId))
    }

    /**
     * Unlike saveOrder, this passes only the order number and order list, with no payment mode,
     * pickup date or donation.
     */
    fun savePayLater(orderNo: String,orderList: String): Request {
        return Fuel.request(VconRouter.SavePayLater(orderNo,orderList))
    }

    fun getPreOrderList(): Request {
        return Fuel.request(VconRouter.GetPreOrderList())
    }

    fun getPayLaterDisplay(): Request {
        return Fuel.request(VconRouter.GetPayLaterDisplay())
    }

    fun voidPreOrder(orderNo: String): Request {
        return Fuel.request(VconRouter.VoidPreOrder(orderNo))
    }

    fun collectOrders(orderNo: String): Request {
        return Fuel.request(VconRouter.CollectOrders(orderNo))
    }

    fun getCollectionDisclaimers(): Request {
        return Fuel.request(VconRouter.GetCollectionDisclaimers())
    }

    fun getPickUpStatus(): Request {
        return Fuel.request(VconRouter.GetPickUpStatus())
    }

    /**
     * Like the other methods, this only builds the Request; nothing is sent until the caller runs
     * it.
     */
    fun setCollected(recordId: String): Request {
        return Fuel.request(VconRouter.SetCollected(recordId))
    }

    fun getMagentoUrl(): Request {
        return Fuel.request(VconRouter.GetMagentoUrl())
    }

}
