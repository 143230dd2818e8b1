/*
 * Walks the To pay tab of Cart & order against the seeded gateway. Products are added from product
 * details, and Cart & order is built from the intent its cart icon starts. Lines are then
 * selected, a method is picked in ActivityPaymentOptionsList with its result fed back, and
 * checkout passes through the confirm and thank-you dialogs into ActivityPaymentTransaction. The
 * helpers are extensions on ActivityCartAndOrder that read every view through the To pay
 * fragment's root, and payFor chains them in the order the screens require. Assertions cover
 * totals, intent extras and the balances, orders and reservations left in gateway.seed().
 */
package com.pridelor.vcon

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.pridelor.vcon.ui.ActivityReceiptDetails
import com.pridelor.vcon.ui.ActivityTermsAndConditions
import com.pridelor.vcon.ui.cartandorder.ActivityCartAndOrder
import com.pridelor.vcon.ui.cartandorder.ActivityCartAndOrder2
import com.pridelor.vcon.ui.cartandorder.ActivityPaymentOptionsList
import com.pridelor.vcon.ui.cartandorder.ActivityPaymentTransaction
import com.pridelor.vcon.ui.cartandorder.FragmentCollected
import com.pridelor.vcon.ui.cartandorder.FragmentToCollect
import com.pridelor.vcon.ui.cartandorder.FragmentToPay

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

import java.math.BigDecimal

/**
 * To pay in ActivityCartAndOrder, the payment method list, ActivityPaymentTransaction
 * (e-card, Q-account, card page) and pay later.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h4000dp")
class ToPayTest : GatewayTest() {

    @Before
    fun logInFirst() {
        // Every test starts logged in; apart from the selectAll test, which logs in as another
        // member, reservations and balances are checked against AB123456.
        logIn()
    }

    /** The page [screen]'s pager shows. */
    private fun page(screen: FragmentActivity): Fragment {
        val pager = screen.findViewById<ViewPager>(R.id.viewPagerTabLayoutCartAndOrder)
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<item id>"; this lookup
        // takes the item id to be the current position, and !! throws if that page has not been
        // added yet.
        return screen.supportFragmentManager.findFragmentByTag("android:switcher:${pager.id}:${pager.currentItem}")!!
    }

    /** Puts [codes] in the cart and opens Cart & order from product details' cart icon. */
    private fun openCartAndOrder(vararg codes: String): ActivityCartAndOrder {
        val details = addToCart(*codes)
        details.findViewById<View>(R.id.cardIconCart).performClick()
        // The screen is built from the exact intent the cart icon started, so its extras, such as
        // POSITION 0, take effect.
        return Robolectric.buildActivity(ActivityCartAndOrder::class.java, nextStarted(details)).setup().get()
    }

    private val ActivityCartAndOrder.toPay: View
        get() = supportFragmentManager.fragments.first { it is FragmentToPay }.requireView()

    /**
     * Lines are keyed by the product name text of each drawn row; rows that are not laid out are
     * missing, as the h1500dp test shows with one drawn line out of two.
     */
    private fun ActivityCartAndOrder.lines() = rows(toPay.findViewById<RecyclerView>(R.id.recyclerToPay), R.id.cProdName)

    private fun ActivityCartAndOrder.text(id: Int) = toPay.findViewById<TextView>(id).text.toString()

    private fun ActivityCartAndOrder.select(vararg names: String) =
        names.forEach { lines().getValue(it).findViewById<View>(R.id.cProdCheckbox).performClick() }

    /** Chooses [method] (as the list shows it) in the payment method list To pay opens. */
    private fun ActivityCartAndOrder.chooseMethod(method: String, first: (ActivityPaymentOptionsList) -> Unit = {}) {
        toPay.findViewById<View>(R.id.selectMethodText).performClick()
        // The click starts the method list, and the list is built from that started intent so the
        // result can be matched to it.
        val started = nextStarted(this)
        val list = Robolectric.buildActivity(ActivityPaymentOptionsList::class.java, started).setup().get()
        val methods = list.findViewById<RecyclerView>(R.id.recyclerPaymentOptionsList)
        // The list shows four methods, and the wait ensures they are drawn before first runs; the
        // Pay Later info check, for example, happens there before a method is chosen.
        waitFor { methods.childCount == 4 }
        first(list)
        rows(methods, R.id.paymentName).getValue(method).performClick()
        // The two screens are built separately, so the list's result is handed back to Cart &
        // order by hand; the label asserted next confirms To pay applied it.
        shadowOf(this).receiveResult(started, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        assertEquals(method, text(R.id.selectMethodText))
    }

    /** Agrees to the terms, donates [donation] (none if null) and checks out. */
    private fun ActivityCartAndOrder.checkOut(donation: String? = null) {
        // Clicking toggles the terms box, so this assumes it starts unticked; pay later shows it
        // is cleared again afterwards.
        toPay.findViewById<View>(R.id.checkBoxToPayTnc).performClick()
        if (donation != null) {
            toPay.findViewById<View>(R.id.checkboxDonate).performClick()
            toPay.findViewById<EditText>(R.id.donationAmountValue).setText(donation)
        }
        toPay.findViewById<View>(R.id.toPayCheckoutButton).performClick()
    }

    /** Confirms the summary and the thank-you note; returns the payment screen, started from To pay's intent. */
    private fun ActivityCartAndOrder.confirm(): ActivityPaymentTransaction {
        // The summary's Confirm comes first, then the thank-you note; only its OK starts the
        // payment screen, whose intent carries the payable, donation, payment code and order
        // number.
        dialogWith("Confirm").findViewById<View>(R.id.textDialogConfirm).performClick()
        dialogWith(getString(R.string.thank_you_note)).findViewById<View>(R.id.buttonOkDialogSimple).performClick()
        return Robolectric.buildActivity(ActivityPaymentTransaction::class.java, nextStarted(this)).setup().get()
    }

    /** Pays for the lines [names] with [method] from To pay, donating [donation]. */
    private fun payFor(method: String, vararg names: String, donation: String? = null): ActivityPaymentTransaction {
        // The same three products are always added; the member's seed already has one reserved
        // line, so the wait ends at four lines.
        val cartAndOrder = openCartAndOrder("HW1001", "TE5001", "WJ4001")
        waitFor { cartAndOrder.lines().size == 4 }
        cartAndOrder.select(*names)
        cartAndOrder.chooseMethod(method)
        cartAndOrder.checkOut(donation)
        return cartAndOrder.confirm()
    }

    @Test
    fun eachTabOfCartAndOrderShowsItsOwnPageAndCollectOrderKeepsItsTwo() {
        val details = addToCart("ED6001")
        details.findViewById<View>(R.id.cardIconCart).performClick()
        val fromCartIcon = nextStarted(details)
        assertEquals(0, fromCartIcon.getIntExtra(ActivityCartAndOrder.POSITION, -1))
        // Each position is opened from a copy of the cart icon's intent with POSITION replaced,
        // and must select that tab and show its page.
        listOf(FragmentToPay::class.java, FragmentToCollect::class.java, FragmentCollected::class.java)
            .forEachIndexed { position, page ->
                val screen = Robolectric.buildActivity(ActivityCartAndOrder::class.java,
                    Intent(fromCartIcon).putExtra(ActivityCartAndOrder.POSITION, position)).setup().get()
                val tabs = screen.findViewById<TabLayout>(R.id.tabLayoutCartAndOrder)
                assertEquals(3, tabs.tabCount)
                assertEquals(position, tabs.selectedTabPosition)
                assertEquals(page, page(screen).javaClass)
            }
        // ActivityCartAndOrder2 has only two tabs, so its POSITION 1 shows FragmentCollected,
        // while the same position in ActivityCartAndOrder shows FragmentToCollect.
        val collect = Robolectric.buildActivity(ActivityCartAndOrder2::class.java,
            Intent().putExtra(ActivityCartAndOrder2.POSITION, 1)).setup().get()
        assertEquals(2, collect.findViewById<TabLayout>(R.id.tabLayoutCartAndOrder).tabCount)
        assertEquals(FragmentCollected::class.java, page(collect).javaClass)
    }

    @Test
    fun toPayListsCartAndReservedLinesShowsTermsAndMethodsAndConfirmsTheTotal() {
        val screen = openCartAndOrder("HW1001", "ED6001")
        waitFor { screen.lines().size == 3 }
        val reserved = screen.lines().getValue("Water Filter Jug")
        // The reserved line shows its order number, while a line only in the cart hides the
        // pay-later order row.
        assertEquals("PL230001", reserved.findViewById<TextView>(R.id.orderNoValue).text.toString())
        assertFalse(screen.lines().getValue("Kids Science Kit").findViewById<View>(R.id.orderNoPayLater).isShown)

        screen.select("Vitamin C Complex 60s", "Kids Science Kit")
        // Vitamin C Complex 60s and Kids Science Kit together total 168.00; with the other tests
        // this gives 89.00 and 79.00 per unit.
        assertEquals("MYR 168.00", screen.text(R.id.textTotalAmountValue))
        screen.toPay.findViewById<View>(R.id.textTermsAndConditions).performClick()
        val terms = nextStarted(screen)
        assertEquals(ActivityTermsAndConditions::class.java.name, terms.component?.className)
        assertTrue(terms.getStringExtra(ActivityTermsAndConditions.TERMS)!!.contains("Kids Science Kit x 1"))
        // The terms screen's OK is handed back by hand, just as the method list's result is.
        shadowOf(screen).receiveResult(terms, Activity.RESULT_OK, null)

        screen.chooseMethod("QCard") { list ->
            rows(list.findViewById(R.id.recyclerPaymentOptionsList), R.id.paymentName).getValue("Pay Later")
                .findViewById<View>(R.id.paymentInfo).performClick()
            val faq = dialogWith("Reserved items are kept for 7 days.")
            assertTrue(visibleTexts(faq.window!!.decorView).contains(
                "Reserve your items now and pay for them later.\nReserved items are kept for 7 days.\n"
                    + "Pay for them from To pay with any other payment method."))
            faq.findViewById<View>(R.id.payLaterOk).performClick()
        }
        screen.checkOut(donation = "10")
        val summary = dialogWith("Confirm")
        // 168.00 subtotal, no discount for QCard, plus the 10 donation gives 178.00 payable.
        assertEquals(listOf("168.00", "-0.00", "178.00", "10.00"),
            listOf(R.id.valSubtotal, R.id.valDiscount, R.id.valTotalPayable, R.id.valRfDonation)
                .map { summary.findViewById<TextView>(it).text.toString() })
        val pay = screen.confirm().intent
        // PAYABLE carries the subtotal alone as a double's string ("168.0"), and the donation goes
        // separately exactly as it was typed.
        assertEquals("168.0", pay.getStringExtra(ActivityPaymentTransaction.PAYABLE))
        assertEquals("10", pay.getStringExtra(ActivityPaymentTransaction.RF_DONATION))
        assertEquals("QE", pay.getStringExtra(ActivityPaymentTransaction.PAYMENT_CODE))
        // The order number passed to the payment screen must already exist as an order in the
        // gateway's seed.
        assertTrue(gateway.seed().payments.orders.containsKey(pay.getStringExtra(ActivityPaymentTransaction.ORDER_NUMBER)))
    }

    @Test
    fun theQuantityButtonsStepFromAClearedFieldAndNotBelowOne() {
        val screen = openCartAndOrder("HW1001")
        waitFor { "Vitamin C Complex 60s" in screen.lines() }
        val line = screen.lines().getValue("Vitamin C Complex 60s")
        val quantity = line.findViewById<EditText>(R.id.cProdQty)
        quantity.setText("")
        line.findViewById<View>(R.id.cProdMinus).performClick()
        // Minus on a cleared field leaves it empty rather than stepping down, and plus then steps
        // from nothing to 1.
        assertEquals("", quantity.text.toString())
        line.findViewById<View>(R.id.cProdPlus).performClick()
        assertEquals("1", quantity.text.toString())
    }

    @Test
    fun aReservedLineShowsTheQuantityItIsTotalledInWhenItsRowIsDrawnAgain() {
        val screen = openCartAndOrder("HW1001")
        waitFor { screen.lines().size == 2 }
        // Plus raises the reserved jug line from 1 to 2 units.
        screen.lines().getValue("Water Filter Jug").findViewById<View>(R.id.cProdPlus).performClick()
        // Select all draws every row again.
        screen.toPay.findViewById<View>(R.id.toPaySelectAllCheckBox).performClick()
        settle()
        // 89.00 + 2 × 249.00 = 587.00, so the total uses the raised quantity, and the redrawn row
        // still shows 2.
        assertEquals("MYR 587.00", screen.text(R.id.textTotalAmountValue))
        assertEquals("2", screen.lines().getValue("Water Filter Jug").findViewById<EditText>(R.id.cProdQty).text.toString())
    }

    @Test
    fun checkingOutWithoutAMethodOrWithNothingSelectedShowsTheScreensMessages() {
        val screen = openCartAndOrder("HW1001")
        waitFor { screen.lines().size == 2 }
        // The missing method is reported before the empty selection; once a method is chosen,
        // checking out with no lines selected gives the no-products message.
        screen.toPay.findViewById<View>(R.id.toPayCheckoutButton).performClick()
        dialogWith(screen.getString(R.string.select_payment_methods)).dismiss()
        screen.chooseMethod("QCard")
        screen.toPay.findViewById<View>(R.id.toPayCheckoutButton).performClick()
        dialogWith(screen.getString(R.string.note_no_products_found))
    }

    @Test
    fun eCardsPayTheSelectedLinesAndTheReceiptEndsTheirReservation() {
        val pay = payFor("QCard", "Vitamin C Complex 60s", "Water Filter Jug")
        // 89.00 + 249.00 = 338.00; confirming stays disabled until an e-card has been added.
        assertEquals("338.00", pay.findViewById<TextView>(R.id.totalPayableDue).text.toString())
        assertFalse(pay.findViewById<View>(R.id.paymentConfirmButton).isEnabled)
        pay.findViewById<EditText>(R.id.textQCardNumberValue).setText("QC10002")
        pay.findViewById<EditText>(R.id.textQCardPinValue).setText("8765")
        pay.findViewById<View>(R.id.btnAddEcard).performClick()
        waitFor { pay.findViewById<View>(R.id.paymentConfirmButton).isEnabled }
        pay.findViewById<View>(R.id.paymentConfirmButton).performClick()
        val receipt = Robolectric.buildActivity(ActivityReceiptDetails::class.java, nextStarted(pay)).setup().get()
        waitFor { receipt.findViewById<TextView>(R.id.receiptNumValue).text.isNotEmpty() }
        assertEquals(setOf("Vitamin C Complex 60s", "Water Filter Jug"),
            rows(receipt.findViewById(R.id.recyclerTransxSummary), R.id.rdProdName).keys)
        // The e-card balance falls by 338.00 to 662.00, and paying the reserved jug ends the
        // member's last reservation.
        assertEquals(BigDecimal("662.00"), gateway.seed().payments.ecards.getValue("QC10002").balance)
        assertTrue(gateway.seed().catalogue.preOrdersOf("AB123456").isEmpty())
    }

    @Test
    fun theQAccountAsksForItsTokenThenPaysWithTheDonation() {
        val pay = payFor("Q Account", "Vitamin C Complex 60s", donation = "5")
        waitFor { pay.findViewById<View>(R.id.layoutQAccountToken).isShown }
        // 89.00 plus the 5 donation is 94.00.
        assertEquals("94.00", pay.findViewById<TextView>(R.id.textTotalPayableQAccount).text.toString())
        pay.findViewById<EditText>(R.id.textPin).setText("246810")
        // The PIN alone does not enable confirming; the token is also needed.
        assertFalse(pay.findViewById<View>(R.id.paymentConfirmButton).isEnabled)
        pay.findViewById<EditText>(R.id.textToken).setText("135790")
        pay.findViewById<View>(R.id.paymentConfirmButton).performClick()
        // android.R.id.button1 is the positive button of the authorization dialog.
        dialogWith(pay.getString(R.string.qaccount_authorization_to_deduct)).findViewById<View>(android.R.id.button1).performClick()
        val receipt = nextStarted(pay)
        assertEquals(ActivityReceiptDetails::class.java.name, receipt.component?.className)
        assertEquals(94.0, receipt.getDoubleExtra(ActivityReceiptDetails.PAYABLE, 0.0), 0.001)
        assertEquals("5", receipt.getStringExtra(ActivityReceiptDetails.RF_DONATION))
        // 2,000.00 − 94.00 = 1,906.00 left in the Q-account.
        assertEquals(BigDecimal("1906.00"), gateway.seed().payments.accounts.getValue("AB123456").balance)
    }

    @Test
    fun aBalanceBelowTheAmountDueStopsTheQAccountPayment() {
        // 1,890.00 + 249.00 less 5 % is 2,032.05; the member's Q-account holds 2,000.00.
        val pay = payFor("Q Account", "Classic Steel Watch", "Water Filter Jug")
        waitFor { pay.findViewById<View>(R.id.layoutQAccountToken).isShown }
        pay.findViewById<EditText>(R.id.textPin).setText("246810")
        pay.findViewById<EditText>(R.id.textToken).setText("135790")
        pay.findViewById<View>(R.id.paymentConfirmButton).performClick()
        dialogWith(pay.getString(R.string.qaccount_authorization_to_deduct)).findViewById<View>(android.R.id.button1).performClick()
        dialogWith(pay.getString(R.string.insufficient_q_account_balance))
        // The refused payment leaves the balance untouched.
        assertEquals(BigDecimal("2000.00"), gateway.seed().payments.accounts.getValue("AB123456").balance)
    }

    @Test
    fun theCardPageReturnLeadsThroughTheCpgReceiptToTheReceipt() {
        val pay = payFor("Credit Card", "Wireless Earbuds")
        val web = pay.findViewById<WebView>(R.id.layoutWebView)
        waitFor { shadowOf(web).lastLoadedUrl?.contains("/card/") == true }
        // Once the card page URL is loaded, it is paid on the gateway, and the return URL it
        // yields is fed to the WebView client; handling it starts the receipt.
        val back = payOnCardPage(shadowOf(web).lastLoadedUrl, "299.00")
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, back))
        val receipt = nextStarted(pay)
        assertEquals(ActivityReceiptDetails::class.java.name, receipt.component?.className)
        val order = gateway.seed().payments.orders.getValue(receipt.getStringExtra(ActivityReceiptDetails.ORDER_NUMBER))
        assertEquals(order.receiptNo, receipt.getStringExtra(ActivityReceiptDetails.RECEIPT_NUMBER))
        // The receipt's numbers must match the order the gateway recorded, and the order's payment
        // mode is CC.
        assertEquals("CC", order.paymentMode)
    }

    @Test
    @Config(qualifiers = "h1500dp")
    fun selectAllTotalsAndPaysEachReservedLineInItsQuantityThoughItsRowIsNotDrawn() {
        // This member's account already holds the reserved lines, and the shorter h1500dp screen
        // leaves room to draw only one of them.
        val screen = logInAndOpen<ActivityCartAndOrder>(0, "KL357913", "secret4")
        val list = screen.toPay.findViewById<RecyclerView>(R.id.recyclerToPay)
        // Two reserved lines of 2 units each; the screen has room for one row.
        waitFor { list.adapter?.itemCount == 2 && screen.lines().isNotEmpty() }
        assertEquals(1, screen.lines().size)
        screen.toPay.findViewById<View>(R.id.toPaySelectAllCheckBox).performClick()
        // Select all totals both reserved lines with their 2 units each, 336.00, even though only
        // one row is drawn, and the card page is then paid that same amount.
        assertEquals("MYR 336.00", screen.text(R.id.textTotalAmountValue))
        screen.chooseMethod("Credit Card")
        screen.checkOut()
        val web = screen.confirm().findViewById<WebView>(R.id.layoutWebView)
        waitFor { shadowOf(web).lastLoadedUrl?.contains("/card/") == true }
        payOnCardPage(shadowOf(web).lastLoadedUrl, "336.00")
    }

    @Test
    fun payLaterSavesTheSelectedLinesAsAReservedOrder() {
        val screen = openCartAndOrder("HW1001", "ED6001")
        waitFor { screen.lines().size == 3 }
        screen.select("Kids Science Kit")
        screen.chooseMethod("Pay Later")
        screen.checkOut()
        var saved: View? = null
        // Saving happens in the background, so the loop keeps taking the latest dialog still
        // showing until it has the saved note's OK.
        waitFor { saved = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.findViewById(R.id.paySavedOk); saved != null }
        saved!!.performClick()
        val reserved = gateway.seed().catalogue.preOrdersOf("AB123456").last()
        assertEquals("ED6001", reserved.prodCode)
        // The row for the kit then shows the new reservation's order number, and To pay resets its
        // method label and unticks the terms.
        waitFor { screen.lines()["Kids Science Kit"]?.findViewById<TextView>(R.id.orderNoValue)?.text == reserved.orderNo }
        assertEquals(screen.getString(R.string.select_method), screen.text(R.id.selectMethodText))
        assertFalse(screen.toPay.findViewById<CheckBox>(R.id.checkBoxToPayTnc).isChecked)
    }
}
