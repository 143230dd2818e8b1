/*
 * Robolectric tests that log in, fill the cart through the gateway and then walk each screen the
 * app starts, building the next activity from the intent the previous one recorded. The payFor
 * helper drives cart, BV dialog, checkout and its thank-you dialog in order and returns the
 * payment screen. Tests then pick a payment option through its spinner and pay by e-cards, by
 * Q-account or on the card web page. Most of them check both the screen's totals and the balances
 * and orders held by the gateway's seed data. The receipt tests cover its values, its closing
 * dialogs, and Done after recreation.
 */
package com.pridelor.vcon

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider

import com.pridelor.api.data.vcon.paymentoptions.GetPaymentOptionsTable
import com.pridelor.vcon.ui.ActivityMain2
import com.pridelor.vcon.ui.ActivityPaymentOptions
import com.pridelor.vcon.ui.ActivityReceiptDetails
import com.pridelor.vcon.ui.ActivityShoppingCart
import com.pridelor.vcon.ui.ActivityTermsAndConditions
import com.pridelor.vcon.ui.checkout.ActivityCheckout

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

import java.math.BigDecimal

/**
 * The cart, checkout, the payment screen (e-card, Q-account, card page) and
 * the receipt.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h4000dp")
class CartCheckoutTest : GatewayTest() {

    /**
     * Reads a TextView's current text as a String; it throws if the id is not in the layout.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Maps each bound row of the list by the text of its [nameId] view, so rows can be fetched by
     * name with getValue.
     */
    private fun Activity.rows(listId: Int, nameId: Int) = rows(findViewById<RecyclerView>(listId), nameId)

    /**
     * The cart reads what addToCart put on the gateway, so it must be opened after that call.
     */
    private fun openCart(): ActivityShoppingCart =
        Robolectric.buildActivity(ActivityShoppingCart::class.java).setup().get()

    /**
     * Puts [codes] in the cart, checks out with [donation] (none if null) and confirms checkout;
     * returns the payment screen, started from checkout's intent.
     */
    private fun payFor(vararg codes: String, donation: String? = null): ActivityPaymentOptions {
        // The cart's row count must reach codes.size before acting, or checkout could run on a
        // partly loaded cart.
        addToCart(*codes)
        val cart = openCart()
        waitFor { cart.rows(R.id.recyclerShoppingCart, R.id.prodName).size == codes.size }
        // The terms box is ticked before checkout, and the donation is entered only when one is
        // given.
        cart.findViewById<View>(R.id.checkboxTermsAndConditions).performClick()
        if (donation != null) {
            cart.findViewById<View>(R.id.checkboxDonate).performClick()
            cart.findViewById<EditText>(R.id.donationAmountValue).setText(donation)
        }
        cart.findViewById<View>(R.id.btnCheckout).performClick()
        // The BV dialog is confirmed with its positive button, after which the cart has started
        // checkout.
        dialogWith("BV").findViewById<View>(android.R.id.button1).performClick()
        val checkout = Robolectric.buildActivity(ActivityCheckout::class.java, nextStarted(cart)).setup().get()
        // Confirming while the loader still shows or the total is blank would act on an unloaded
        // order, so both are waited for.
        waitFor { checkout.text(R.id.totalAmountToPay).isNotEmpty() && checkout.findViewById<View>(R.id.fullLoader).visibility == View.GONE }
        checkout.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.msgConfirm, 0)
        dialogWith("Thank you for your order").findViewById<View>(android.R.id.button1).performClick()
        // The thank-you dialog's OK starts the payment screen, which is built from that recorded
        // intent.
        return Robolectric.buildActivity(ActivityPaymentOptions::class.java, nextStarted(checkout)).setup().get()
    }

    /** Chooses the payment option [code] in the screen's spinner, waiting for its page's [viewId]. */
    private fun ActivityPaymentOptions.choose(code: String, viewId: Int) {
        val spinner = findViewById<Spinner>(R.id.spinnerPaymentOptions)
        waitFor { spinner.adapter != null && spinner.adapter.count > 0 }
        // Finds the adapter position whose optionCode matches; first throws if the gateway offered
        // no such option.
        spinner.setSelection((0 until spinner.adapter.count).first {
            (spinner.adapter.getItem(it) as GetPaymentOptionsTable).optionCode == code
        })
        // Each option swaps a page into fragmentContainer, and the page is ready only once its
        // characteristic view is present.
        waitFor { findViewById<View>(R.id.fragmentContainer).findViewById<View>(viewId) != null }
    }

    private fun ActivityPaymentOptions.confirm() {
        // Payment is confirmed through the toolbar menu item, not a button.
        findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.msgConfirm, 0)
    }

    /**
     * Both fields are filled before Add is clicked, and the gateway's answer arrives
     * asynchronously.
     */
    private fun ActivityPaymentOptions.addECard(number: String, pin: String) {
        findViewById<EditText>(R.id.textQCardNumberValue).setText(number)
        findViewById<EditText>(R.id.textQCardPinValue).setText(pin)
        findViewById<View>(R.id.btnAddEcard).performClick()
    }

    /**
     * Uses the 567.00 total for three items. Deleting Kids Science Kit gives 488.00, so it cost
     * 79.00, and a second vitamins unit brings the total to 488.00 + 89.00 = 577.00, with a 178.00
     * subtotal.
     */
    @Test
    fun theCartChangesQuantitiesRemovesAndEmptiesShowsTheTermsAndCarriesTheDonation() {
        logIn()
        addToCart("HW1001", "HL2002", "ED6001")
        val cart = openCart()
        waitFor { cart.text(R.id.payableDueValue) == "567.00" }
        cart.rows(R.id.recyclerShoppingCart, R.id.prodName).getValue("Kids Science Kit")
            .findViewById<View>(R.id.icDelete).performClick()
        waitFor { cart.text(R.id.payableDueValue) == "488.00" }
        val vitamins = cart.rows(R.id.recyclerShoppingCart, R.id.prodName).getValue("Vitamin C Complex 60s")
        vitamins.findViewById<EditText>(R.id.qty).setText("2")
        // The subtotal and total update as soon as the quantity text changes, with no wait.
        assertEquals("178.00", vitamins.findViewById<TextView>(R.id.subtotal).text.toString())
        assertEquals("577.00", cart.text(R.id.payableDueValue))

        cart.findViewById<View>(R.id.labelTermsAndConditions).performClick()
        // Tapping the label starts the terms screen; the text it is given already shows the new
        // quantity.
        val terms = nextStarted(cart)
        assertEquals(ActivityTermsAndConditions::class.java.name, terms.component?.className)
        assertTrue(terms.getStringExtra(ActivityTermsAndConditions.TERMS)!!.contains("Vitamin C Complex 60s x 2"))
        // Returning RESULT_OK from the terms screen must tick the terms checkbox.
        shadowOf(cart).receiveResult(terms, Activity.RESULT_OK, null)
        assertTrue(cart.findViewById<CheckBox>(R.id.checkboxTermsAndConditions).isChecked)

        cart.findViewById<View>(R.id.checkboxDonate).performClick()
        cart.findViewById<EditText>(R.id.donationAmountValue).setText("12")
        cart.findViewById<View>(R.id.btnCheckout).performClick()
        dialogWith("BV").findViewById<View>(android.R.id.button1).performClick()
        val checkout = nextStarted(cart)
        assertEquals(ActivityCheckout::class.java.name, checkout.component?.className)
        // The donation travels to checkout as the typed string, not as a number.
        assertEquals("12", checkout.getStringExtra(ActivityCheckout.RF_DONATION))

        // The trash menu item, once its dialog is confirmed, empties the whole cart, and the empty
        // view replaces the list.
        cart.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.icTrash, 0)
        dialogWith("Remove all items").findViewById<View>(android.R.id.button1).performClick()
        waitFor { cart.findViewById<View>(R.id.emptyContainer).isShown }
        assertFalse(cart.findViewById<View>(R.id.recyclerShoppingCart).isShown)
    }

    /**
     * 89.00 + 79.00 plus the 5 donation makes 173.00 payable. QC10001 covers 100.00 and leaves
     * 73.00, and QC10002 pays the remaining 73.00, so its gateway balance ends at 927.00 from
     * 1,000.00.
     */
    @Test
    fun eCardsAreValidatedListedAndPayTheOrderWithTheDonation() {
        logIn()
        val pay = payFor("HW1001", "ED6001", donation = "5")
        pay.choose("QE", R.id.btnAddEcard)
        assertEquals("173.00", pay.text(R.id.totalPayableDue))
        pay.addECard("QC10001", "4321")
        waitFor { pay.text(R.id.totalPayableDue) == "73.00" }
        pay.addECard("QC10002", "8765")
        // The payable reaches zero only after both cards are accepted, so confirming is then
        // possible.
        waitFor { pay.text(R.id.totalPayableDue) == "0.00" }
        val cards = pay.rows(R.id.recyclerEcards, R.id.textItemEcardNumber)
        assertEquals("100.00", cards.getValue("QC10001").findViewById<TextView>(R.id.textPaid).text.toString())
        assertEquals("73.00", cards.getValue("QC10002").findViewById<TextView>(R.id.textPaid).text.toString())
        assertEquals("173.00", pay.text(R.id.totalPaid))

        pay.confirm()
        val receipt = nextStarted(pay)
        assertEquals(ActivityReceiptDetails::class.java.name, receipt.component?.className)
        // The receipt is started with the full payable as a double extra.
        assertEquals(173.0, receipt.getDoubleExtra(ActivityReceiptDetails.PAYABLE, 0.0), 0.001)
        assertEquals(BigDecimal("927.00"), gateway.seed().payments.ecards.getValue("QC10002").balance)
    }

    /**
     * Switching to the Q-account page and back to e-cards rebuilds the e-card page, which must
     * still list the one added card, with the payable and paid totals unchanged.
     */
    @Test
    fun anECardAddedIsListedOnceWhenTheECardPageIsChosenAgain() {
        logIn()
        val pay = payFor("HW1001", "ED6001", donation = "5")
        pay.choose("QE", R.id.btnAddEcard)
        pay.addECard("QC10001", "4321")
        waitFor { pay.text(R.id.totalPayableDue) == "73.00" }
        pay.choose("QA", R.id.textPin)
        pay.choose("QE", R.id.btnAddEcard)
        // settle lets the re-shown page finish binding before its rows are counted.
        settle()
        assertEquals(1, pay.findViewById<RecyclerView>(R.id.recyclerEcards).childCount)
        assertEquals("73.00", pay.text(R.id.totalPayableDue))
        assertEquals("100.00", pay.text(R.id.totalPaid))
    }

    /**
     * The Q-account page asks three characters of the security word, shown as hints, and the
     * payment of 79.00 + 5 = 84.00 leaves CD654321's account at 66.00.
     */
    @Test
    fun theQAccountAsksItsSecurityQuestionAndWordThenPays() {
        logIn("CD654321", "secret2")
        val pay = payFor("ED6001", donation = "5")
        pay.choose("QA", R.id.textPin)
        waitFor { pay.findViewById<View>(R.id.layoutSecurityQuestion).isShown }
        // The positions asked come from the gateway for this member, so the hints must match them.
        assertEquals(listOf("2nd", "4th", "7th"), listOf(R.id.textSequence01, R.id.textSequence02, R.id.textSequence03)
            .map { pay.findViewById<EditText>(it).hint.toString() })
        pay.findViewById<EditText>(R.id.textPin).setText("112233")
        pay.findViewById<EditText>(R.id.textSecurityAnswer).setText("seri bintang")
        listOf(R.id.textSequence01 to "P", R.id.textSequence02 to "Y", R.id.textSequence03 to "F")
            .forEach { (id, c) -> pay.findViewById<EditText>(id).setText(c) }
        pay.confirm()
        val receipt = nextStarted(pay)
        assertEquals(ActivityReceiptDetails::class.java.name, receipt.component?.className)
        assertEquals(84.0, receipt.getDoubleExtra(ActivityReceiptDetails.PAYABLE, 0.0), 0.001)
        assertEquals(BigDecimal("66.00"), gateway.seed().payments.accounts.getValue("CD654321").balance)
    }

    /**
     * Pays TE5001 on the card page: the test completes payment on the gateway, and the return URL
     * must be caught by the web view client and lead to the receipt.
     */
    @Test
    fun theCardPageOpensInTheWebViewAndItsReturnLeadsToTheReceipt() {
        logIn()
        val pay = payFor("TE5001")
        pay.choose("CC", R.id.ccWebView)
        // The spinner may report the choice twice, and the second card page replaces the first:
        // the link goes to the web view shown last.
        fun web() = pay.findViewById<View>(R.id.fragmentContainer).findViewById<WebView>(R.id.ccWebView)
        // The waits re-fetch the web view on each pass, because a second selection may replace it.
        waitFor { shadowOf(web()).lastLoadedUrl?.contains("/card/") == true }
        val web = web()
        val back = payOnCardPage(shadowOf(web).lastLoadedUrl, "299.00")
        // True means the app handled the return link itself instead of loading it, which is what
        // starts the receipt.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, back))
        val receipt = nextStarted(pay)
        assertEquals(ActivityReceiptDetails::class.java.name, receipt.component?.className)
        // The receipt number passed on must equal the one the gateway recorded for that order.
        assertEquals(gateway.seed().payments.orders.getValue(receipt.getStringExtra(ActivityReceiptDetails.ORDER_NUMBER)).receiptNo,
            receipt.getStringExtra(ActivityReceiptDetails.RECEIPT_NUMBER))
    }

    /**
     * Each payment failure shows its own message: a wrong e-card PIN adds no row, confirming with
     * no card asks for one, a wrong Q-account PIN is refused, and a correct PIN still fails on
     * balance with nothing taken.
     */
    @Test
    fun aWrongECardPinNoECardsAWrongQAccountPinAndABalanceBelowThePayableShowTheirMessages() {
        logIn()
        // 1,890.00 + 249.00 less 5 % is 2,032.05; the member's Q-account holds 2,000.00.
        val pay = payFor("WJ4001", "HL2001")
        pay.choose("QE", R.id.btnAddEcard)
        pay.addECard("QC10001", "9999")
        dialogWith("Invalid e-card number or PIN.").dismiss()
        assertEquals(0, pay.findViewById<RecyclerView>(R.id.recyclerEcards).childCount)
        pay.confirm()
        // Confirming with no e-card listed must only show the input prompt.
        dialogWith(pay.getString(R.string.input_ecard)).dismiss()

        pay.choose("QA", R.id.textPin)
        pay.findViewById<EditText>(R.id.textPin).setText("000000")
        // The Q-account page here takes a token rather than the security question.
        pay.findViewById<EditText>(R.id.textToken).setText("135790")
        pay.confirm()
        dialogWith("Invalid Q-account PIN.").dismiss()

        pay.findViewById<EditText>(R.id.textPin).setText("246810")
        pay.confirm()
        // The balance message is awaited but not dismissed, since the test ends here.
        dialogWith(pay.getString(R.string.insufficient_q_account_balance))
        assertEquals(BigDecimal("2000.00"), gateway.seed().payments.accounts.getValue("AB123456").balance)
    }

    /**
     * The receipt built from the payment's intent shows the gateway order's receipt number, the
     * payer's IR, USD 173.00 paid including the MYR 5.00 donation, no discount, and both items.
     * Done then leads to the main screen and leaves the cart empty.
     */
    @Test
    fun theReceiptShowsThePaidOrderAndDoneClearsThePaidItems() {
        logIn()
        val pay = payFor("HW1001", "ED6001", donation = "5")
        pay.choose("QE", R.id.btnAddEcard)
        pay.addECard("QC10002", "8765")
        waitFor { pay.text(R.id.totalPayableDue) == "0.00" }
        pay.confirm()
        val receipt = Robolectric.buildActivity(ActivityReceiptDetails::class.java, nextStarted(pay)).setup().get()
        waitFor { receipt.text(R.id.receiptNumValue).isNotEmpty() }
        val order = gateway.seed().payments.orders.getValue(receipt.text(R.id.orderNumValue))
        assertEquals(order.receiptNo, receipt.text(R.id.receiptNumValue))
        assertEquals("AB123456", receipt.text(R.id.iridValue))
        assertEquals("USD 173.00", receipt.text(R.id.totalAmountPaidValue))
        assertEquals("MYR 5.00", receipt.text(R.id.rfDonationValue))
        assertFalse(receipt.findViewById<View>(R.id.discountLayout).isShown)
        assertEquals(setOf("Vitamin C Complex 60s", "Kids Science Kit"),
            receipt.rows(R.id.recyclerTransxSummary, R.id.rdProdName).keys)
        // At 173.00 the below-500 thank-you dialog is the one shown.
        dialogWith(receipt.getString(R.string.thanks_for_shopping_below_500))
            .findViewById<View>(R.id.buttonOkDialogReceipt).performClick()

        // Done shows the pick-up note, and only its OK starts ActivityMain2.
        receipt.findViewById<View>(R.id.textDoneReceipt).performClick()
        dialogWith(receipt.getString(R.string.note_pickup_vuae)).findViewById<View>(R.id.buttonOkDialogReceipt).performClick()
        assertEquals(ActivityMain2::class.java.name, nextStarted(receipt).component?.className)
        val cart = openCart()
        waitFor { cart.findViewById<View>(R.id.emptyContainer).isShown }
    }

    /**
     * recreate() destroys and rebuilds the receipt with only the PAYABLE extra, and Done must
     * still show the pick-up note and reach the main screen.
     */
    @Test
    fun theReceiptStillEndsWithDoneAfterItsScreenIsRecreated() {
        logIn()
        val intent = Intent(ApplicationProvider.getApplicationContext(), ActivityReceiptDetails::class.java)
            .putExtra(ActivityReceiptDetails.PAYABLE, 84.0)
        val receipt = Robolectric.buildActivity(ActivityReceiptDetails::class.java, intent).setup().recreate().get()
        receipt.findViewById<View>(R.id.textDoneReceipt).performClick()
        dialogWith(receipt.getString(R.string.note_pickup_vuae)).findViewById<View>(R.id.buttonOkDialogReceipt).performClick()
        assertEquals(ActivityMain2::class.java.name, nextStarted(receipt).component?.className)
    }
}
