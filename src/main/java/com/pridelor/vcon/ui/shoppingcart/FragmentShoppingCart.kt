/*
 * Shows the shopping cart held by ViewModelShoppingCart in a list and puts checkout behind a terms
 * agreement, an optional donation amount and a login check. onActivityCreated builds the view
 * model and adapter, then wires the observers and views. onResume and the cartFinishedLoading
 * callback both switch between the cart layout and the empty layout by the adapter's item count.
 * Tapping the terms label asks the view model for terms; the reply comes back through liveTerms
 * and may open the terms screen, whose OK result ticks the agreement box. Checkout confirms in a
 * dialog, tells the view model to check out the adapter's list and opens ActivityCheckout with the
 * donation text.
 */
package com.pridelor.vcon.ui.shoppingcart

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.pridelor.api.data.vcon.termsandconditions.GetTermsAndConditionsTable1
import com.pridelor.vcon.App
import com.pridelor.vcon.R
import com.pridelor.vcon.adapter.ShoppingCartAdapter
import com.pridelor.vcon.base.BaseFragment
import com.pridelor.vcon.mapper.OrderListMapper
import com.pridelor.vcon.observer.TimedOutObserver
import com.pridelor.vcon.ui.ActivityLogin
import com.pridelor.vcon.ui.ActivityMain
import com.pridelor.vcon.ui.ActivityMain2
import com.pridelor.vcon.ui.ActivityTermsAndConditions
import com.pridelor.vcon.ui.checkout.ActivityCheckout
import com.pridelor.vcon.ui.utils.Utils

import org.kodein.di.generic.instance

class FragmentShoppingCart : BaseFragment(), HelperShoppingCart {

    /**
     * Created in onActivityCreated; isListEmpty reads its item count, so onResume depends on
     * onActivityCreated having run first.
     */
    private lateinit var cartAdapter: ShoppingCartAdapter
    private lateinit var viewModel: ViewModelShoppingCart
    /**
     * Last terms text received from the view model, or empty when the reply had none.
     */
    private var terms = ""

    // As in FragmentToPay: an address opens in a Chrome tab, otherwise the terms text opens the
    // terms screen, whose OK ticks the agreement box (onActivityResult).
    private val termsObserver = Observer<GetTermsAndConditionsTable1> {
        terms = it.tnc ?: ""
        if (!it.url.isNullOrEmpty()) Utils.loadUrlChromeTab(requireActivity(), it.url!!)
        else if (terms.isNotEmpty())
            startActivityForResult(ActivityTermsAndConditions.newActivity(activity, terms), ActivityTermsAndConditions.CODE)
    }

    /**
     * Injected preferences, read here for the RNF, IRID and IS_FIRST_PURCHASE keys.
     */
    private val sharedPreferences: SharedPreferences by instance()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_shopping_cart, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (requireActivity().application as App).firebaseTrackScreen(requireActivity(), "FragmentShoppingCart")

        // Scoped to this fragment, so the cart state lasts as long as the fragment does.
        viewModel = ViewModelProvider(this).get(ViewModelShoppingCart::class.java)

        val productList = viewModel.getProductsInCart()

        // The total view is handed to the adapter rather than updated in this class.
        val total = requireView().findViewById<TextView>(R.id.payableDueValue)

        cartAdapter = ShoppingCartAdapter(
            this,
            this,
            productList,
            viewModel,
            context,
            total
        )

        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed.
        viewModel.liveTerms.observe(viewLifecycleOwner, termsObserver)
        viewModel.timedOut.observe(viewLifecycleOwner, TimedOutObserver(requireActivity()))

        // Shown while the cart loads; only the empty branch of isListEmpty hides it again.
        requireView().findViewById<ProgressBar>(R.id.progressBar3).visibility = View.VISIBLE

        setupTermsAndConditions()
        setupRecyclerView()
        // Donation controls are shown only when RNF is true; the default of false hides them.
        setupRfDonation(sharedPreferences.getBoolean("RNF", false))
        setupCheckout()

        // Opens ActivityMain2 and passes this fragment's TAG as the fragment to launch.
        requireView().findViewById<Button>(R.id.shopNowBtn).setOnClickListener {
            activity?.startActivity(
                Intent(activity, ActivityMain2::class.java)
                    .putExtra(ActivityMain.LAUNCH_FRAGMENT, TAG)
            )
        }

    }

    /**
     * Despite its name this returns nothing: it swaps the cart views and the empty container by
     * item count and rebuilds the toolbar menu.
     */
    private fun isListEmpty() {
        // The toolbar id comes from the host app's resources
        val toolbar = activity?.findViewById<Toolbar>(net.qnet.vcon.R.id.toolbar)
        // Clearing first keeps the menu from being inflated twice when both onResume and
        // cartFinishedLoading run this; with an empty cart the menu stays cleared.
        toolbar?.menu?.clear()

        if (cartAdapter.itemCount > 0) {
            requireView().findViewById<ConstraintLayout>(R.id.emptyContainer).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.recyclerShoppingCart).visibility = View.VISIBLE
            requireView().findViewById<CardView>(R.id.card_note).visibility = View.VISIBLE
            requireView().findViewById<CardView>(R.id.cardAgreements).visibility = View.VISIBLE
            requireView().findViewById<AppBarLayout>(R.id.layoutCheckout).visibility = View.VISIBLE
            requireView().findViewById<CardView>(R.id.payableDueCard).visibility = View.VISIBLE
            toolbar?.inflateMenu(R.menu.menu_shopping_cart)

        } else {
            requireView().findViewById<ConstraintLayout>(R.id.emptyContainer).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.recyclerShoppingCart).visibility = View.GONE
            requireView().findViewById<CardView>(R.id.card_note).visibility = View.GONE
            requireView().findViewById<CardView>(R.id.cardAgreements).visibility = View.GONE
            requireView().findViewById<AppBarLayout>(R.id.layoutCheckout).visibility = View.GONE
            requireView().findViewById<ProgressBar>(R.id.progressBar3).visibility = View.GONE
            requireView().findViewById<CardView>(R.id.payableDueCard).visibility = View.GONE
        }

    }

    override fun onResume() {
        super.onResume()
        isListEmpty()
    }

    private fun setupCheckout() {

        requireView().findViewById<TextView>(R.id.btnCheckout).setOnClickListener {

            // Taking focus away from the donation field, if it has focus, runs its focus listener,
            // and so donationAmountChecker, before the checks below.
            view?.clearFocus()

            // A stored IRID equal to this fixed value needs a login: OK clears the task stack and
            // opens the login screen, and Cancel does nothing.
            if (sharedPreferences.getString("IRID", "") == "HE707471") {
                AlertDialog.Builder(context)
                    .setMessage(getString(R.string.login_to_proceed))
                    .setNegativeButton(R.string.cancel) { _, _ ->
                        // do nothing
                    }
                    .setPositiveButton(R.string.ok) { _, _ ->
                        val intent = Intent(activity, ActivityLogin::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                    }
                    .show()

            } else {

                if (requireView().findViewById<CheckBox>(R.id.checkboxTermsAndConditions).isChecked) {

                    // With the donation box ticked, donationAmountChecker checks the amount and
                    // shows the confirmation itself.
                    if (requireView().findViewById<CheckBox>(R.id.checkboxDonate).isChecked) {
                        donationAmountChecker(true)
                    } else {

                        // With the donation box unticked, checkout is sent "0" instead of the
                        // default held by the disabled field.
                        requireView().findViewById<EditText>(R.id.donationAmountValue).setText("0")

                        val isFirstPurchase = sharedPreferences.getBoolean("IS_FIRST_PURCHASE", false)

                        // IS_FIRST_PURCHASE, which defaults to false, selects the allocation
                        // wording of the note.
                        val bvNoteHtml = if (isFirstPurchase) {
                            getString(R.string.bv_earned_allocate)
                        } else {
                            getString(R.string.bv_earned)
                        }

                        AlertDialog.Builder(context)
                            .setMessage(bvNoteHtml)
                            .setNegativeButton(R.string.cancel) { _, _ ->
                                // do nothing
                            }
                            .setPositiveButton(R.string.ok) { _, _ ->
                                viewModel.checkOutCart(cartAdapter.list)
                                // The cart goes to the view model before ActivityCheckout starts,
                                // and the donation text goes with it as RF_DONATION.
                                val intent = Intent(activity, ActivityCheckout::class.java)

                                intent.putExtra(
                                    ActivityCheckout.RF_DONATION,
                                    requireView().findViewById<EditText>(R.id.donationAmountValue).text.toString()
                                )
                                activity?.startActivity(intent)
                            }
                            .show()

                    }

                } else {
                    // Without the terms box ticked, only a notice is shown and nothing is checked
                    // out.
                    AlertDialog.Builder(context)
                        .setMessage(getString(R.string.note_must_agree_to_terms_n_conditions))
                        .setPositiveButton(R.string.ok) { _, _ ->
                            // do nothing
                        }
                        .show()
                }
            }
        }
    }

    /**
     * Maps the adapter's cart to a terms request; the reply arrives later through liveTerms and
     * termsObserver, not as a return value.
     */
    private fun prepareTerms() {
        viewModel.getTermsAndConditions(
            OrderListMapper.mapTermsFromCart(
                cartAdapter.list
            )
        )
    }

    private fun setupTermsAndConditions() {

        setupTermsAndConditionSpannableString()

        requireView().findViewById<TextView>(R.id.labelTermsAndConditions).setOnClickListener {
            prepareTerms()
        }

        // Ticking or unticking takes focus away, which runs the donation check if that field was
        // being edited.
        requireView().findViewById<CheckBox>(R.id.checkboxTermsAndConditions)
            .setOnCheckedChangeListener { _, _ ->
                view?.clearFocus()
            }
    }

    private fun setupRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.recyclerShoppingCart).layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.recyclerShoppingCart).adapter = cartAdapter
    }

    /**
     * Ticking the box enables the amount field and fills it with 5; unticking disables it and also
     * resets it to 5.
     */
    private fun setupRfDonation(isVisible: Boolean) {
        requireView().findViewById<CheckBox>(R.id.checkboxDonate).visibility = if (isVisible) View.VISIBLE else View.GONE
        requireView().findViewById<CheckBox>(R.id.checkboxDonate).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                requireView().findViewById<EditText>(R.id.donationAmountValue).isEnabled = true
                requireView().findViewById<EditText>(R.id.donationAmountValue).setText("5") // default amount

            } else {
                requireView().findViewById<EditText>(R.id.donationAmountValue).isEnabled = false
                requireView().findViewById<EditText>(R.id.donationAmountValue).setText("5")
            }
        }
        requireView().findViewById<TextView>(R.id.labelCurrency).visibility = if (isVisible) View.VISIBLE else View.GONE
        requireView().findViewById<EditText>(R.id.donationAmountValue).visibility = if (isVisible) View.VISIBLE else View.GONE

        // Runs on both gaining and losing focus, and refills a blank or zero amount with 5 without
        // opening checkout.
        requireView().findViewById<EditText>(R.id.donationAmountValue)
            .setOnFocusChangeListener { _, _ ->
                donationAmountChecker(false)
            }

        // Ticking and then unticking fires the listener, so the field starts disabled and holding
        // 5, with the box unticked.
        requireView().findViewById<CheckBox>(R.id.checkboxDonate).isChecked = true
        requireView().findViewById<CheckBox>(R.id.checkboxDonate).isChecked = false
    }

    /**
     * Cleans up the donation text and, when called from checkout with a usable amount, shows the
     * same confirmation as the path with no donation. Example: "" or "0" becomes "5" and no dialog
     * opens even from checkout, so the user must tap checkout again; "12" is kept and the dialog
     * opens.
     */
    private fun donationAmountChecker(isFromCheckout: Boolean) {

        val donationValue = requireView().findViewById<EditText>(R.id.donationAmountValue).text.toString()

        if (donationValue.isBlank() || donationValue.isEmpty() || donationValue == "0") { // if empty or has zero value, change to default
            requireView().findViewById<EditText>(R.id.donationAmountValue).setText("5") // default amount
        } else {
            requireView().findViewById<EditText>(R.id.donationAmountValue).setText(donationValue)
            if (isFromCheckout) {
                val isFirstPurchase = sharedPreferences.getBoolean("IS_FIRST_PURCHASE", false)

                val bvNoteHtml = if (isFirstPurchase) {
                    getString(R.string.bv_earned_allocate)
                } else {
                    getString(R.string.bv_earned)
                }

                AlertDialog.Builder(context)
                    .setMessage(bvNoteHtml)
                    .setNegativeButton(R.string.cancel) { _, _ ->
                        // do nothing
                    }
                    .setPositiveButton(R.string.ok) { _, _ ->
                        viewModel.checkOutCart(cartAdapter.list)
                        val intent = Intent(activity, ActivityCheckout::class.java)

                        intent.putExtra(
                            ActivityCheckout.RF_DONATION,
                            requireView().findViewById<EditText>(R.id.donationAmountValue).text.toString()
                        )
                        activity?.startActivity(intent)
                    }
                    .show()
            }
        }

    }

    /**
     * Builds the "read and agreed" text, a space, then the terms text, with only the terms part in
     * the accent colour.
     */
    private fun setupTermsAndConditionSpannableString() {
        val label = SpannableStringBuilder()

        val readAndAgreedTo = getString(R.string.label_read_and_agreed)

        label.append(readAndAgreedTo)
        label.append(" ")

        val termsAndConditions = SpannableStringBuilder(getString(R.string.terms_and_conditions))
        val color = ContextCompat.getColor(requireActivity(), R.color.vconColorAccent)
        // The span runs from 0 to the length of the terms string, so it covers the whole terms
        // part and none of the prefix.
        termsAndConditions.setSpan(
            ForegroundColorSpan(color), 0, getString(R.string.terms_and_conditions).length, 0
        )
        label.append(termsAndConditions)
        requireView().findViewById<TextView>(R.id.labelTermsAndConditions).setText(label, TextView.BufferType.SPANNABLE)
    }

    /**
     * HelperShoppingCart callback; it refreshes which views are shown once the cart has loaded.
     */
    override fun cartFinishedLoading() {
        isListEmpty()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the terms screen ticks the box; any other result leaves it as it
        // was.
        if (requestCode == ActivityTermsAndConditions.CODE && resultCode == Activity.RESULT_OK) {
            requireView().findViewById<CheckBox>(R.id.checkboxTermsAndConditions).isChecked = true
        }
    }

    companion object {
        /**
         * The shop-now button passes this as the LAUNCH_FRAGMENT extra.
         */
        const val TAG = "FRAGMENT_SHOPPING_CART"
        fun newInstance() = FragmentShoppingCart()
    }

}
