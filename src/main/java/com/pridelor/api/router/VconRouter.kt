/*
 * Describes each request the app sends to one backend endpoint as a subclass of a sealed Fuel
 * route, so a caller builds a request by creating the matching subclass. All routes share the base
 * path, endpoint path and POST method set in the sealed class. What differs is the params list.
 * The params getter builds it by matching on the concrete subclass and pairing an op name with
 * that subclass's constructor values plus some fixed values. Each read of params also writes a
 * debug log line in which only the op value appears as is.
 */
package com.pridelor.api.router

import android.util.Log
import com.github.kittinunf.fuel.core.Method
import com.github.kittinunf.fuel.util.FuelRouting
import com.pridelor.api.VconApi
import java.util.Locale

/**
 * Subclasses only carry request data and none overrides the shared properties, so the params
 * getter is the one place where routes differ.
 */
sealed class VconRouter : FuelRouting {

    /**
     * Stored property with an initializer, so its value is read from VconApi when a route object
     * is created and is the same for every subclass.
     */
    override val basePath: String = VconApi.BASE_PATH

    /**
     * Every route is a POST, including plain lookups such as GetCart; the server action is picked
     * by the op parameter, not by method or path.
     */
    override val method: Method = Method.POST

    /**
     * All routes hit this single endpoint, which is why each params list must start with an op
     * entry.
     */
    override val path: String = VconApi.END_POINT

    /**
     * No raw body is set, leaving the request content to the params list.
     */
    override val body: String? = null

    /**
     * The router adds no headers of its own.
     */
    override val headers: Map<String, String>? = null

    /**
     * Sent as op login with app_type 4; the username is upper-cased with the device's default
     * locale, e.g. ab123 becomes AB123, while the password goes out unchanged.
     */
    class Login(val username: String, val password: String) : VconRouter()

    /**
     * Sent as op v6version with versionName as appversion, deviceos fixed to Android and an empty
     * clientip.
     */
    class CheckVersion(val versionName: String) : VconRouter()

    /**
     * Like the other parameterless routes, sends only its op and carries no user identifier in
     * params.
     */
    class GetInfo : VconRouter()

    class HideRnf : VconRouter()

    class GetCart : VconRouter()

    class Updates : VconRouter()

    class ProductCategories : VconRouter()

    class HotDealsBanners : VconRouter()

    class PromoBanners : VconRouter()

    /**
     * categoryId is nullable and goes into catID without a check, so a null id stays a null value
     * in params.
     */
    class ProductsByCategory(val categoryId: String?) : VconRouter()

    class AllProducts : VconRouter()

    class PaymentOptions : VconRouter()

    class OrderNumber : VconRouter()

    class GetPickUpOptions : VconRouter()

    /**
     * The caller's orderList string is passed through unchanged as orderlist.
     */
    class GetTermsAndConditions(val orderList: String) : VconRouter()

    /**
     * Number and PIN go out as ecardno and ecardpin; both appear as hidden in the log line.
     */
    class EcardValidation(
            val eCardNumber: String,
            val eCardPin: String
    ) : VconRouter()

    /**
     * Sends only the card number as ecardno under op ecardrelease.
     */
    class EcardRelease(val eCardNumber: String) : VconRouter()

    /**
     * Uses op savetemporder and forwards all five strings unchanged, with rfDonation under the key
     * rfdonation.
     */
    class SaveOrder(
            val orderNumber: String,
            val paymentMode: String,
            val orderList: String,
            val pickupDate: String,
            val rfDonation: String
    ) : VconRouter()

    /**
     * Language is fixed to en regardless of device settings.
     */
    class Sliders : VconRouter()

    class GetOrderList : VconRouter()

    /**
     * Currency comes from the caller here, unlike TotalPayable2, which fixes it.
     */
    class TotalPayable(
            val currency: String,
            val orderNumber: String
    ) : VconRouter()

    /**
     * Uses op gettotalpayablenew with currency fixed to MYR and the order list under the key
     * orderlist2.
     */
    class TotalPayable2(
            val orderNumber: String,
            val orderList: String
    ) : VconRouter()

    /**
     * Shares op confirmpayment with QAccountPayment; this one fills ecarddetails, leaves qapin
     * empty and sets paymentmode QE. totalAmount is passed as a Double, not as preformatted text.
     */
    class EcardPayment(
            val totalAmount: Double,
            val eCardDetails: String,
            val orderNumber: String
    ) : VconRouter()

    /**
     * Uses op sccardprocess. Note the key mapping: orderNo goes to sorderno and cvv to sccidno.
     * Fixed values are currency MYR, sccvalidationoption as the text true, an empty scctrancode
     * and pickupcode 0.
     */
    class CreditCardPayment(
            val orderNo: String,
            val expiryMonth: String,
            val expiryYear: String,
            val phoneNo: String,
            val email: String,
            val cardNo: String,
            val cardType: String,
            val bankName: String,
            val totalAmount: Double,
            val cvv: String,
            val holderName: String
    ) : VconRouter()

    /**
     * Both values are nullable and are passed through as is, under camel-case keys orderNo and
     * receiptNo rather than the lower-case orderno used elsewhere.
     */
    class GetReceiptUrl(
            val orderNo: String?,
            val receiptNo: String?
    ) : VconRouter()

    /**
     * Same keys as GetReceiptUrl, plus reservedorder.
     */
    class GetReceiptDetails(
        val orderNo: String,
        val receiptNo: String,
        val reservedOrder: String
    ) : VconRouter()

    /**
     * Sends the PIN as qapin under op validateqapin.
     */
    class ValidatePin(val pin: String) : VconRouter()

    class GetValidationMethod : VconRouter()

    /**
     * Token code and type go out as twofatokencode and twofatokentype.
     */
    class Validate2Fa(val tokenCode: String, val tokenType: String) : VconRouter()

    /**
     * The answer is sent as secanswer.
     */
    class ValidateSecurityQuestion(val answer: String) : VconRouter()

    /**
     * Sequence and answer map to secwordseq and secwordanswer under op validatesecword.
     */
    class ValidateSecuritySequence(val sequence: String, val answer: String) : VconRouter()

    /**
     * Uses the same qapin key as ValidatePin, but with op getaccountbalance.
     */
    class GetQaBalance(val pin: String) : VconRouter()

    /**
     * Mirrors EcardPayment under op confirmpayment, with paymentmode QA, the PIN in qapin and
     * ecarddetails empty.
     */
    class QAccountPayment(
            val totalAmount: Double,
            val orderNumber: String,
            val pin: String
    ) : VconRouter()

    /**
     * selectedProdCode goes out as prodcode under op productinfo.
     */
    class GetProductInfo(val selectedProdCode: String) : VconRouter()

    /**
     * The message is sent unchanged under op sendfeedback.
     */
    class SendFeedback(val message: String) : VconRouter()

    /**
     * Sends the same op savetemporder as SaveOrder, with paymentmode fixed to CC and
     * donationAmount under rfdonation, so the server receives a SaveOrder-shaped request.
     */
    class CheckOrderAvailability(
        val orderNumber: String,
        val orderList: String,
        val pickupDate: String,
        val donationAmount: String
    ) : VconRouter()

    /**
     * Sends app_type 4, as Login does, beside its op.
     */
    class GetAllPreLoginProducts : VconRouter()

    /**
     * Same shape as GetAllPreLoginProducts, with op getallprelogincategories.
     */
    class GetAllPreLoginCategories : VconRouter()

    /**
     * irid is nullable and is turned into text before upper-casing, so a null irid is sent as
     * NULL. Currency is fixed to MYR and language to en, and paymentAmount is a String here, not a
     * Double.
     */
    class GetCcLink(
        val irid: String?,
        val orderNumber: String,
        val paymentAmount: String
    ) : VconRouter()

    /**
     * Same irid handling as GetCcLink, so a null irid also goes out as NULL; key is passed
     * unchanged.
     */
    class GetCcReceiptDetails(
        val irid: String?,
        val key: String
    ) : VconRouter()

    class GetDashboardMenu : VconRouter()

    /**
     * Uses op rotatingbanners with language fixed to en.
     */
    class GetPopupBanners : VconRouter()

    /**
     * Only orderNumber, sccpaymentamount, browseroffset, browserheight and browserwidth come from
     * the constructor. browserdepth and browserlanguage are sent as 32 and en. The route also
     * fixes currency MYR, paymentmode CC and an empty gatewaycode.
     */
    class GetCpgLink(
        val orderNumber: String,
        val sccpaymentamount: String,
        val browserdepth: String,
        val browseroffset: String,
        val browserheight: String,
        val browserwidth: String,
        val browserlanguage: String
    ) : VconRouter()

    /**
     * cpgid and signature are passed through unchanged, along with orderno and the amount;
     * currency is fixed to MYR.
     */
    class GetCpgReceipt(
        val orderNumber: String,
        val cpgid: String,
        val signature: String,
        val sccpaymentamount: String
    ) : VconRouter()

    /**
     * Sends op getbrandlist only.
     */
    class GetAllBrands : VconRouter()

    class GetAuthorizedIRs : VconRouter()

    /**
     * Uses op newgetirinfo with the irid upper-cased by the default locale and app_type 4.
     */
    class GetNewIRInfo(val irid: String) : VconRouter()

    /**
     * The irid is upper-cased and sent under the key authorizedir, not irid.
     */
    class AuthorizeIR(val irid: String) : VconRouter()

    /**
     * The id is sent as given, with no upper-casing, under op deleteauthorizeir.
     */
    class RemoveAuthorizedIR(val id: String) : VconRouter()

    /**
     * Upper-cased irid goes out as authorizedir under op getauthorizationbytcoauthorizedtco.
     */
    class AuthorizedOrdersByIR(val irid: String) : VconRouter()

    /**
     * newIrid is upper-cased into authorizedir, and the orderNos string is passed whole as
     * orderno.
     */
    class UpdateOrderAuthorization(val newIrid: String, val orderNos: String) : VconRouter()

    /**
     * imgUrl is sent as documentlink.
     */
    class SaveDocument(val imgUrl: String) : VconRouter()

    /**
     * recordId goes out as recordid under op cancelauthorization.
     */
    class CancelAuthorization(val recordId: String) : VconRouter()

    /**
     * irId is upper-cased and sent with recordid under op verifyauthorization.
     */
    class VerifyAuthorization(val irId: String, val recordId: String) : VconRouter()

    /**
     * Sends the order number and list unchanged under op savepaylater.
     */
    class SavePayLater(val orderno: String, val orderlist: String) : VconRouter()

    class GetPreOrderList : VconRouter()

    class GetPayLaterDisplay : VconRouter()

    /**
     * Sends the order number as orderno under op voidpreorder.
     */
    class VoidPreOrder(val orderno: String) : VconRouter()

    /**
     * Sends the order number as orderno under op collectorder.
     */
    class CollectOrders(val orderno: String) : VconRouter()

    /**
     * Uses op getmobilecontent; the class name does not match the op text.
     */
    class GetCollectionDisclaimers() : VconRouter()

    /**
     * Uses op checkpickupstatus with no other values.
     */
    class GetPickUpStatus() : VconRouter()

    /**
     * recordid is sent under op updatepickuptocollected.
     */
    class SetCollected(val recordid: String) : VconRouter()

    /**
     * Unlike every other route, its irid is not a constructor value. It is read from
     * VconApi.irInfo each time params is read, so it reflects that shared state at request time,
     * not at creation.
     */
    class GetMagentoUrl() : VconRouter()



    /**
     * Computed again on every read, so building the list and writing the log line both happen once
     * per access.
     */
    override val params: List<Pair<String, Any?>>?
        get() {
            // Starts null and is assigned by exactly one branch below.
            var params: List<Pair<String, Any?>>? = null
            // Each subclass declared above has a branch here, so the result is non-null for all of
            // them. A subclass added without a branch would pass through and return null, which
            // logs as null.
            when (this) {
                // LOGIN PARAMETERS
                is Login -> params = listOf("op" to "login",
                        "app_type" to 4,
                        "irid" to username.toUpperCase(Locale.getDefault()),
                        "irpassword" to password)

                // CHECK VERSION PARAMETERS
                is CheckVersion -> params = listOf("op" to "v6version",
                        "clientip" to "",
                        "appversion" to versionName,
                        "deviceos" to "Android")

                // GET INFO PARAMETERS
                is GetInfo -> params = listOf("op" to "getirinfo")

                // HIDE UNHIDE PARAMETERS
                is HideRnf -> params = listOf("op" to "hidernf")

                // GET CART PARAMETERS
                is GetCart -> params = listOf("op" to "getcart")

                // UPDATE PARAMETERS
                is Updates -> params = listOf("op" to "updates")

                // GET CATEGORY MENU PARAMETERS
                is ProductCategories -> params = listOf("op" to "estorecategory")

                // GET HOTDEAL BANNERS PARAMETERS
                is HotDealsBanners -> params = listOf("op" to "gethotdealsbanner")

                // GET PROMO BANNERS PARAMETERS
                is PromoBanners -> params = listOf("op" to "getpromobanner")

                // GET CATEGORY PRODUCTS PRAMETERS
                is ProductsByCategory -> params = listOf("op" to "getproduct",
                        "catID" to categoryId)

                // GET ALL PRODUCTS PRAMETERS
                is AllProducts -> params = listOf("op" to "getallproducts")

                // GET PAYMENT OPTIONS PARAMETERS
                is PaymentOptions -> params = listOf("op" to "getpaymentoption")

                // GET ORDER NUMBER PARAMETERS
                is OrderNumber -> params = listOf("op" to "getnextorderno")

                // GET PICKUP OPTIONS PARAMETERS
                is GetPickUpOptions -> params = listOf("op" to "getpickupoption")

                // GET TERMS & CONDITIONS PARAMETERS
                is GetTermsAndConditions -> params = listOf("op" to "termsandconditions",
                        "orderlist" to orderList)

                // SAVE ORDER PARAMETERS
                is SaveOrder -> params = listOf("op" to "savetemporder",
                        "orderno" to orderNumber,
                        "paymentmode" to paymentMode,
                        "orderlist" to orderList,
                        "pickupdate" to pickupDate,
                        "rfdonation" to rfDonation)

                // CHECK ORDER AVAILABILITY PARAMETERS
                is CheckOrderAvailability -> params = listOf("op" to "savetemporder",
                    "orderno" to orderNumber,
                    "paymentmode" to "CC",
                    "orderlist" to orderList,
                    "pickupdate" to pickupDate,
                    "rfdonation" to donationAmount)

                // GET SLIDERS PARAMETERS
                is Sliders -> params = listOf("op" to "getsliders",
                        "language" to "en")

                // GET ORDER LIST PARAMETERS
                is GetOrderList -> params = listOf("op" to "getorderlist")

                // GET TOTAL PAYABLE PARAMETERS
                is TotalPayable -> params = listOf("op" to "gettotalpayable",
                        "currency" to currency,
                        "orderno" to orderNumber)

                // GET TOTAL PAYABLE 2 PARAMETERS
                is TotalPayable2 -> params = listOf("op" to "gettotalpayablenew",
                        "currency" to "MYR",
                        "orderno" to orderNumber,
                        "orderlist2" to orderList)

                // E-CARD VALIDATION PARAMETERS
                is EcardValidation -> params = listOf("op" to "validateecard",
                        "ecardno" to eCardNumber,
                        "ecardpin" to eCardPin)

                // E-CARD RELEASE DETAILS PARAMETERS
                is EcardRelease -> params = listOf("op" to "ecardrelease",
                        "ecardno" to eCardNumber)

                // E-CARD PAYMENT VALIDATION PARAMETERS
                is EcardPayment -> params = listOf("op" to "confirmpayment",
                        "totalpayprice" to totalAmount,
                        "ecarddetails" to eCardDetails,
                        "qapin" to "",
                        "orderno" to orderNumber,
                        "paymentmode" to "QE")

                // PAYMENT CREDIT CARD PARAMETERS
                is CreditCardPayment -> params = listOf("op" to "sccardprocess",
                        "sorderno" to orderNo,
                        "scccurrency" to "MYR",
                        "sccexpirymonth" to expiryMonth,
                        "sccexpiryyear" to expiryYear,
                        "sccholdercontact" to phoneNo,
                        "sccholderemail" to email,
                        "sccno" to cardNo,
                        "sccvalidationoption" to "true",
                        "scctype" to cardType,
                        "sccissuebank" to bankName,
                        "scctrancode" to "",
                        "sccpaymentamount" to totalAmount,
                        "sccidno" to cvv,
                        "sccname" to holderName,
                        "pickupcode" to "0")

                // GET RECEIPT URL PARAMETERS
                is GetReceiptUrl -> params = listOf("op" to "getreceipturl",
                        "orderNo" to orderNo,
                        "receiptNo" to receiptNo)

                // GET RECEIPT DETAILS PARAMETERS
                is GetReceiptDetails -> params = listOf("op" to "getreceiptdetails",
                        "orderNo" to orderNo,
                        "receiptNo" to receiptNo,
                        "reservedorder" to reservedOrder)

                // GET VALIDATE PIN PARAMETERS
                is ValidatePin -> params = listOf("op" to "validateqapin",
                        "qapin" to pin)

                // GET VALIDATION METHOD PARAMETERS
                is GetValidationMethod -> params = listOf("op" to "getvalidationmethod")

                // GET VALIDATE 2FA PARAMETERS
                is Validate2Fa -> params = listOf("op" to "validate2fatoken",
                        "twofatokencode" to tokenCode,
                        "twofatokentype" to tokenType)

                // GET VALIDATE SECURITY QUESTION PARAMETERS
                is ValidateSecurityQuestion -> params = listOf("op" to "validatesecquestion",
                        "secanswer" to answer)

                // GET VALIDATE SECURITY SEQUENCE PARAMETERS
                is ValidateSecuritySequence -> params = listOf("op" to "validatesecword",
                        "secwordseq" to sequence,
                        "secwordanswer" to answer)

                // GET QA ACCOUNT BALANCE PARAMETERS
                is GetQaBalance -> params = listOf("op" to "getaccountbalance",
                        "qapin" to pin)

                // QA ACCOUNT PAYMENT PARAMETERS
                is QAccountPayment -> params = listOf("op" to "confirmpayment",
                        "totalpayprice" to totalAmount,
                        "ecarddetails" to "",
                        "qapin" to pin,
                        "orderno" to orderNumber,
                        "paymentmode" to "QA")

                // GET PRODUCT INFORMATION PARAMETERS
                is GetProductInfo -> params = listOf("op" to "productinfo",
                        "prodcode" to selectedProdCode)

                // SEND FEEDBACK
                is SendFeedback -> params = listOf("op" to "sendfeedback",
                    "message" to message)

                // GET ALL PRELOGIN PRODUCTS PARAMETERS
                is GetAllPreLoginProducts -> params = listOf("op" to "getallpreloginproducts",
                    "app_type" to 4)

                // GET ALL PRELOGIN CATEGORIES PARAMETERS
                is GetAllPreLoginCategories -> params = listOf("op" to "getallprelogincategories",
                    "app_type" to 4)

                // GET CC LINK PARAMETERS
                is GetCcLink -> params = listOf("op" to "getcclink",
                    "app_type" to 4,
                    "irid" to irid.toString().toUpperCase(Locale.getDefault()),
                    "currency" to "MYR",
                    "orderno" to orderNumber,
                    "sccpaymentamount" to paymentAmount,
                    "language" to "en")

                // GET CC RECEIPT DETAILS PARAMETERS
                is GetCcReceiptDetails -> params = listOf("op" to "getccreceiptdetails",
                    "app_type" to 4,
                    "irid" to irid.toString().toUpperCase(Locale.getDefault()),
                    "key" to key)

                // GET DASHBOARD MENU PARAMETERS
                is GetDashboardMenu -> params = listOf("op" to "dashboardmenu")

                // GET POPUP BANNERS PARAMETERS
                is GetPopupBanners -> params = listOf("op" to "rotatingbanners",
                    "language" to "en")

                // GET CPG LINK PARAMETERS
                is GetCpgLink -> params = listOf("op" to "getcpglink",
                    "language" to "en",
                    "orderno" to orderNumber,
                    "currency" to "MYR",
                    "sccpaymentamount" to sccpaymentamount,
                    "gatewaycode" to "",
                    "paymentmode" to "CC",
                    "browserdepth" to "32",
                    "browseroffset" to browseroffset,
                    "browserheight" to browserheight,
                    "browserwidth" to browserwidth,
                    "browserlanguage" to "en")

                // GET CPG RECEIPT PARAMETERS
                is GetCpgReceipt -> params = listOf("op" to "getcpgreceipt",
                    "language" to "en",
                    "orderno" to orderNumber,
                    "currency" to "MYR",
                    "sccpaymentamount" to sccpaymentamount,
                    "cpgid" to cpgid,
                    "signature" to signature)

                // GET ALL BRANDS PARAMETERS
                is GetAllBrands -> params = listOf("op" to "getbrandlist")

                // GET AUTHORIZED IRS PARAMETERS
                is GetAuthorizedIRs -> params = listOf("op" to "getauthorizedirs")

                // GET NEW IR INFO PARAMETERS
                is GetNewIRInfo -> params = listOf("op" to "newgetirinfo",
                    "irid" to irid.toUpperCase(Locale.getDefault()),
                    "app_type" to 4)

                // AUTHORIZE NEW IR PARAMETERS
                is AuthorizeIR -> params = listOf("op" to "authorizeirs",
                    "authorizedir" to irid.toUpperCase(Locale.getDefault()))

                // REMOVE AUTHORIZE IR PARAMETERS
                is RemoveAuthorizedIR -> params = listOf("op" to "deleteauthorizeir",
                    "id" to id)

                // GET AUTHORIZED ORDERS BY IR PARAMETERS
                is AuthorizedOrdersByIR -> params = listOf("op" to "getauthorizationbytcoauthorizedtco",
                    "authorizedir" to irid.toUpperCase(Locale.getDefault()))

                // UPDATE ORDER AUTHORIZATION PARAMETERS
                is UpdateOrderAuthorization -> params = listOf("op" to "requestedupdateorder",
                    "authorizedir" to newIrid.toUpperCase(Locale.getDefault()),
                    "orderno" to orderNos)

                // SAVE DOCUMENT PARAMETERS
                is SaveDocument -> params = listOf("op" to "saveuploadeddocument",
                    "documentlink" to imgUrl)

                // CANCEL AUTHORIZATION PARAMETERS
                is CancelAuthorization -> params = listOf("op" to "cancelauthorization",
                    "recordid" to recordId)

                // VERIFY AUTHORIZATION PARAMETERS
                is VerifyAuthorization -> params = listOf("op" to "verifyauthorization",
                    "irid" to irId.toUpperCase(Locale.getDefault()),
                    "recordid" to recordId)

                // SAVE PAY LATER PARAMETERS
                is SavePayLater -> params = listOf("op" to "savepaylater",
                    "orderno" to orderno,
                    "orderlist" to orderlist)

                // GET PRE ORDER LIST PARAMETERS
                is GetPreOrderList -> params = listOf("op" to "getpreorderlist")

                // GET PAY LATER DISPLAY PARAMETERS
                is GetPayLaterDisplay -> params = listOf("op" to "getpaylaterdisplay")

                // VOID PRE ORDER PARAMETERS
                is VoidPreOrder -> params = listOf("op" to "voidpreorder",
                    "orderno" to orderno)

                // COLLECT ORDERS PARAMETERS
                is CollectOrders -> params = listOf("op" to "collectorder",
                    "orderno" to orderno)

                // GET COLLECTION DISCLAIMERS PARAMETERS
                is GetCollectionDisclaimers -> params = listOf("op" to "getmobilecontent")

                // GET PICK UP STATUS PARAMETERS
                is GetPickUpStatus -> params = listOf("op" to "checkpickupstatus")

                // SET COLLECTED ORDER PARAMETERS
                is SetCollected -> params = listOf("op" to "updatepickuptocollected",
                    "recordid" to recordid)

                // GET MAGENTO URL PARAMETERS
                is GetMagentoUrl -> params = listOf("op" to "getssolink",
                    "language" to "en",
                    "app_type" to 4,
                    "irid" to VconApi.irInfo.irId)

            }
            // Only the operation name is logged as is; other values are masked so credentials and card data stay out of the log
            val logged = params?.map { if (it.first == "op") it else it.first to "hidden" }
            // Worked example: for Login the masked list prints as [(op, login), (app_type,
            // hidden), ...]. The first replace turns each "), (" into *, the second turns ", "
            // into =, and the third turns * back into ", ", giving [(op=login, app_type=hidden,
            // ...)]. A value that itself contains ", " or * would be rewritten the same way, but
            // only in the log line.
            Log.d("datasets-vcon", "<NewDataSet><Params-VCON> ${logged.toString().replace("), (", "*").replace(", ", "=").replace("*", ", ")}")
            // Returns the unmasked list; masking only applies to the logged copy.
            return params
        }
}
