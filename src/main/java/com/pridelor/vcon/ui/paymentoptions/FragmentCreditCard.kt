/*
 * Opens the credit-card payment step. It reads the donation, payable amount and order number from
 * the hosting ActivityPaymentOptions and adds the donation to the payable amount. It then asks the
 * activity-scoped ViewModelPaymentOptions for the card page link, passing the stored IRID, the
 * order number and that total.
 */
package com.pridelor.vcon.ui.paymentoptions

import android.content.SharedPreferences
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.pridelor.vcon.App
import com.pridelor.vcon.R
import com.pridelor.vcon.base.BaseFragment
import com.pridelor.vcon.ui.ActivityPaymentOptions
import org.kodein.di.generic.instance
import java.util.Locale

class FragmentCreditCard : BaseFragment() {
    private val sharedPreferences : SharedPreferences by instance()
    private var tHeight: Int? = 0
    private var tWidth: Int? = 0

    private lateinit var viewModel: ViewModelPaymentOptions

    private var rfDonated : Int? = 0
    private var payable : Double? = 0.0
    private var orderNo = ""
    private var totalAmount : Double? = 0.0

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (requireActivity().application as App).firebaseTrackScreen(requireActivity(), "FragmentCreditCard")

        // These casts throw ClassCastException unless this fragment is hosted by
        // ActivityPaymentOptions.
        rfDonated = (activity as ActivityPaymentOptions).donation
        payable = (activity as ActivityPaymentOptions).payable
        // A missing order number is sent to getCcLink as an empty string.
        orderNo = (activity as ActivityPaymentOptions).orderNum ?: ""
        // rfDonated!! throws if the activity has no donation value. If payable is null,
        // totalAmount is null.
        totalAmount = payable?.plus(rfDonated!!)

        // Scoped to the activity, so this fragment shares the view model instance with the
        // activity and the other payment fragments.
        viewModel = ViewModelProvider(requireActivity()).get(ViewModelPaymentOptions::class.java)

        setupScreenSize()
        // The card page's link; ActivityPaymentOptions shows it in the web view.
        viewModel.getCcLink(sharedPreferences.getString("IRID", ""), orderNo, String.format(Locale.US, "%.2f", totalAmount))
    }

    private fun setupScreenSize() {
        /**
         * Set width and height
         */
        val dm: DisplayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        val height = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            174F, resources.displayMetrics
        )
        tWidth = dm.widthPixels
        tHeight = dm.heightPixels - height.toInt()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_payment_credit_card, container, false)
    }

    companion object {
        const val TAG = "FRAGMENT_CREDIT_CARD"
        fun newInstance() = FragmentCreditCard()
    }
}
