/*
 * Fills a profile screen from the account data in VconApi.irInfo and lets the user open news and
 * updates, view a QR code, toggle push notifications or log out. The notifications flag lives in
 * SharedPreferences under IS_NOTIFICATIONS_ENABLED. The switch and logout each keep that flag in
 * step with the OneSignal push state. onActivityCreated must run first, because it sets
 * viewModelLogin and loggedInIR, which logout later reads, and only then wires the click handlers.
 */
package com.pridelor.vcon.ui.profile

import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider

import com.onesignal.OneSignal
import com.pridelor.api.VconApi
import com.pridelor.api.data.vcon.info.GetInfoTable
import com.pridelor.vcon.App
import com.pridelor.vcon.R
import com.pridelor.vcon.base.BaseFragment
import com.pridelor.vcon.ui.ActivityLogin
import com.pridelor.vcon.ui.ActivityMain2
import com.pridelor.vcon.ui.login.ViewModelLogin
import com.pridelor.vcon.ui.notifications.ActivityNewsAndUpdates
import com.pridelor.vcon.ui.utils.Utils
import com.squareup.picasso.Picasso

import java.util.Locale

import org.kodein.di.generic.instance

class FragmentMyProfile : BaseFragment() {
    /**
     * Injected through Kodein and holds the stored notifications flag.
     */
    private val sharedPreferences: SharedPreferences by instance()
    private lateinit var viewModelLogin: ViewModelLogin
    /**
     * Upper-cased ID of the signed-in account, empty until onActivityCreated sets it; logout
     * passes it to updateIsAutoLogin.
     */
    private var loggedInIR = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_profile, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (requireActivity().application as App).firebaseTrackScreen(requireActivity(), "FragmentProfile")
        viewModelLogin = ViewModelProvider(this).get(ViewModelLogin::class.java)
        val irInfo: GetInfoTable = VconApi.irInfo
        // Locale.ROOT keeps upper-casing independent of the device language; under a Turkish
        // locale, for example, "i" would otherwise become a dotted capital.
        loggedInIR = irInfo.irId.toString().uppercase(Locale.ROOT)
        requireView().findViewById<TextView>(R.id.textIrId).text = Utils.isStrNull(loggedInIR)
        // Calling toString() on a null Kotlin value yields the text "null", so Utils.isStrNull
        // always receives a string here.
        requireView().findViewById<TextView>(R.id.textFirstName).text = Utils.isStrNull(irInfo.firstName.toString())
        requireView().findViewById<TextView>(R.id.textLastName).text = Utils.isStrNull(irInfo.lastName.toString())
        requireView().findViewById<TextView>(R.id.textValidId).text = Utils.isStrNull(irInfo.validId.toString())
        // Defaults to enabled when the key has never been written, such as on a first launch.
        requireView().findViewById<Switch>(R.id.switchNotifications).isChecked = sharedPreferences.getBoolean("IS_NOTIFICATIONS_ENABLED", true)
        setupOnClicks()
        // Only ActivityMain2 keeps an unread count; under another host the badge shows none.
        Utils.updateNotificationBadge(requireView().findViewById<TextView>(R.id.notificationCount), (activity as? ActivityMain2)?.notificationCount ?: 0)
    }

    private fun setupOnClicks() {
        requireView().findViewById<ConstraintLayout>(R.id.cardIconNotification).setOnClickListener {
            activity?.let {
                it.startActivity(Intent(it, ActivityNewsAndUpdates::class.java))
            }
        }

        requireView().findViewById<ConstraintLayout>(R.id.cardIconQrCode).setOnClickListener { showQRCode() }

        requireView().findViewById<Button>(R.id.buttonLogout).setOnClickListener { showLogoutDialog() }

        // The click arrives after the switch has toggled, so isChecked already holds the new
        // state. The push setting and the stored flag change together, so the switch matches on
        // the next visit.
        requireView().findViewById<Switch>(R.id.switchNotifications).setOnClickListener {
            if (requireView().findViewById<Switch>(R.id.switchNotifications).isChecked) {
                OneSignal.disablePush(false)
                sharedPreferences.edit().putBoolean("IS_NOTIFICATIONS_ENABLED", true).apply()
            } else {
                OneSignal.disablePush(true)
                sharedPreferences.edit().putBoolean("IS_NOTIFICATIONS_ENABLED", false).apply()
            }
        }
    }

    /**
     * Builds a confirm dialog that only its buttons can close. Any inflation or cast failure is
     * caught and printed, so no dialog appears in that case.
     */
    private fun showLogoutDialog() {
        try {
            val dialogLayout = layoutInflater.inflate(R.layout.layout_dialog_logout, null)
            val buttonLogout = dialogLayout.findViewById<View>(R.id.logoutOk) as TextView
            val buttonCancel = dialogLayout.findViewById<View>(R.id.logoutCancel) as TextView
            val builder = AlertDialog.Builder(requireActivity()).setView(dialogLayout).setCancelable(false)
            val dialog = builder.create()
            // Clears the default window background so the inflated layout's own shape shows
            // through.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()
            // Confirming turns push off and records that, then clears auto-login for loggedInIR
            // before leaving.
            buttonLogout.setOnClickListener {
                OneSignal.disablePush(true)
                sharedPreferences.edit().putBoolean("IS_NOTIFICATIONS_ENABLED", false).apply()
                viewModelLogin.updateIsAutoLogin(false, loggedInIR)
                val intent = Intent(requireActivity(), ActivityLogin::class.java)
                // CLEAR_TASK together with NEW_TASK drops the whole back stack, so Back on the
                // login screen cannot return here.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            buttonCancel.setOnClickListener { dialog.dismiss() }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Picasso loads the QR image from qrLink and shows a placeholder until the download finishes.
     * The ID text is shown as stored, without the upper-casing applied on the profile screen.
     */
    private fun showQRCode() {
        try {
            val dialogLayout = layoutInflater.inflate(R.layout.layout_dialog_profile_qrcode, null)
            val imageQrCode = dialogLayout.findViewById<View>(R.id.qrImage) as ImageView
            val qrClose = dialogLayout.findViewById<View>(R.id.qrClose1) as ImageView
            val textIrid = dialogLayout.findViewById<View>(R.id.textIrid) as TextView
            textIrid.text = VconApi.irInfo.irId.toString()
            Picasso.get().load(VconApi.irInfo.qrLink).placeholder(R.drawable.img_image_unavailable).into(imageQrCode)
            // Because the dialog cannot be cancelled, only the close icon dismisses it.
            val builder = AlertDialog.Builder(requireActivity()).setView(dialogLayout).setCancelable(false)
            val dialog = builder.create()
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()
            qrClose.setOnClickListener { dialog.dismiss() }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    companion object {
        const val TAG = "FRAGMENT_MY_PROFILE"
        fun newInstance(): FragmentMyProfile = FragmentMyProfile()
    }
}
