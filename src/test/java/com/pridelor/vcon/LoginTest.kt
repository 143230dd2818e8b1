/*
 * Exercises ActivityLogin and the ActivityMain2 it opens, using log-in helpers, waitFor, settle
 * and nextStarted inherited from GatewayTest. Stored credentials and the remember-me choice
 * outlive each activity within a test. Later instances built with buildActivity therefore show
 * what earlier ones stored, which is how auto log-in, log-out and biometrics are checked.
 * assertStays covers the cases where nothing may start by checking repeatedly for three seconds of
 * real time, so a log-in started late still fails the test.
 */
package com.pridelor.vcon

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import com.pridelor.api.VconApi
import com.pridelor.vcon.ui.ActivityLogin
import com.pridelor.vcon.ui.ActivityMain2

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog

/**
 * Log-in with the IR id and password, remember me, biometrics, the password toggle
 * and the privacy link.
 */
@RunWith(RobolectricTestRunner::class)
class LoginTest : GatewayTest() {

    @Test
    fun logInOpensTheMainScreenWithTheMembersMenuAndDetails() {
        // After log-in, the member's menu rows and IR details are left in VconApi's static fields,
        // with the five rows in the order given.
        val main = logIn()
        assertEquals(ActivityMain2::class.java.name, main.component?.className)
        assertEquals(listOf("2900", "3000", "0600", "1500", "2800"), VconApi.mainMenuItems.map { it.lFuncCode })
        assertEquals("AB123456", VconApi.irInfo.irId)
    }

    @Test
    fun aWrongPasswordShowsTheServersMessageAndEmptyFieldsSendNothing() {
        val wrong = typeLogIn("AB123456", "nope")
        var dialog: Dialog? = null
        // The assignment inside the condition keeps the latest dialog, and polling stops once it
        // has a message view.
        waitFor { dialog = ShadowDialog.getLatestDialog(); dialog?.findViewById<TextView>(android.R.id.message) != null }
        assertEquals("Invalid IR ID or password.", dialog!!.findViewById<TextView>(android.R.id.message).text.toString())
        // A rejected log-in also clears the password field.
        assertEquals("", wrong.findViewById<EditText>(R.id.textPasswordValue).text.toString())

        // Resetting the dialog record means the null check below covers only the empty-password
        // attempt.
        ShadowDialog.reset()
        val empty = typeLogIn("AB123456", "")
        // An empty password sends nothing, so no screen starts and no dialog appears.
        assertStays(empty)
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun rememberMeLogsInByItselfUntilTheMemberLogsOut() {
        val first = Robolectric.buildActivity(ActivityLogin::class.java).setup().get()
        waitFor { first.findViewById<View>(R.id.btnLogin)?.isShown == true }
        first.findViewById<CheckBox>(R.id.checkBoxRememberMe).isChecked = true
        first.findViewById<EditText>(R.id.textIrIdValue).setText("AB123456")
        first.findViewById<EditText>(R.id.textPasswordValue).setText("secret1")
        first.findViewById<View>(R.id.btnLogin).performClick()
        // The main screen intent is kept so the main screen can be built from it for the log-out
        // step.
        val mainIntent = nextStarted(first)

        // With remember me ticked, a new log-in screen starts the main screen with no input.
        val again = Robolectric.buildActivity(ActivityLogin::class.java).setup().get()
        assertEquals(ActivityMain2::class.java.name, nextStarted(again).component?.className)

        val main = Robolectric.buildActivity(ActivityMain2::class.java, mainIntent).setup().get()
        // Clears earlier starts so nextStarted below reads the log-out's intent.
        shadowOf(main).clearNextStartedActivities()
        main.findViewById<View>(R.id.cardMenuItem5).performClick()
        waitFor { main.findViewById<View>(R.id.buttonLogout)?.isShown == true }
        main.findViewById<View>(R.id.buttonLogout).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.logoutOk).performClick()
        assertEquals(ActivityLogin::class.java.name, nextStarted(main).component?.className)

        val afterLogOut = Robolectric.buildActivity(ActivityLogin::class.java).setup().get()
        // After log-out the IR id is still filled in, but the screen no longer logs in by itself
        // and the box is unticked.
        waitFor { afterLogOut.findViewById<EditText>(R.id.textIrIdValue)?.text.toString() == "AB123456" }
        assertStays(afterLogOut)
        assertFalse(afterLogOut.findViewById<CheckBox>(R.id.checkBoxRememberMe).isChecked)
    }

    @Test
    fun biometricsLogInWithTheStoredCredentials() {
        // A successful typed log-in stores the credentials that biometrics use. nextStarted
        // consumes the start it triggers.
        nextStarted(typeLogIn("AB123456", "secret1"))
        val login = Robolectric.buildActivity(ActivityLogin::class.java).setup().get()
        waitFor { login.findViewById<EditText>(R.id.textIrIdValue)?.text.toString() == "AB123456" }
        // Shadow.extract reaches the Robolectric shadow of the biometric service so it reports
        // that authentication is possible.
        Shadow.extract<ShadowBiometricManager>(login.getSystemService(BiometricManager::class.java))
            .setCanAuthenticate(true)

        login.findViewById<View>(R.id.btnBiometric).performClick()
        waitFor { ShadowBiometricPrompt.getCurrentPrompt() != null }
        // A successful prompt logs in with the stored credentials and starts the main screen.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        assertEquals(ActivityMain2::class.java.name, nextStarted(login).component?.className)
    }

    @Test
    fun biometricsBeforeAnyAccountIsStoredStartNoLogIn() {
        val login = Robolectric.buildActivity(ActivityLogin::class.java).setup().get()
        waitFor { login.findViewById<View>(R.id.btnLogin)?.isShown == true }
        Shadow.extract<ShadowBiometricManager>(login.getSystemService(BiometricManager::class.java))
            .setCanAuthenticate(true)

        login.findViewById<View>(R.id.btnBiometric).performClick()
        waitFor { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        // settle lets any work queued by the prompt's success finish before checking that nothing
        // started.
        settle()
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun thePasswordCanBeShownAndHiddenAndThePrivacyPolicyOpens() {
        val login = Robolectric.buildActivity(ActivityLogin::class.java).setup().get()
        waitFor { login.findViewById<View>(R.id.btnLogin)?.isShown == true }
        val password = login.findViewById<EditText>(R.id.textPasswordValue)
        // Each tap toggles the field between shown text and masked text.
        login.findViewById<View>(R.id.iconHidePassword).performClick()
        assertTrue(password.transformationMethod is HideReturnsTransformationMethod)
        login.findViewById<View>(R.id.iconHidePassword).performClick()
        assertTrue(password.transformationMethod is PasswordTransformationMethod)

        // The privacy link starts a plain view intent on the policy address.
        login.findViewById<View>(R.id.textPrivacyPolicy).performClick()
        val tab = shadowOf(login).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, tab.action)
        assertEquals("https://www.vendor.example/privacy/", tab.dataString)
    }

    /**
     * Runs the main looper for three seconds, while nothing may open another screen.
     */
    private fun assertStays(activity: Activity) {
        val end = System.currentTimeMillis() + 3000
        while (System.currentTimeMillis() < end) {
            // waitFor with a condition already true gives queued main-thread work its turn before
            // each check.
            waitFor { true }
            assertNull(shadowOf(activity).nextStartedActivity)
            // The short pause between checks lets work off the main thread progress before the
            // next check.
            Thread.sleep(20)
        }
    }
}
