/*
 * Shows the checkout screen: a list of cart products, a subtotal, optional discount, VAT and
 * donation rows, and the total to pay. Products come from a ViewModel shared across the activity.
 * When checkoutFinishedLoading runs, it asks for the next order number and builds the payable
 * string. The order number observer then requests the total payable with that string. The total
 * payable observer fills in the amounts and ends the loading state begun during setup.
 */
package com.pridelor.vcon.ui.checkout

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.edit
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pridelor.api.VconApi
import com.pridelor.api.data.vcon.totalpayable2.GetTotalPayable2Table
import com.pridelor.vcon.App
import com.pridelor.vcon.R
import com.pridelor.vcon.adapter.CheckoutAdapter
import com.pridelor.vcon.base.BaseFragment
import com.pridelor.vcon.observer.TimedOutObserver
import java.util.Locale
import org.kodein.di.generic.instance

class FragmentCheckout : BaseFragment(), HelperCheckout {

  private lateinit var viewModel: ViewModelCheckout
  lateinit var checkoutAdapter: CheckoutAdapter

  val api: VconApi by instance()
  private val sharedPreferences: SharedPreferences by instance()

  /**
   * Null only when the fragment has no arguments; setupRfDonation fills it, and
   * totalPayableObserver adds it to the total.
   */
  private var donation: Int? = 0

  companion object {

    val TAG = "FRAGMENT_CHECKOUT"

    val RF_DONATION = "RF_DONATION"

    /**
     * Puts the donation in the arguments bundle, which setupRfDonation reads back.
     */
    fun newInstance(rfDonation: Int): FragmentCheckout {
      val bundle = Bundle().apply {
        putInt(RF_DONATION, rfDonation)
      }
      return FragmentCheckout().apply {
        arguments = bundle
      }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ) = inflater.inflate(R.layout.fragment_checkout, container, false)

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    (requireActivity().application as App).firebaseTrackScreen(requireActivity(), "FragmentCheckout")
    // Scoped to the activity, so the cart and order data are shared with other screens of that
    // activity.
    viewModel = ViewModelProvider(requireActivity()).get(ViewModelCheckout::class.java)
    // Set before any observer is attached; only totalPayableObserver clears it.
    viewModel.liveLoading.postValue(true)
    viewModel.liveOrderNumber.observe(viewLifecycleOwner, orderNumberObserver)
    viewModel.liveTotalPayable.observe(viewLifecycleOwner, totalPayableObserver)
    viewModel.timedOut.observe(viewLifecycleOwner, TimedOutObserver(requireActivity()))
    setupRecyclerView()
    setupRfDonation()
  }

  private fun setupRfDonation() {
    donation = arguments?.getInt(RF_DONATION)
    // getInt yields 0 when the key is missing, which hides the donation card; a donation of 5
    // shows as "5.00".
    if (donation!! > 0) {
      requireView().findViewById<ConstraintLayout>(R.id.cardNote1).visibility = View.VISIBLE
      requireView().findViewById<TextView>(R.id.donationAmount).text = String.format(Locale.US, "%.2f", donation?.toDouble())
    } else {
      requireView().findViewById<ConstraintLayout>(R.id.cardNote1).visibility = View.GONE
    }
  }

  private fun setupRecyclerView() {
    // The adapter is built over the ViewModel's productsInCart, and checkoutFinishedLoading reads
    // back its list.
    checkoutAdapter = CheckoutAdapter(this, this, viewModel.productsInCart)
    requireView().findViewById<RecyclerView>(R.id.recyclerCheckout).layoutManager =
      LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
    requireView().findViewById<RecyclerView>(R.id.recyclerCheckout).adapter = checkoutAdapter
  }

  private val orderNumberObserver = Observer<String?> {
    // Reads payableList as it stands at this moment, so checkoutFinishedLoading must have built it
    // before an order number arrives.
    viewModel.getTotalPayable(it!!, payableList)
  }

  private val totalPayableObserver = Observer<GetTotalPayable2Table?> {
    it?.let {
      // A missing discount or tax counts as zero, which hides that row below.
      val discount = it.discount ?: 0.0
      val vat = it.tax ?: 0.0

      val discountText = String.format(Locale.US, "%,.2f", discount)
      val discountToShow = "-$discountText"
      // Unlike the other amounts, VAT has no thousands separator: 1234.5 shows as "1234.50".
      val vatToShow = String.format(Locale.US, "%.2f", vat)

      requireView().findViewById<TextView>(R.id.subTotalValue).text =
        String.format(Locale.US, "%,.2f", it.subTotal)
      // The donation, in whole units, is added to the server total: 100.5 plus a donation of 5
      // shows "105.50", and 1234.5 plus 0 shows "1,234.50".
      requireView().findViewById<TextView>(R.id.totalAmountToPay).text =
        String.format(Locale.US, "%,.2f", it.totalAmount!! + donation!!)

      // Stores the signed discount text, e.g. "-1,234.50", for later reads under "DISCOUNT";
      // no discount is "-0.00", which the receipt takes as none.
      if (discount == 0.0) {
        sharedPreferences.edit {
          putString("DISCOUNT", discountToShow)
        }
        requireView().findViewById<TextView>(R.id.labelDiscount).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.discount).visibility = View.GONE
      } else {
        sharedPreferences.edit {
          putString("DISCOUNT", discountToShow)
        }
        requireView().findViewById<TextView>(R.id.labelDiscount).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.discount).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.discount).text = discountToShow
      }

      if (vat == 0.0) {
        requireView().findViewById<TextView>(R.id.labelVatPayable).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.vatPayable).visibility = View.GONE
      } else {
        // Visibility is reset here, so labels hidden by an earlier zero VAT are shown again.
        requireView().findViewById<TextView>(R.id.labelVatPayable).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.vatPayable).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.vatPayable).text = vatToShow
      }
    }

    // Sits outside the let block, so loading also ends when a null table is posted.
    viewModel.liveLoading.postValue(false)
  }

  /**
   * Filled by checkoutFinishedLoading and passed to getTotalPayable with each order number.
   */
  private var payableList = ""

  /**
   * Called through HelperCheckout once the cart list is ready; the order number request goes out
   * first, and the payable string is built after it.
   */
  override fun checkoutFinishedLoading() {
    viewModel.getNextOrderNumber()
    // Entries as "prodCode;priceWithoutTax;desiredQuantity", separated by "|"
    var payables = ""
    checkoutAdapter.list.forEach {
      payables += "${it.prodCode};${it.priceWithoutTax};${it.desiredQuantity}|"
    }
    // Drops the trailing separator, so two items give "a;10.0;2|b;5.0;1"; an empty cart gives an
    // empty string.
    payableList = payables.removeSuffix("|")
  }
}
