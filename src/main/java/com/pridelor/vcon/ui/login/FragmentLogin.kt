/*
 * Runs the login screen. It reads a stored account, fills in the ID field and may sign in at once;
 * otherwise it signs in from the typed ID and password, or after a biometric check. A login is a
 * chain of view-model calls in which each observer starts the next step: login, then user info,
 * then the donation flag, then updates, after which the main activity opens and this one finishes.
 * A single progress dialog follows liveLoading, which login sets true and which failing steps and
 * the last step set false. Preferences are cleared when clicks are set up, then filled again along
 * the chain.
 */
package com.pridelor.vcon.ui.login

import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.onesignal.OneSignal
import com.pridelor.api.VconApi
import com.pridelor.api.data.vcon.hidernf.HideRnfTable1
import com.pridelor.api.data.vcon.info.GetInfoTable
import com.pridelor.api.data.vcon.login.LoginTable1
import com.pridelor.api.data.vcon.updates.GetUpdatesTable
import com.pridelor.vcon.App
import com.pridelor.vcon.R
import com.pridelor.vcon.base.BaseFragment
import com.pridelor.vcon.observer.MaintenanceObserver
import com.pridelor.vcon.observer.TimedOutObserver
import com.pridelor.vcon.room.entity.IREntity
import com.pridelor.vcon.ui.ActivityMain2
import com.pridelor.vcon.ui.ActivityMaintenance
import com.pridelor.vcon.ui.shopnow.ViewModelShopNow
import com.pridelor.vcon.ui.shoppingcart.ViewModelShoppingCart
import com.pridelor.vcon.ui.utils.AESEncryption
import com.pridelor.vcon.ui.utils.DrawerId
import com.pridelor.vcon.ui.utils.ProgressDialog
import com.pridelor.vcon.ui.utils.Utils

import java.util.Locale

import kotlinx.android.synthetic.main.fragment_login.view.*

import org.json.JSONException
import org.json.JSONObject
import org.kodein.di.generic.instance

class FragmentLogin : BaseFragment() {

    private val sharedPreferences by instance<SharedPreferences>()
    private lateinit var viewModelLogin: ViewModelLogin
    private lateinit var viewModelShopNow: ViewModelShopNow
    private lateinit var viewModelShoppingCart: ViewModelShoppingCart

    private lateinit var dialog: Dialog

    private lateinit var biometricPrompt: BiometricPrompt
    /**
     * Holds the decrypted stored account split on ";". Index 0 is the ID and index 1 the password,
     * matching the "username;password" text built in setIRDetails. It stays uninitialized when no
     * account is stored.
     */
    private lateinit var userInfo: List<String>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_login, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (requireActivity().application as App).firebaseTrackScreen(requireActivity(), "FragmentLogin")

        // Built here rather than where the field is declared, because requireActivity and
        // requireContext only work once the fragment is attached. Results go to authCallback on
        // the main thread.
        biometricPrompt = BiometricPrompt(requireActivity(), ContextCompat.getMainExecutor(requireContext()), authCallback)

        dialog = ProgressDialog().progressDialog(requireActivity())

        // ViewModelProvider(this) scopes all three view models to this fragment, so they outlive
        // configuration changes but not the fragment.
        viewModelLogin = ViewModelProvider(this).get(ViewModelLogin::class.java)
        viewModelShopNow = ViewModelProvider(this).get(ViewModelShopNow::class.java)
        viewModelShoppingCart = ViewModelProvider(this).get(ViewModelShoppingCart::class.java)

        viewModelShoppingCart.removeAllProductsFromCart()   // start with an empty cart

        setupObservers()
        setupOnClicks()

        // Starts the flow. Stored account rows arrive at irDetailsObserver, which may start an
        // automatic login.
        viewModelLogin.getIRDetails()
    }

    private fun setupObservers() {
        // Every observer is bound to viewLifecycleOwner, so none runs after the view is destroyed,
        // and their requireView calls find a view.
        viewModelLogin.timedOut.observe(viewLifecycleOwner, TimedOutObserver(requireActivity()))

        viewModelLogin.liveLoading.observe(viewLifecycleOwner, liveLoadingObserver)

        viewModelLogin.errorMessage.observe(viewLifecycleOwner, errorMessageObserver)

        viewModelLogin.maintenanced.observe(viewLifecycleOwner, MaintenanceObserver(requireActivity()))

        viewModelLogin.liveLoginData.observe(viewLifecycleOwner, loginObserver)

        viewModelLogin.liveGetInfoData.observe(viewLifecycleOwner, getInfoObserver)

        viewModelLogin.liveHideRnfData.observe(viewLifecycleOwner, hideRnfObserver)

        viewModelLogin.liveGetUpdatesData.observe(viewLifecycleOwner, getUpdatesObserver)

        viewModelLogin.liveIRDetails.observe(viewLifecycleOwner, irDetailsObserver)

    }

    private val liveLoadingObserver = Observer<Boolean> {
        when (it) {
            // The isShowing checks make repeated values harmless: a second true does not show the
            // dialog again, and a false with no dialog showing does nothing.
            true -> if (!dialog.isShowing) { dialog.show() }
            false -> if (dialog.isShowing) { dialog.dismiss() }
        }
    }

    private val errorMessageObserver = Observer<String> {
        // Hides the dialog, shows the message, then empties both fields so a failed attempt leaves
        // no typed password on screen.
        viewModelLogin.liveLoading.postValue(false)
        showAlertDialogFragment(it)

        requireView().textIrIdValue.text?.clear()
        requireView().textPasswordValue.text?.clear()
    }

    private val loginObserver = Observer<List<LoginTable1>> {
        if (it.isNotEmpty()) {
            // The code is compared ignoring case. "901" opens the maintenance screen with the
            // server's message. Any other code stores the rows as menu items and asks for user
            // info.
            if (it[0].code.equals("901", true)) {
                activity?.startActivity(
                    Intent(activity, ActivityMaintenance::class.java).apply {
                        this.putExtra("MAINTENANCE_MESSAGE", "${it[0].displayMessage}")
                    }
                )
            } else {
                VconApi.mainMenuItems = it
                viewModelLogin.getInfo()
            }
        } else {
            // An empty result ends the chain here, so the dialog must be hidden.
            viewModelLogin.liveLoading.postValue(false)
        }
    }

    private val getInfoObserver = Observer<GetInfoTable> {
        if (it != null) {
            VconApi.currentFragment = DrawerId.G_COLLECT

            VconApi.irInfo = it

            // Both values are written before sendOneSignalTags runs. edit applies the change to
            // the in-memory preferences at once, so that call reads the new country code.
            sharedPreferences.edit {
                putString("NAME", it.name)
                putString("COUNTRY_CODE", it.countryCode)
            }

            (requireActivity().application as App).firebaseLogin("${it.irId}", "user_login")

            sendOneSignalTags()

            // The chain goes on with the donation flag and the updates, whose observer opens the
            // main screen.
            viewModelLogin.hideRnf()

        } else {
            viewModelLogin.liveLoading.postValue(false)
        }
    }

    private val hideRnfObserver = Observer<HideRnfTable1> {
        if (it != null) {
            sharedPreferences.edit {
                // toBoolean gives true only for "true" in any case: "TRUE" becomes true, while
                // "yes" or a null description becomes false.
                putBoolean("RNF", it.description?.toBoolean() ?: false)
            }

            viewModelLogin.getUpdates()

        } else {
            viewModelLogin.liveLoading.postValue(false)
        }
    }

    private val getUpdatesObserver = Observer<List<GetUpdatesTable>> {
        // Updates are saved only when some arrived, but the main screen opens either way,
        // including for a null or empty list.
        if (!it.isNullOrEmpty()) {
            viewModelLogin.saveUpdates(it)
        }

        viewModelLogin.liveLoading.postValue(false)

        activity?.startActivity(Intent(activity, ActivityMain2::class.java))
        // Finishing removes the login screen from the back stack.
        activity?.finish()
    }

    private val irDetailsObserver = Observer<List<IREntity>> { irData ->
        if (irData.isNotEmpty()) {
            // Only the first stored row is used. Its account text is decrypted back to
            // "username;password".
            val decryptedCredentials = AESEncryption.decrypt(irData[0].irAccount)

            // Both a Kotlin null and the literal text "null" are rejected, so userInfo is only set
            // from a decrypted value.
            if (decryptedCredentials != null && decryptedCredentials != "null") {
                userInfo = decryptedCredentials.split(";")

                showLoginView(true)

                if (irData[0].isAutoLogin) {
                    // Ticking the box keeps the flag, because login saves the account again
                    // through setIRDetails, which reads this box.
                    requireView().checkBoxRememberMe.isChecked = true
                    login(username = userInfo[0], password = userInfo[1])
                }
            }
        } else {
            showLoginView(false)
        }
    }

    /**
     * This callback reuses the userInfo loaded by irDetailsObserver. If biometrics succeed before
     * any account was stored, no login is started.
     */
    private val authCallback = object : BiometricPrompt.AuthenticationCallback() {
        // Errors, including the user cancelling, are ignored without any message.
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        }

        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            Utils.showSnackBar(requireView().btnBiometric, "Authentication successful")
            if (::userInfo.isInitialized) {
                login(username = userInfo[0], password = userInfo[1])
            }
        }

        override fun onAuthenticationFailed() {
            Utils.showSnackBar(requireView().btnBiometric, "Could not recognise the user")
        }
    }

    private fun setupOnClicks() {
        // Clears every stored preference each time the screen is set up, so IRID, NAME and the
        // other values from an earlier session are gone before a new login writes them again.
        sharedPreferences.edit { clear() }

        requireView().iconHidePassword.setOnClickListener {
            // Checked shows the password as plain text; unchecked masks it.
            if (requireView().iconHidePassword.isChecked) {
                requireView().textPasswordValue.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                requireView().textPasswordValue.transformationMethod = PasswordTransformationMethod.getInstance()
            }
        }

        requireView().btnLogin.setOnClickListener {
            // A null text counts as empty. Both fields must be non-empty, otherwise the click does
            // nothing.
            val irId = requireView().textIrIdValue.text ?: ""
            val irPassword = requireView().textPasswordValue.text ?: ""

            if (irId.isNotEmpty() && irPassword.isNotEmpty()) {
                login(irId.toString(), irPassword.toString())
            }
        }

        requireView().textPrivacyPolicy.setOnClickListener {
            Utils.loadUrlChromeTab(requireContext(), "https://www.vendor.example/privacy/")
        }

        requireView().btnBiometric.setOnClickListener {
            authenticateUser()
        }
    }

    private fun login(username: String, password: String) {
        // Order: hide the keyboard, show the dialog, save the account and the ID, then send the
        // request. The account is saved before the request's result is known.
        Utils.hideSoftKeyboard(requireActivity(), requireView().btnLogin)

        viewModelLogin.liveLoading.postValue(true)

        setIRDetails(username, password)

        sharedPreferences.edit {
            // Upper-cased with Locale.ROOT so the stored ID does not depend on the device
            // language. The request itself gets the ID as typed.
            putString("IRID", username.toUpperCase(Locale.ROOT))
        }

        viewModelLogin.login(username, password)
    }

    private fun sendOneSignalTags() {
        val oneSignalTags = JSONObject()

        try {
            // Missing values default to "". A JSONException is caught, so the tags are still sent
            // with whatever was put.
            oneSignalTags.put("TCO", sharedPreferences.getString("IRID", ""))
            oneSignalTags.put("TCO_COUNTRY", sharedPreferences.getString("COUNTRY_CODE", ""))
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        OneSignal.sendTags(oneSignalTags)
        // Passing false to disablePush turns push on, and the preference below records that.
        OneSignal.disablePush(false)

        sharedPreferences.edit {
            putBoolean("IS_NOTIFICATIONS_ENABLED", true)
        }
    }

    private fun showLoginView(hasSavedAccount: Boolean) {
        // With no saved account, userInfo is never read, because it is uninitialized in that case.
        // The card is shown in both cases.
        if (hasSavedAccount) {
            requireView().textIrIdValue.setText(userInfo[0])
        }

        requireView().cardViewLogin.visibility = View.VISIBLE
    }

    private fun setIRDetails(username: String, password: String) {
        val irDetail = IREntity().apply {
            this.isAutoLogin = requireView().checkBoxRememberMe.isChecked
            this.username = username.toUpperCase(Locale.ROOT)
            // This text is what irDetailsObserver splits on ";". The string template turns the
            // encrypt result into a String.
            this.irAccount = "${AESEncryption.encrypt("$username;$password")}"
        }

        viewModelLogin.addIRDetail(irDetail)
    }

    private fun authenticateUser() {
        // BIOMETRIC_WEAK is passed as the authenticator mask. The same value is used in showBiometricPrompt
        // so the availability check matches the prompt.
        when (BiometricManager.from(requireActivity()).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                showBiometricPrompt()
            }
            BiometricManager.BIOMETRIC_STATUS_UNKNOWN -> Utils.showSnackBar(requireView().btnBiometric, "Unable to determine whether the user can authenticate")
            BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED -> Utils.showSnackBar(requireView().btnBiometric, "The specified options are incompatible with the current Android version")
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> Utils.showSnackBar(requireView().btnBiometric, "The hardware is unavailable. Try again later")
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> Utils.showSnackBar(requireView().btnBiometric, "There is no suitable hardware")
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> Utils.showSnackBar(requireView().btnBiometric, "No biometric or device credential is enrolled")
            BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED -> Utils.showSnackBar(requireView().btnBiometric, "A security vulnerability has been discovered with one or more hardware sensors")
        }
    }

    private fun showBiometricPrompt() {
        // With only BIOMETRIC_WEAK allowed, the library requires a negative button text. Requiring
        // confirmation makes passive methods such as face unlock wait for an explicit tap.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle("Member Portal")
            .setSubtitle("Biometric Authentication")
            .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK)
            .setNegativeButtonText("Cancel")
            .setConfirmationRequired(true)
            .build()

        // Success and failure are reported to authCallback, which starts the login only if a
        // stored account was loaded.
        biometricPrompt.authenticate(promptInfo)
    }

}
