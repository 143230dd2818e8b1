/*
 * Shows a checkout screen and, after the user confirms, asks ViewModelCheckout to check the
 * order's availability before moving to payment options. onCreate reads the donation amount from
 * the launching intent and hosts FragmentCheckout. The toolbar confirm item opens a dialog whose
 * OK button sends the fragment's cart list, the current date and the donation to
 * checkOrderAvailability. An emission on productAvailability saves the donation to shared
 * preferences and starts ActivityPaymentOptions with the order details. liveLoading switches
 * between a full-screen loader and the fragment container.
 */
package com.pridelor.vcon.ui.checkout

import android.content.Intent
import android.os.Bundle
import android.content.SharedPreferences
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.edit
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.pridelor.api.VconApi
import com.pridelor.vcon.App
import com.pridelor.vcon.R
import com.pridelor.vcon.base.BaseActivity
import com.pridelor.vcon.extension.showAsSimpleAlertDialog
import com.pridelor.vcon.mapper.OrderListMapper
import com.pridelor.vcon.observer.TimedOutObserver
import com.pridelor.vcon.ui.ActivityPaymentOptions
import java.text.SimpleDateFormat
import java.util.GregorianCalendar
import java.util.Locale
import org.kodein.di.generic.instance

class ActivityCheckout : BaseActivity() {

    /**
     * Assigned in onCreate before any observer is registered, because every observer and the
     * toolbar dialog read it.
     */
    private lateinit var viewModel: ViewModelCheckout
    /**
     * Resolved through Kodein's instance() delegate on first access.
     */
    val api: VconApi by instance()
    private val sharedPreferences: SharedPreferences by instance()

    companion object {
        val RF_DONATION = "RF_DONATION"
    }

    /**
     * Defaults to 0 when the launching intent carries no usable RF_DONATION extra.
     */
    private var rfDonation = 0


    /**
     * The emitted Boolean is not read, so any emission navigates to payment options.
     */
    private val productAvailabilityObserver = Observer<Boolean> {
        // Posting false makes loadingObserver show the fragment container again and re-enable the
        // first menu item.
        viewModel.liveLoading.postValue(false)
        // Saved as a String under the same RF_DONATION key that is also used for the outgoing Int
        // extra.
        sharedPreferences.edit() { putString(RF_DONATION, rfDonation.toString()) }
        val intent = Intent(this, ActivityPaymentOptions::class.java)
        intent.putExtra(
            "ORDER_NUMBER",
            viewModel.liveOrderNumber.value
        )
        // The safe calls make these extras null when no total has been posted yet.
        intent.putExtra("PAYABLE", viewModel.liveTotalPayable.value?.totalAmount)
        intent.putExtra("RF_DONATION", rfDonation)
        intent.putExtra("VAT", viewModel.liveTotalPayable.value?.tax)
        startActivity(intent)
    }

    /**
     * true hides the fragment and shows the loader; false reverses both and re-enables the first
     * toolbar menu item, so that item cannot be tapped while loading.
     */
    private val loadingObserver = Observer<Boolean> {
        if (it) {
            findViewById<LinearLayout>(R.id.fullLoader).visibility = View.VISIBLE
            findViewById<Toolbar>(R.id.toolbar).menu.getItem(0).isEnabled = false
            findViewById<FrameLayout>(R.id.fragmentContainer).visibility = View.GONE
        } else {
            findViewById<FrameLayout>(R.id.fragmentContainer).visibility = View.VISIBLE
            findViewById<Toolbar>(R.id.toolbar).menu.getItem(0).isEnabled = true
            findViewById<LinearLayout>(R.id.fullLoader).visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_checkout)
        (application as App).firebaseTrackScreen(this, "ActivityCheckout")
        findViewById<TextView>(R.id.text1).text = getString(R.string.loading)

        viewModel = ViewModelProvider(this).get(ViewModelCheckout::class.java)

        viewModel.liveLoading.observe(this, loadingObserver)
        viewModel.productAvailability.observe(this, productAvailabilityObserver)
        viewModel.timedOut.observe(this, TimedOutObserver(this))
        // Each posted error message is shown as a simple alert dialog on this activity.
        viewModel.errorMessage.observe(this,{it.showAsSimpleAlertDialog(this)})

        setupToolbar()

        // The incoming extra is read as a String, so "25" gives rfDonation = 25, while a missing
        // or blank extra leaves it at 0.
        if (!intent.getStringExtra(RF_DONATION).isNullOrBlank())
            rfDonation = intent.getStringExtra(RF_DONATION)?.toInt() ?: 0

        // The fragment is added on a fresh onCreate only (after recreation the restored one is kept),
        // and is later found by FragmentCheckout.TAG; the cast in the dialog assumes it is present.
        if (savedInstanceState == null)
            supportFragmentManager.beginTransaction()
                .add(
                    net.qnet.vcon.R.id.fragmentContainer,
                    FragmentCheckout.Companion.newInstance(rfDonation),
                    FragmentCheckout.TAG
                )
                .commit()
    }

    private fun setupToolbar() {
        findViewById<Toolbar>(R.id.toolbar).setTitle(R.string.label_checkout)
        findViewById<Toolbar>(R.id.toolbar).inflateMenu(R.menu.menu_checkout)
        findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.baseline_arrow_back_white_24)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            onBackPressed()
        }
        // Returns true for every item, so every menu click counts as handled even when it is not
        // msgConfirm.
        findViewById<Toolbar>(R.id.toolbar).setOnMenuItemClickListener {
            if (it.itemId == R.id.msgConfirm) {
                AlertDialog.Builder(this)
                    .setMessage(getString(R.string.thank_you_note))
                    .setPositiveButton(R.string.ok) { _, _ ->

                        val fragment =
                            (supportFragmentManager.findFragmentByTag(FragmentCheckout.TAG) as FragmentCheckout)

                       // A null order number is sent as an empty string; the cart list comes from
                       // the fragment's adapter at the moment OK is pressed.
                       viewModel.checkOrderAvailability(
                            viewModel.liveOrderNumber.value ?: "",
                            OrderListMapper.fromCartOld(fragment.checkoutAdapter.list),
                            getCurrentDate(),
                            rfDonation.toString()
                        )
                    }.show()
            }
            true
        }
    }

    /**
     * Gives two-digit month and day with a four-digit year, separated by slashes; Locale.US fixes
     * this pattern's formatting whatever the device locale is.
     */
    private fun getCurrentDate(): String {
        val calendar = GregorianCalendar.getInstance();
        val sdf = SimpleDateFormat("MM/dd/yyyy", Locale.US);
        sdf.calendar = calendar;
        return sdf.format(calendar.time)
    }
}
