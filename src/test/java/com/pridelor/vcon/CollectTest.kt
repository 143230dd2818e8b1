/*
 * Robolectric tests for the To collect and Collected pages of ActivityCartAndOrder2, driven
 * against the gateway's seed orders. Each test logs in, waits for the page to finish loading, then
 * ticks rows, taps buttons and answers dialogs, checking the section counts the page recomputes
 * after each gateway call. The handOverPickUp helper changes state on the gateway directly with an
 * HTTP POST under another member's session. This mimics a collection desk, so the tests can check
 * how the app reacts to changes it did not make. The tall screen qualifier gives the lists room,
 * so rows can be found by their text.
 */
package com.pridelor.vcon

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider

import com.google.android.material.tabs.TabLayout

import com.pridelor.vcon.ui.authorization.ActivityAuthorizationDetails
import com.pridelor.vcon.ui.cartandorder.ActivityCartAndOrder2

import gateway.GatewayServer

import java.net.HttpURLConnection
import java.net.URL

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * ActivityCartAndOrder2's To collect and Collected pages against the gateway stand-in's
 * seed orders (Jane AB123456: V1001 and V1002 to collect, V1003 authorised to CD654321, V2001
 * requested and V2002 accepted for CD654321; Chong CD654321: pick-up PU0001 pending).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h8000dp")
class CollectTest : GatewayTest() {

    /**
     * Logs in and opens the cart-and-order screen on the given tab; tab 0 is To collect and tab 1
     * Collected.
     */
    private fun openCollect(position: Int, irId: String = "AB123456", password: String = "secret1") =
        logInAndOpen<ActivityCartAndOrder2>(position, irId, password)

    /**
     * Opens To collect and waits for the order list; the page loads twice (once more as the pager
     * shows it), so it waits for the last load too.
     */
    private fun openToCollect(): ActivityCartAndOrder2 =
        openCollect(0).also { waitFor { it.screen.text(R.id.labelOrders).contains("(") }; settle() }

    /**
     * Taps the given checkbox inside the row whose text is "Order" plus the number.
     */
    private fun View.tick(order: String, box: Int) = tap(row(this, "Order $order").findViewById<CheckBox>(box))

    /**
     * Reads the four section labels in screen order, so one list comparison checks every count.
     */
    private fun sections(screen: View) = listOf(R.id.labelOrders, R.id.labelInProgress, R.id.labelAcceptable,
        R.id.labelSelectable).map { screen.text(it) }

    /**
     * Lists two own orders of three items, one authorised to CD654321, one request to accept and
     * one selectable, with the third-party count at two items; no collection panel is open.
     */
    @Test
    fun toCollectListsTheMembersOrdersInTheirSections() {
        val screen = openToCollect().screen
        assertEquals(listOf("Orders (2)", "In Progress (1)", "Orders to accept (1)", "Selectable to pick up (1)"),
            sections(screen))
        assertEquals(listOf("(3 items)", "(2 items)"),
            listOf(R.id.textCountOwnPurchasesOrders, R.id.textCountThirdPartyPurchases).map { screen.text(it) })
        listOf("Order V1001", "Order V1002", "Order V1003", "Order V2001", "Order V2002").forEach { textView(screen, it) }
        assertEquals("CD654321", row(screen, "Order V1003").text(R.id.inProgIrId))
        assertEquals(View.GONE, screen.findViewById<View>(R.id.layoutForCollection).visibility)
    }

    /** The collection desk hands Chong's pick-up PU0001 (order V2004) over on the gateway. */
    private fun handOverPickUp() {
        // The POST goes to the gateway's single endpoint with a form body naming the operation and
        // record.
        val desk = URL(gateway.url() + "/vcongateway").openConnection() as HttpURLConnection
        desk.requestMethod = "POST"
        desk.doOutput = true
        // A fresh session for CD654321 is sent in the gateway's session header, so the request
        // acts as that member.
        desk.setRequestProperty(GatewayServer.SESSION_HEADER, gateway.newSession(gateway.seed().member("CD654321")))
        desk.outputStream.use { it.write("op=updatepickuptocollected&recordid=PU0001".toByteArray()) }
        // Code 000 in the XML reply marks success; anything else fails the test before the app is
        // checked.
        assertTrue(desk.inputStream.use { String(it.readBytes()) }.contains("<Code>000</Code>"))
    }

    /**
     * A pending pick-up opens the collection panel with its number, QR code and order. After the
     * hand-over and the broadcast, the page reloads and hides the panel, moving the order into In
     * Progress.
     */
    @Test
    fun aPendingPickUpOpensItsPanelByItselfAndClosesOnTheBroadcastOnceHandedOver() {
        val screen = openCollect(0, "CD654321", "secret2").screen
        waitFor { screen.text(R.id.textPickUpNo) == "Pick-up No.: PU0001" }
        assertTrue(screen.findViewById<View>(R.id.layoutForCollection).isShown)
        waitForPicture(screen.findViewById(R.id.imgQrCode), 64)
        textView(screen, "Order No.: V2004")
        assertEquals("Self-collection", screen.text(R.id.textLabelSelfCollection))

        // The push that follows the hand-over makes the app broadcast check-pickup-status.
        handOverPickUp()
        // The test sends the broadcast the push would cause, on the app's LocalBroadcastManager.
        LocalBroadcastManager.getInstance(ApplicationProvider.getApplicationContext())
            .sendBroadcast(Intent("check-pickup-status"))

        // The "(" appears again once the reload has finished, so the next checks read fresh
        // counts.
        waitFor { screen.text(R.id.labelOrders).contains("(") }
        assertFalse(screen.findViewById<View>(R.id.layoutForCollection).isShown)
        assertEquals(listOf("Orders (0)", "In Progress (2)", "Orders to accept (1)", "Selectable to pick up (0)"),
            sections(screen))
    }

    /**
     * Tapping an order number opens its receipt URL with ACTION_VIEW. Switching tabs away and back
     * must not open it again.
     */
    @Test
    fun tappingAnOrderNumberOpensItsReceipt() {
        val activity = openToCollect()
        tap(textView(activity.screen, "Order V1001"))
        val receipt = nextStarted(activity)
        assertEquals(Intent.ACTION_VIEW, receipt.action)
        // The receipt link is built from the gateway URL and the order number.
        assertEquals(gateway.url() + "/receipt/V1001", receipt.dataString)

        // Showing the page again opens no receipt by itself.
        activity.showTab(1)
        activity.showTab(0)
        // nextStarted already consumed the receipt intent, so any intent found here would have
        // come from the tab switch.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    /**
     * settle after select lets the pager finish showing the page before the test goes on.
     */
    private fun ActivityCartAndOrder2.showTab(position: Int) {
        findViewById<TabLayout>(R.id.tabLayoutCartAndOrder).getTabAt(position)!!.select()
        settle()
    }

    /**
     * Copies CD654321's document link onto AB123456 so the stored-document check passes. One own
     * and one selectable order are then sent for collection, creating pick-up PU0002 with both
     * orders, their items and both collection notes.
     */
    @Test
    fun selectedOrdersGoForCollectionWithPickUpNumberQrAndDisclaimers() {
        gateway.seed().member("AB123456").documentProvided = gateway.seed().member("CD654321").documentProvided
        val screen = openToCollect().screen
        screen.tick("V1001", R.id.checkboxOwnPurchases)
        screen.tick("V2002", R.id.checkboxSelectable)
        assertEquals("2 item(s) selected", screen.text(R.id.textSelectedToCollectCount))
        // With a selectable order ticked, Authorise stays disabled even though two orders are
        // selected.
        assertFalse(screen.findViewById<View>(R.id.buttonToCollectAuthorise).isEnabled)

        tap(screen.findViewById(R.id.buttonToCollectForCollection))
        waitFor { screen.text(R.id.textPickUpNo) == "Pick-up No.: PU0002" }
        assertTrue(screen.findViewById<View>(R.id.layoutForCollection).isShown)
        listOf("Order No.: V1001", "Vitamin C 500 mg", "Herbal tea", "Order No.: V2002", "Multivitamin")
            .forEach { textView(screen, it) }
        // The third-party text arrives after the panel opens, so it is waited for before the
        // labels are read.
        waitFor { screen.text(R.id.textThirdpartyCollection).isNotEmpty() }
        assertEquals(listOf("Self-collection", "Bring your IR card.\nShow this QR code at the collection desk.",
            "Third-party collection"),
            listOf(R.id.textLabelSelfCollection, R.id.textSelfCollection, R.id.textLabelThirdPartyCollection)
                .map { screen.text(it) })
        assertTrue(screen.findViewById<View>(R.id.textThirdpartyCollection).isShown)
    }

    /**
     * Both buttons start disabled until an order is ticked. Collecting without a stored document
     * asks for an upload and starts the authorisation screen at position 1 instead of opening the
     * panel.
     */
    @Test
    fun collectingNeedsASelectionAndAStoredDocument() {
        val activity = openToCollect()
        val screen = activity.screen
        assertEquals("No item(s) selected", screen.text(R.id.textSelectedToCollectCount))
        assertFalse(screen.findViewById<View>(R.id.buttonToCollectForCollection).isEnabled)
        assertFalse(screen.findViewById<View>(R.id.buttonToCollectAuthorise).isEnabled)

        screen.tick("V1001", R.id.checkboxOwnPurchases)
        assertTrue(screen.findViewById<View>(R.id.buttonToCollectForCollection).isEnabled)
        tap(screen.findViewById(R.id.buttonToCollectForCollection))
        tap(dialogWith(R.id.uploadOk).findViewById(R.id.uploadOk))
        val upload = nextStarted(activity)
        assertEquals(ActivityAuthorizationDetails::class.java.name, upload.component?.className)
        assertEquals(1, upload.getIntExtra(ActivityAuthorizationDetails.POSITION, -1))
        assertFalse(screen.findViewById<View>(R.id.layoutForCollection).isShown)
    }

    /** The select-IR dialog that Authorise and Change picker open. */
    private fun selectIrDialog() = dialogWith(R.id.recyclerSelIR)

    /**
     * textView fails when no view shows the text, so a successful call means it is present.
     */
    private fun shows(root: View, text: String) = runCatching { textView(root, text) }.isSuccess

    /**
     * Authorising V1001 lists it in the select dialog with each IR's order status. Confirming with
     * no IR chosen only shows a message, and choosing EF135790 moves V1001 to In Progress under
     * that IR.
     */
    @Test
    fun selectedOrdersAreAuthorisedToAnotherIr() {
        val screen = openToCollect().screen
        screen.tick("V1001", R.id.checkboxOwnPurchases)
        tap(screen.findViewById(R.id.buttonToCollectAuthorise))
        val select = selectIrDialog()
        val irs = select.window!!.decorView
        textView(irs, "No. V1001")
        assertEquals("Assigned orders (1)", row(irs, "IR ID: CD654321").text(R.id.selIRStatus))
        assertEquals("No orders assigned.", row(irs, "IR ID: EF135790").text(R.id.selIRStatus))

        // Confirming with no IR ticked only tells so.
        tap(select.findViewById(R.id.confirmSelIR))
        // The plain message dialog is found by the framework's message id.
        assertEquals("No item selected", dialogWith(android.R.id.message).findViewById<TextView>(android.R.id.message).text)

        tap(row(irs, "IR ID: EF135790").findViewById(R.id.radBtnSelIR))
        tap(select.findViewById(R.id.confirmSelIR))
        val confirm = dialogWith(R.id.addConfirm)
        assertEquals("EF135790", confirm.findViewById<TextView>(R.id.confirmIRID).text.toString())
        tap(confirm.findViewById(R.id.addConfirm))
        // The success dialog is only checked for, not closed; the page reloads behind it.
        dialogWith(R.id.icCloseSuccess)
        waitFor { screen.text(R.id.labelInProgress) == "In Progress (2)" }
        assertEquals("Orders (1)", screen.text(R.id.labelOrders))
        assertEquals("EF135790", row(screen, "Order V1001").text(R.id.inProgIrId))
    }

    /**
     * From the select dialog, an unknown ID gets this screen's requester message, and GH246802 is
     * looked up with its masked name and added. The select dialog then lists it as the third IR
     * with the add button hidden.
     */
    @Test
    fun aNewIrIsAddedFromTheSelectDialogUpToThree() {
        val screen = openToCollect().screen
        screen.tick("V1001", R.id.checkboxOwnPurchases)
        tap(screen.findViewById(R.id.buttonToCollectAuthorise))
        tap(selectIrDialog().findViewById(R.id.buttonAddMoreSelectionIR))
        val add = dialogWith(R.id.textInputIrId)
        typeAndGo(add.findViewById(R.id.textInputIrId), "ZZ999999")
        waitFor { add.findViewById<View>(R.id.textInvalid).isShown }
        assertEquals("Please enter the IR ID of a valid requester.", add.findViewById<TextView>(R.id.textInvalid).text)

        typeAndGo(add.findViewById(R.id.textInputIrId), "GH246802")
        waitFor { add.findViewById<View>(R.id.confirmAddPerson).isEnabled }
        assertEquals("Ra**** Ku***", add.findViewById<TextView>(R.id.maskedFullName).text)
        tap(add.findViewById(R.id.confirmAddPerson))
        tap(dialogWith(R.id.confirmAdded).findViewById(R.id.confirmAdded))

        // The select dialog opens again with the third IR, and without room for a fourth.
        waitFor { shows(selectIrDialog().window!!.decorView, "IR ID: GH246802") }
        assertFalse(selectIrDialog().findViewById<View>(R.id.buttonAddMoreSelectionIR).isShown)
    }

    /**
     * The current picker's radio is disabled, so V1003 can only move to EF135790. Cancelling the
     * authorisation afterwards returns it to Orders, giving 2 + 1 = 3, and In Progress drops to 0.
     */
    @Test
    fun theOwnerChangesThePickerOfAnAuthorisedOrderOrCancelsIt() {
        val screen = openToCollect().screen
        tap(row(screen, "Order V1003").findViewById(R.id.inProgEdit))
        tap(dialogWith(R.id.textChangePicker).findViewById(R.id.textChangePicker))
        val select = selectIrDialog()
        val irs = select.window!!.decorView
        assertFalse(row(irs, "IR ID: CD654321").findViewById<View>(R.id.radBtnSelIR).isEnabled)
        tap(row(irs, "IR ID: EF135790").findViewById(R.id.radBtnSelIR))
        tap(select.findViewById(R.id.confirmSelIR))
        tap(dialogWith(R.id.addConfirm).findViewById(R.id.addConfirm))
        val done = dialogWith(R.id.textGoTo)
        assertEquals("IR ID: EF135790", done.findViewById<TextView>(R.id.textEditIrId).text.toString())
        tap(done.findViewById(R.id.icCloseEdit))
        // runCatching keeps the wait going while the row is missing during the reload.
        waitFor { runCatching { row(screen, "Order V1003").text(R.id.inProgIrId) }.getOrNull() == "EF135790" }

        tap(row(screen, "Order V1003").findViewById(R.id.inProgEdit))
        tap(dialogWith(R.id.textCancelAuth).findViewById(R.id.textCancelAuth))
        tap(dialogWith(R.id.cancelYes).findViewById(R.id.cancelYes))
        waitFor { screen.text(R.id.labelOrders) == "Orders (3)" }
        assertEquals("In Progress (0)", screen.text(R.id.labelInProgress))
    }

    /**
     * The request for V2001 is accepted only with the requester's IR: EF135790 is refused and
     * CD654321 is accepted. This moves V2001 from accept to selectable, 1 + 1 = 2.
     */
    @Test
    fun aRequestToCollectIsAcceptedWithTheRequestersIrId() {
        val screen = openToCollect().screen
        tap(row(screen, "Order V2001").findViewById(R.id.btnAcceptPickup))
        val verify = dialogWith(R.id.verifyIrId)
        typeAndGo(verify.findViewById(R.id.verifyIrId), "EF135790")
        waitFor { verify.findViewById<View>(R.id.verifyInvalid).isShown }

        typeAndGo(verify.findViewById(R.id.verifyIrId), "CD654321")
        tap(dialogWith(R.id.icCloseAccept).findViewById(R.id.icCloseAccept))
        waitFor { screen.text(R.id.labelSelectable) == "Selectable to pick up (2)" }
        assertEquals("Orders to accept (0)", screen.text(R.id.labelAcceptable))
        // Jane has no document yet, so she is asked to upload one before she can collect.
        assertTrue(dialogWith(R.id.uploadOk).isShowing)
    }

    /**
     * Rejecting V2001 goes through a confirm and a close dialog, after which the request is gone
     * from the list.
     */
    @Test
    fun aRejectedRequestLeavesThePickersList() {
        val screen = openToCollect().screen
        tap(row(screen, "Order V2001").findViewById(R.id.btnReject))
        tap(dialogWith(R.id.confirmReject).findViewById(R.id.confirmReject))
        tap(dialogWith(R.id.icCloseReject).findViewById(R.id.icCloseReject))
        waitFor { screen.text(R.id.labelAcceptable) == "Orders to accept (0)" }
        assertFalse(shows(screen, "Order V2001"))
    }

    /**
     * A hand-over made while To collect is shown must appear on Collected when that tab is
     * selected, so the page reloads instead of reusing its first load.
     */
    @Test
    fun collectedReloadsWhenShownAgainAfterAHandOver() {
        val activity = openCollect(0, "CD654321", "secret2")
        waitFor { activity.screen.text(R.id.textPickUpNo) == "Pick-up No.: PU0001" }
        handOverPickUp()
        activity.findViewById<TabLayout>(R.id.tabLayoutCartAndOrder).getTabAt(1)!!.select()
        waitFor { shows(activity.screen, "Order V2004") }
    }

    /**
     * Collected shows the member's own order V1004 and the third-party order V2003 with the name
     * of whoever collected it. The two filter buttons each show one kind, an order opens its
     * receipt, and switching tabs opens nothing more.
     */
    @Test
    fun collectedListsTheCollectedOrdersByWhoseTheyWere() {
        val activity = openCollect(1)
        val screen = activity.screen
        waitFor { shows(screen, "Order V1004") && shows(screen, "Order V2003") }
        // settle lets both loads of the page finish before rows are read, as openToCollect does
        // for tab 0.
        settle()
        assertEquals("Jane Doe", row(screen, "Order V2003").text(R.id.colCollectedBy))

        tap(screen.findViewById(R.id.btnMyOwnPurchases))
        assertTrue(shows(screen, "Order V1004"))
        assertFalse(shows(screen, "Order V2003"))
        // The third-party filter hides own orders, the reverse of the filter before it.
        tap(screen.findViewById(R.id.btnThirdPartyPurchases))
        assertFalse(shows(screen, "Order V1004"))

        tap(textView(screen, "Order V2003"))
        assertEquals(gateway.url() + "/receipt/V2003", nextStarted(activity).dataString)
        activity.showTab(0)
        activity.showTab(1)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
