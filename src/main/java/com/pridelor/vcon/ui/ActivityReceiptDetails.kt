/*
 * Shows the receipt for a finished payment. onCreate takes VAT, payable amount, donation and the
 * order and receipt numbers from the launching intent, posts VAT and payable into the order-status
 * view model, and asks it for receipt details when an order number is present. Two observers then
 * fill the screen: one writes the receipt fields and the payment, discount and donation rows, the
 * other lists the paid cart items and opens a thank-you dialog. Leaving by back or by the dialog's
 * button clears paid and reserved cart items and starts ActivityMain2.
 */
package com.pridelor.vcon.ui

import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pridelor.api.VconApi
import com.pridelor.api.data.vcon.receiptdetails.GetReceiptDetails
import com.pridelor.vcon.App
import com.pridelor.vcon.R
import com.pridelor.vcon.adapter.ReceiptDetailsAdapter
import com.pridelor.vcon.base.BaseActivity
import com.pridelor.vcon.observer.TimedOutObserver
import com.pridelor.vcon.room.entity.CartEntity
import com.pridelor.vcon.ui.orderstatus.ViewModelOrderStatus
import com.pridelor.vcon.ui.shoppingcart.ViewModelShoppingCart
import com.pridelor.vcon.ui.utils.CustomDialogs
import com.pridelor.vcon.ui.utils.DrawerId

import org.kodein.di.generic.instance

import java.util.Locale

class ActivityReceiptDetails : BaseActivity() {

    val api: VconApi by instance()
    private lateinit var orderStatusViewModel: ViewModelOrderStatus
    private lateinit var shoppingCartViewModel: ViewModelShoppingCart
    private lateinit var receiptDetailsAdapter: ReceiptDetailsAdapter
    private val sharedPreferences: SharedPreferences by instance()
    /**
     * Holds the donation already formatted with grouping and two decimals, for example 1234.5
     * becomes "1,234.50". onCreate sets it, and the receipt observer reads it.
     */
    var donation = "0.00"

    /**
     * These are the intent extra keys. RF_DONATION is also the shared-preferences key read as the
     * donation fallback.
     */
    companion object {
        const val VAT = "VAT"
        const val PAYABLE = "PAYABLE"
        const val RECEIPT_NUMBER = "RECEIPT_NUMBER"
        const val ORDER_NUMBER = "ORDER_NUMBER"
        const val RF_DONATION = "RF_DONATION"
    }

    /**
     * Runs on each receipt-details emission and rewrites every field, so a repeated fetch simply
     * overwrites the screen.
     */
    private val getReceiptDetailsObserver = Observer<GetReceiptDetails> {

        findViewById<TextView>(R.id.iridValue).text = it.tco
        findViewById<TextView>(R.id.ticketNumValue).text = it.ticketNo
        findViewById<TextView>(R.id.orderNumValue).text = it.orderNo
        findViewById<TextView>(R.id.receiptNumValue).text = it.receiptNo
        findViewById<TextView>(R.id.transactionDateValue).text = it.transactionDate
        findViewById<TextView>(R.id.transactionDescriptionValue).text = it.transactionDescription
        findViewById<TextView>(R.id.customerNameValue).text = it.customerName
        findViewById<TextView>(R.id.shippingAddressValue).text = it.shippingAddress
        findViewById<TextView>(R.id.shippingContactValue).text = it.shippingContact
        findViewById<TextView>(R.id.emailAddressValue).text = it.emailAddress

        // Uses the payable amount from the PAYABLE extra, not from the fetched receipt, with US
        // grouping, so 1234.5 shows as "1,234.50" after the label.
        val amount = "${getString(R.string.label_usd)} ${String.format(Locale.US,"%,.2f", orderStatusViewModel.livePayable.value)}"
        findViewById<TextView>(R.id.totalAmountPaidValue).text = amount

        // The discount is kept as text in preferences, so the row is hidden only when the stored
        // value is exactly "-0.00" or absent, since absent falls back to that default.
        if(sharedPreferences.getString("DISCOUNT","-0.00") == "-0.00"){
            findViewById<LinearLayout>(R.id.discountLayout).visibility = View.GONE
        }else{
            findViewById<TextView>(R.id.discountValue).text = "MYR ${sharedPreferences.getString("DISCOUNT","-0.00")}"
            findViewById<LinearLayout>(R.id.discountLayout).visibility = View.VISIBLE
        }

        // The match is exact on the formatted text, so only a donation that formats to "0.00"
        // hides the row.
        if(donation == "0.00"){
            findViewById<LinearLayout>(R.id.rfDonationLayout).visibility = View.GONE
        }else{
            findViewById<TextView>(R.id.rfDonationValue).text = "MYR $donation"
            findViewById<LinearLayout>(R.id.rfDonationLayout).visibility = View.VISIBLE
        }

        // Any other payment-mode code leaves the layout's default text. The QA note is only ever
        // made visible here and never hidden again.
        when(it.paymentMode){
            "QA" -> {
                findViewById<TextView>(R.id.qAccountReferenceNote).visibility = View.VISIBLE
                findViewById<TextView>(R.id.qAccountReferenceNote).text = it.paymentDetails
                findViewById<TextView>(R.id.paymentModeValue).text = this.getString(R.string.label_q_account)
            }

            "CC" -> {
                findViewById<TextView>(R.id.paymentModeValue).text = this.getString(R.string.label_credit_card)
            }

            "QE" -> {
                findViewById<TextView>(R.id.paymentModeValue).text = this.getString(R.string.label_e_card)
            }
        }

        // A failure in the analytics call is printed and swallowed, so the rest of the screen is
        // unaffected.
        try {
            (this.application as App).firebaseReceipt(it.receiptNo.toString(), it.tco.toString(), "", String.format(Locale.US,"%,.2f", orderStatusViewModel.livePayable.value), "MYR")
        }catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Only items whose inCartToPay is true are listed, and a null flag counts as not paid. Each
     * emission builds a new adapter and opens the dialog again.
     */
    private val getCartItemsObserver = Observer<List<CartEntity>> {
        val cartItemsToPay = mutableListOf<CartEntity>()
        it.forEach { product ->
            if(product.inCartToPay == true){
                cartItemsToPay.add(product)
            }
        }

        receiptDetailsAdapter = ReceiptDetailsAdapter(this, cartItemsToPay)

        this.findViewById<RecyclerView>(R.id.recyclerTransxSummary).layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false)
        this.findViewById<RecyclerView>(R.id.recyclerTransxSummary).adapter = receiptDetailsAdapter

        // The payable amount must be set by the time cart items arrive, because the `!!` requires
        // it. For example, 499.99 shows the below-500 message, while 500.00 shows the other one.
        if((orderStatusViewModel.livePayable.value!! < 500.00)){
            CustomDialogs.showReceiptDialog(this, this.getString(R.string.thanks_for_shopping_below_500))
        }else{
            CustomDialogs.showReceiptDialog(this, this.getString(R.string.thanks_for_shopping))
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_receipt_details)

        (this.application as App).firebaseTrackScreen(this, "ActivityReceiptDetails")

        // After recreation the provider hands back the same view models.
        orderStatusViewModel = ViewModelProvider(this).get(ViewModelOrderStatus::class.java)
        shoppingCartViewModel = ViewModelProvider(this).get(ViewModelShoppingCart::class.java)

        // A timeout from either view model is handled by the same TimedOutObserver.
        orderStatusViewModel.timedOut.observe(this, TimedOutObserver(this))
        shoppingCartViewModel.timedOut.observe(this, TimedOutObserver(this))

        // Missing extras post 0.00. A 0.00 payable selects the below-500 message.
        orderStatusViewModel.liveVatValue.postValue(intent.getDoubleExtra(VAT, 0.00))
        orderStatusViewModel.livePayable.postValue(intent.getDoubleExtra(PAYABLE, 0.00))

        orderStatusViewModel.liveReceiptDetails.observe(this, getReceiptDetailsObserver)
        shoppingCartViewModel.getProductsInCart().observe(this, getCartItemsObserver)

        // A non-numeric RF_DONATION string throws NumberFormatException here. Without the extra
        // (ActivityPaymentOptions sends none) the donation ActivityCheckout stored under the same
        // name is shown.
        donation = String.format(Locale.US, "%,.2f", (intent.getStringExtra(RF_DONATION) ?: sharedPreferences.getString(RF_DONATION, "0"))?.toDouble())
        // Receipt details are fetched only when ORDER_NUMBER is present. Otherwise the receipt
        // fields keep their layout text.
        val orderNo: String? = intent.getStringExtra(ORDER_NUMBER)

        orderNo?.let {
            // An intent that carries an order number must also carry RECEIPT_NUMBER, because `!!`
            // throws without it.
            val receiptNo = intent.getStringExtra(RECEIPT_NUMBER)!!
            orderStatusViewModel.getReceiptDetails(it, receiptNo, VconApi.reservedOrder)
        }

        findViewById<TextView>(R.id.textDoneReceipt).setOnClickListener {
            showCloseDialog()
        }
    }

    /**
     * Clears the paid and reserved cart entries and then starts ActivityMain2, the same cleanup
     * the dialog button performs.
     */
    override fun onBackPressed() {
        super.onBackPressed()

        shoppingCartViewModel.removeAllProductsPaidFromCart()
        shoppingCartViewModel.removeAllReservedProducts()

        startActivity(Intent(this@ActivityReceiptDetails, ActivityMain2::class.java))
    }

    /**
     * Builds a non-cancelable dialog with a transparent window, so only the inflated layout is
     * visible and the user must press its button. Any exception while building it is printed and
     * no dialog appears.
     */
    private fun showCloseDialog(){
        try {
            val dialogBuilder: AlertDialog.Builder
            val view = layoutInflater.inflate(R.layout.layout_dialog_receipt, null)
            val textNote = view.findViewById<TextView>(R.id.textReceiptNote)
            val textButtonOkDone = view.findViewById<TextView>(R.id.buttonOkDialogReceipt)

            textNote.text = this@ActivityReceiptDetails.getString(R.string.note_pickup_vuae)
            dialogBuilder = AlertDialog.Builder(this).setView(view).setCancelable(false)
            val customDialog = dialogBuilder.create()
            customDialog.window?.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )
            customDialog.show()

            textButtonOkDone.setOnClickListener {
                shoppingCartViewModel.removeAllProductsPaidFromCart()
                shoppingCartViewModel.removeAllReservedProducts()

                // Records G_COLLECT in VconApi.currentFragment before ActivityMain2 starts.
                VconApi.currentFragment = DrawerId.G_COLLECT
                startActivity(Intent(this@ActivityReceiptDetails, ActivityMain2::class.java))
            }
        }catch (e: Exception){
            e.printStackTrace()
        }

    }

}
