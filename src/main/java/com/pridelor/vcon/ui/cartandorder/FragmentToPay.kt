/*
 * Shows the cart lines chosen for payment and walks the user from choosing a payment method and
 * accepting terms, through an optional donation, to either saving a pay-later order or opening the
 * payment transaction screen. On start it builds the list adapter, registers observers on four
 * view models and fetches the pre-order list, whose reserved lines replace any cart lines that
 * carry an order number. Checkout is a chain of view-model requests, each answered by an observer
 * that starts the next step: order number, then SKU string, then total payable, then summary
 * dialog, then availability check, then the payment activity. The fields orderNumber, paymentCode,
 * totalPayable, tax and donation hold state across that chain and are handed to the payment
 * activity at the end.
 */
package com.pridelor.vcon.ui.cartandorder

import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pridelor.api.VconApi
import com.pridelor.api.data.vcon.paylater.GetPreOrderListTable
import com.pridelor.api.data.vcon.paylater.SavePayLaterTable
import com.pridelor.api.data.vcon.termsandconditions.GetTermsAndConditionsTable1
import com.pridelor.api.data.vcon.totalpayable2.GetTotalPayable2Table
import com.pridelor.vcon.App
import com.pridelor.vcon.R
import com.pridelor.vcon.adapter.ToPayAdapter
import com.pridelor.vcon.base.BaseFragment
import com.pridelor.vcon.mapper.OrderListMapper
import com.pridelor.vcon.observer.TimedOutObserver
import com.pridelor.vcon.room.entity.CartEntity
import com.pridelor.vcon.room.entity.ProductEntity
import com.pridelor.vcon.ui.ActivityMain
import com.pridelor.vcon.ui.ActivityMain2
import com.pridelor.vcon.ui.ActivityTermsAndConditions
import com.pridelor.vcon.ui.checkout.ViewModelCheckout
import com.pridelor.vcon.ui.paymentoptions.ViewModelPaymentOptions
import com.pridelor.vcon.ui.shopnow.ViewModelShopNow
import com.pridelor.vcon.ui.shoppingcart.HelperShoppingCart
import com.pridelor.vcon.ui.shoppingcart.ViewModelShoppingCart
import com.pridelor.vcon.ui.utils.CustomDialogs
import com.pridelor.vcon.ui.utils.ProgressDialog
import com.pridelor.vcon.ui.utils.Utils
import org.kodein.di.generic.instance
import java.util.Locale

/**
 * Implements HelperShoppingCart so that cartFinishedLoading can switch between the list layout and
 * the empty layout.
 */
class FragmentToPay : BaseFragment(), HelperShoppingCart {

    val api: VconApi by instance()
    /**
     * Read for the "RNF" donation flag and the "IS_FIRST_PURCHASE" flag, and written with the
     * formatted "DISCOUNT" string.
     */
    private val sharedPreferences: SharedPreferences by instance()

    private lateinit var viewModelShopCart: ViewModelShoppingCart
    private lateinit var viewModelCheckout: ViewModelCheckout
    private lateinit var viewModelShopNow: ViewModelShopNow
    private lateinit var viewModelPayments: ViewModelPaymentOptions

    private lateinit var toPayAdapter: ToPayAdapter
    private lateinit var dialog: Dialog

    /**
     * Collects the selected rows sent as pay-later in orderNumberObserver; savePayLaterObserver
     * removes them from the cart and clears the list only after a save result arrives.
     */
    private val payLaterProductsToPay: ArrayList<CartEntity> = arrayListOf()

    /**
     * Reserved order numbers from the last non-empty pre-order list, with the brackets stripped;
     * when set, the value is appended as a fifth field to each pay-later SKU entry.
     */
    private var previousPayLaterOrderNo = ""
    /**
     * Set from the payment options result; the value "ca" (case-insensitive) routes checkout to
     * pay-later instead of a total-payable request.
     */
    private var paymentCode = ""
    private var paymentDescription = ""
    private var terms = ""
    private var bvTcNote = ""
    /**
     * orderNumber, totalPayable, tax and donation are filled during checkout and passed as extras
     * to ActivityPaymentTransaction; donation starts at "0".
     */
    private var orderNumber = ""
    private var totalPayable = ""
    private var tax = ""
    private var donation = "0"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return inflater.inflate(R.layout.fragment_to_pay, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (requireActivity().application as App).firebaseTrackScreen(requireActivity(), "FragmentToPay")

        // Progress dialog shown and hidden only by loaderObserver.
        dialog = ProgressDialog().progressDialog(requireActivity())

        // Each view model is scoped to this fragment, so its LiveData lives only as long as this
        // screen.
        viewModelPayments = ViewModelProvider(this).get(ViewModelPaymentOptions::class.java)
        viewModelShopCart = ViewModelProvider(this).get(ViewModelShoppingCart::class.java)
        viewModelCheckout = ViewModelProvider(this).get(ViewModelCheckout::class.java)
        viewModelShopNow = ViewModelProvider(this).get(ViewModelShopNow::class.java)

        // setupRecycler must run first because the observers and click handlers use the lateinit
        // toPayAdapter. The pre-order request comes last so its observer is already registered
        // when the result arrives.
        setupRecycler()
        setupRfDonation()
        setupObservers()
        setupOnClicks()

        viewModelPayments.getPreOrderList()
    }

    private fun setupObservers() {

        // All three view models share one loaderObserver, so whichever posts loading last decides
        // whether the dialog is visible.
        viewModelPayments.liveLoading.observe(viewLifecycleOwner, loaderObserver)
        viewModelPayments.errorMessage.observe(viewLifecycleOwner, errorMessageObserver)
        viewModelPayments.timedOut.observe(viewLifecycleOwner, TimedOutObserver(requireActivity()))
        viewModelPayments.liveSavePayLater.observe(viewLifecycleOwner, savePayLaterObserver)
        viewModelPayments.livePreOrderList.observe(viewLifecycleOwner, getPreOrderListObserver)

        viewModelShopCart.liveLoading.observe(viewLifecycleOwner, loaderObserver)
        viewModelShopCart.errorMessage.observe(viewLifecycleOwner, errorMessageObserver)
        viewModelShopCart.timedOut.observe(viewLifecycleOwner, TimedOutObserver(requireActivity()))
        viewModelShopCart.liveTerms.observe(viewLifecycleOwner, termsObserver)

        viewModelCheckout.liveLoading.observe(viewLifecycleOwner, loaderObserver)
        viewModelCheckout.errorMessage.observe(viewLifecycleOwner, errorMessageObserver)
        viewModelCheckout.timedOut.observe(viewLifecycleOwner, TimedOutObserver(requireActivity()))
        viewModelCheckout.liveOrderNumber.observe(viewLifecycleOwner, orderNumberObserver)
        viewModelCheckout.liveTotalPayable.observe(viewLifecycleOwner, totalPayableObserver)
        viewModelCheckout.productAvailability.observe(viewLifecycleOwner, productAvailabilityObserver)
    }

    private fun setupOnClicks() {

        requireView().findViewById<TextView>(R.id.textTermsAndConditions).setOnClickListener {
            prepareTerms()
        }
        // Copies the select-all state to every row's inCartToPay, redraws the rows, then lets the
        // adapter recompute the payable total.
        requireView().findViewById<CheckBox>(R.id.toPaySelectAllCheckBox).setOnClickListener {
            toPayAdapter.list.forEach { it.inCartToPay = requireView().findViewById<CheckBox>(R.id.toPaySelectAllCheckBox).isChecked }
            toPayAdapter.notifyDataSetChanged()
            toPayAdapter.setPayableDue()
        }
        // The label and the arrow both open the payment options list; the choice comes back in
        // onActivityResult under REQUEST_CODE.
        requireView().findViewById<TextView>(R.id.selectMethodText).setOnClickListener {
            startActivityForResult(Intent(activity, ActivityPaymentOptionsList::class.java), REQUEST_CODE)
        }
        requireView().findViewById<ImageView>(R.id.selectMethodArrow).setOnClickListener {
            startActivityForResult(Intent(activity, ActivityPaymentOptionsList::class.java), REQUEST_CODE)
        }
        requireView().findViewById<TextView>(R.id.toPayCheckoutButton).setOnClickListener {
            // Drops the four-character currency prefix; for example "MYR 1,234.50" becomes
            // "1,234.50", and the comma removal below gives 1234.5.
            val totalAmount = requireView().findViewById<TextView>(R.id.textTotalAmountValue).text.toString().substring(4)
            // If the label still shows the default text, no payment method has been returned yet.
            if (requireView().findViewById<TextView>(R.id.selectMethodText).text.toString() == getString(R.string.select_method)) {
                showAlertDialogFragment(getString(R.string.select_payment_methods))
            } else if (totalAmount.replace(",", "").toDouble() <= 0) {
                showAlertDialogFragment(getString(R.string.note_no_products_found))
            } else {
                setupCheckout()
            }
        }
        requireView().findViewById<TextView>(R.id.toPayShopNowButton).setOnClickListener {
            activity?.startActivity(Intent(activity, ActivityMain2::class.java).apply {
                // Passes TAG under LAUNCH_FRAGMENT to ActivityMain2.
                putExtra(ActivityMain.LAUNCH_FRAGMENT, TAG)
            })
        }
    }

    // Main

    private fun setupRecycler() {

        val cart = viewModelShopCart.getProductsInCart()
        val amount = requireView().findViewById<TextView>(R.id.textTotalAmountValue)
        val toPayCount = requireView().findViewById<TextView>(R.id.textSelectedToPayCount)
        val checkAll = requireView().findViewById<CheckBox>(R.id.toPaySelectAllCheckBox)

        // The adapter receives the total and count views and the select-all box so it can update
        // them itself when rows change.
        toPayAdapter = ToPayAdapter(this, this, cart, viewModelShopCart, context, amount, toPayCount, checkAll)
        requireView().findViewById<RecyclerView>(R.id.recyclerToPay).layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.recyclerToPay).adapter = toPayAdapter
    }

    private fun prepareTerms() {

        // Only a non-empty SKU list triggers a terms request; its answer arrives in termsObserver,
        // which clears the loader.
        val skuList = OrderListMapper.mapTermsFromCart(toPayAdapter.list)
        if (skuList.isNotEmpty()) {
            viewModelCheckout.liveLoading.postValue(true)
            viewModelShopCart.getTermsAndConditions(skuList)
        } else {
            showAlertDialogFragment(getString(R.string.no_item_selected, "No"))
        }
    }

    /**
     * Called from cartFinishedLoading. With no rows it resets the select-all box, count and total
     * and shows the empty layout; otherwise it shows the list and bottom bar.
     */
    private fun isListEmpty() {
        if (toPayAdapter.itemCount <= 0) {
            requireView().findViewById<CheckBox>(R.id.toPaySelectAllCheckBox).isChecked = false
            requireView().findViewById<TextView>(R.id.textSelectedToPayCount).text = getString(R.string.no_item_selected, "0")
            // Keeps the "MYR " prefix that the checkout click strips before parsing the amount.
            requireView().findViewById<TextView>(R.id.textTotalAmountValue).text = "MYR 0.00"
            Utils.textColorGradient(requireView().findViewById(R.id.textTotalAmountValue))
            requireView().findViewById<RecyclerView>(R.id.recyclerToPay).visibility = View.GONE
            requireView().findViewById<View>(R.id.layoutToPayBottom).visibility = View.GONE
            requireView().findViewById<View>(R.id.layoutToPayEmpty).visibility = View.VISIBLE
        } else {
            requireView().findViewById<View>(R.id.layoutToPayEmpty).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.recyclerToPay).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.layoutToPayBottom).visibility = View.VISIBLE
        }
    }

    // RF Donation

    private fun setupRfDonation() {

        // The donation controls appear only when the "RNF" preference is true; otherwise they stay
        // hidden and setupCheckout's unchecked branch sets the amount to "0".
        if (sharedPreferences.getBoolean("RNF", false)) {
            requireView().findViewById<CheckBox>(R.id.checkboxDonate).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.labelIWantToDonate).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.labelCurrency).visibility = View.VISIBLE
            requireView().findViewById<EditText>(R.id.donationAmountValue).visibility = View.VISIBLE
            requireView().findViewById<CheckBox>(R.id.checkboxDonate).isChecked = false
            // Checking the box enables the amount field and unchecking disables it; both branches
            // reset the text to "5".
            requireView().findViewById<CheckBox>(R.id.checkboxDonate).setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    requireView().findViewById<EditText>(R.id.donationAmountValue).isEnabled = true
                    requireView().findViewById<EditText>(R.id.donationAmountValue).setText("5")
                } else {
                    requireView().findViewById<EditText>(R.id.donationAmountValue).isEnabled = false
                    requireView().findViewById<EditText>(R.id.donationAmountValue).setText("5")
                }
            }
            // Runs on every focus change, both gain and loss, and normalises the amount without
            // going on to checkout.
            requireView().findViewById<EditText>(R.id.donationAmountValue).onFocusChangeListener = View.OnFocusChangeListener { _, _ ->
                donationAmountChecker(false)
            }
        } else {
            requireView().findViewById<CheckBox>(R.id.checkboxDonate).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.labelIWantToDonate).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.labelCurrency).visibility = View.GONE
            requireView().findViewById<EditText>(R.id.donationAmountValue).visibility = View.GONE
        }
    }

    /**
     * A blank field or the exact text "0" becomes "5". Any other text, such as "0.0" or "12", is
     * kept. Only when called from checkout does it go on to proceedCheckout.
     */
    private fun donationAmountChecker(isFromCheckout: Boolean) {

        val donateAmount = requireView().findViewById<EditText>(R.id.donationAmountValue).text.toString()

        if (donateAmount.isBlank() || donateAmount.isEmpty() || donateAmount == "0") {
            requireView().findViewById<EditText>(R.id.donationAmountValue).setText("5")
        } else {
            requireView().findViewById<EditText>(R.id.donationAmountValue).setText(donateAmount)
        }

        if (isFromCheckout)
            proceedCheckout()
    }

    // CHECKOUT

    private fun setupCheckout() {

        // The terms checkbox must be ticked before anything is sent.
        if (requireView().findViewById<CheckBox>(R.id.checkBoxToPayTnc).isChecked) {
            if (requireView().findViewById<CheckBox>(R.id.checkboxDonate).isChecked) {
                donationAmountChecker(true)
            } else {
                // With donation off, the field is forced to "0" so totalPayableObserver adds
                // nothing to the total.
                requireView().findViewById<EditText>(R.id.donationAmountValue).setText("0")
                proceedCheckout()
            }
        } else {
            AlertDialog.Builder(requireActivity())
                .setMessage(getString(R.string.note_must_agree_to_terms_n_conditions))
                .setPositiveButton(R.string.ok) { _, _ -> }
                .show()
        }
    }

    private fun proceedCheckout() {
        val isFirstPurchase = sharedPreferences.getBoolean("IS_FIRST_PURCHASE", false)
        // Picks the BV note text from the first-purchase preference, defaulting to not first.
        bvTcNote = if (isFirstPurchase) getString(R.string.bv_earned_allocate) else getString(R.string.bv_earned)
        viewModelCheckout.liveLoading.postValue(true)
        // Submits the adapter rows to the cart view model, then asks for the next order number,
        // which arrives in orderNumberObserver.
        viewModelShopCart.checkOutCart(toPayAdapter.list)
        viewModelCheckout.getNextOrderNumber()
    }

    /**
     * Hides the loader and shows the confirmation summary with the pre-formatted amounts.
     * Exceptions while building it are printed and swallowed.
     */
    private fun showDialog(subtotal: String, discount: String, totalAmount: String, donation: String) {

        viewModelCheckout.liveLoading.postValue(false)
        try {
            val dialogView = layoutInflater.inflate(R.layout.layout_dialog_cart_and_order, null)

            val textSubtotal = dialogView.findViewById<TextView>(R.id.valSubtotal)
            val textDiscount = dialogView.findViewById<TextView>(R.id.valDiscount)
            val textTotalPayable = dialogView.findViewById<TextView>(R.id.valTotalPayable)
            val textRfLabel = dialogView.findViewById<TextView>(R.id.labelRfDonation)
            val textRfDonation = dialogView.findViewById<TextView>(R.id.valRfDonation)
            val textConfirm = dialogView.findViewById<TextView>(R.id.textDialogConfirm)
            val textCancel = dialogView.findViewById<TextView>(R.id.textDialogCancel)

            textSubtotal.text = subtotal
            textDiscount.text = discount
            textTotalPayable.text = totalAmount
            textRfDonation.text = donation

            val editor = sharedPreferences.edit()
            // Stores the displayed discount text, for example "-12.50", under "DISCOUNT".
            editor.putString("DISCOUNT", discount)
            editor.apply()

            // The donation text is "%,.2f" formatted, so "0.00" parses to 0.0 and the donation row
            // and label are hidden.
            if (textRfDonation.text.toString().toDouble() == 0.0) {
                textRfDonation.visibility = View.GONE
                textRfLabel.visibility = View.GONE
            }

            val alertDialog = CustomDialogs.getAlertDialog(dialogView, requireActivity())
            alertDialog.show()

            // Confirming passes the shown donation text on to the campaign note, which starts the
            // availability check.
            textConfirm.setOnClickListener {
                alertDialog.dismiss()
                val donationAmount = textRfDonation.text.toString()
                showCampaignNote(donationAmount)
            }
            textCancel.setOnClickListener {
                alertDialog.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showCampaignNote(donation: String) {

        try {
            val dialogView = requireActivity().layoutInflater.inflate(R.layout.layout_dialog_simple, null)
            val textCampaign = dialogView.findViewById<TextView>(R.id.textDialogSimple)
            val textCampaignOk = dialogView.findViewById<TextView>(R.id.buttonOkDialogSimple)

            textCampaign.text = getString(R.string.thank_you_note)
            val alertDialog = CustomDialogs.getAlertDialog(dialogView, requireActivity())
            alertDialog.show()

            // OK shows the loader and checks availability for the current order number, the mapped
            // rows, today's date and the donation text; the answer goes to
            // productAvailabilityObserver.
            textCampaignOk.setOnClickListener {
                alertDialog.dismiss()
                viewModelCheckout.liveLoading.postValue(true)
                viewModelCheckout.checkOrderAvailability(orderNumber,
                    OrderListMapper.fromCartOld(toPayAdapter.list), Utils.getCurrentDate(), donation)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showDialogPayLaterSaved() {

        try {
            val dialogView = layoutInflater.inflate(R.layout.layout_dialog_pay_later_saved, null)

            val imageClose = dialogView.findViewById<ImageView>(R.id.paySavedClose)
            val textOk = dialogView.findViewById<TextView>(R.id.paySavedOk)
            val alertDialog = CustomDialogs.getAlertDialog(dialogView, requireActivity())
            alertDialog.show()

            // Resets the method label and the terms box, so the next checkout needs a new method
            // choice and a new terms acceptance.
            requireView().findViewById<TextView>(R.id.selectMethodText).text = getString(R.string.select_method)
            requireView().findViewById<CheckBox>(R.id.checkBoxToPayTnc).isChecked = false

            textOk.setOnClickListener {
                alertDialog.dismiss()
            }
            imageClose.setOnClickListener {
                alertDialog.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Overrides

    override fun cartFinishedLoading() {
        isListEmpty()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Accepts only a result for REQUEST_CODE 21 that returns RESULT_CODE 22; any other result
        // leaves the current method unchanged.
        if (requestCode == REQUEST_CODE &&
            resultCode == RESULT_CODE) {
            paymentCode = data?.getStringExtra(PAYMENT_CODE).toString()
            paymentDescription = data?.getStringExtra(PAYMENT_DESC).toString()
            requireView().findViewById<TextView>(R.id.selectMethodText).text = paymentDescription
        }
    }

    // Observers

    private val loaderObserver = Observer<Boolean> { isLoading ->
        if (isLoading) {
            if (!dialog.isShowing)
                dialog.show()
        } else {
            if (dialog.isShowing)
                dialog.dismiss()
        }
    }

    private val errorMessageObserver = Observer<String> { errorMessage ->
        showAlertDialogFragment(errorMessage)
    }

    // PayLater

    private val savePayLaterObserver = Observer<SavePayLaterTable> { payLaterTable ->
        if (payLaterTable != null) {
            payLaterProductsToPay.forEach { viewModelShopCart.removeProductFromCart(it) }
            payLaterProductsToPay.clear()
            viewModelPayments.getPreOrderList()
            showDialogPayLaterSaved()
        }
    }

    /**
     * An empty or null list changes nothing, and previousPayLaterOrderNo keeps its last value.
     */
    private val getPreOrderListObserver = Observer<List<GetPreOrderListTable>> { preOrderList ->
        if (!preOrderList.isNullOrEmpty()) {
            // For example, a result printing as "[A1, B2]" becomes "A1, B2".
            previousPayLaterOrderNo = Utils.getUniqueReservedOrderNos(preOrderList).toString().replace("[", "").replace("]", "").trim()
            VconApi.reservedOrder = previousPayLaterOrderNo
            Utils.logParam("PREVIOUS PAYLATER ORDERNOS --> $previousPayLaterOrderNo")

            // Removes every cart row that carries an order number before the reserved lines are
            // re-added, so reserved lines are not added twice.
            toPayAdapter.list.forEach {
                if (!it.orderNo.isNullOrEmpty())
                    viewModelShopCart.removeProductFromCart(it)
            }
            // A reserved line enters the cart in its reserved quantity (defQuantity), so it is
            // totalled and paid in that quantity whether or not its row has been drawn.
            preOrderList.forEach {
                viewModelShopNow.addProductToCart(ProductEntity.fromPreOrderList(it).toCartEntity().apply { desiredQuantity = defQuantity.toString() })
            }

            // Reloads the cart after the removals and additions.
            viewModelShopCart.getProductsInCart()
        }
    }

    // Terms

    private val termsObserver = Observer<GetTermsAndConditionsTable1> { terms ->
        viewModelCheckout.liveLoading.postValue(false)
        this.terms = terms.tnc.orEmpty()
        // A URL opens in a Chrome tab and takes precedence; otherwise non-empty tnc text opens
        // ActivityTermsAndConditions; if both are empty nothing opens.
        if (!terms.url.isNullOrEmpty()) {
            Utils.loadUrlChromeTab(requireActivity(), terms.url.toString())
        } else if (this.terms.isNotEmpty()) {
            startActivityForResult(ActivityTermsAndConditions.newActivity(activity, this.terms).apply {
                putExtra(ActivityTermsAndConditions.TERMS, this@FragmentToPay.terms)
            }, ActivityTermsAndConditions.CODE)
        }
    }

    // Checkout

    private val orderNumberObserver = Observer<String> { orderNumberResult ->

        val skuList = StringBuilder()
        // Set if any selected row carries an order number; if none does, VconApi.reservedOrder is
        // cleared below.
        var hasOrderNo = false
        toPayAdapter.list.forEach {
            if (it.inCartToPay) {
                if(!it.orderNo.isNullOrEmpty())
                    hasOrderNo = true

                /*
                * PP1000001;1;1;T|PP1000002;2;1;T
                * productCode;productQuantity;productCategoryID;priceSchemeID
                * */
                if (paymentCode.equals("ca", true)) {
                    // Appended for each selected row on every order-number result; the list is
                    // cleared only by savePayLaterObserver.
                    payLaterProductsToPay.add(it)
                    if (previousPayLaterOrderNo.isEmpty()) {
                        skuList.append(it.prodCode + ";" + it.desiredQuantity + ";" + it.categoryId + ";" + it.priceSchemeId + "|")
                    } else {
                        /*
                        * PP1000001;1;1;T;orderNoPrevious|PP1000002;2;1;T;orderNoPrevious
                        * */
                        skuList.append(it.prodCode + ";" + it.desiredQuantity + ";"
                                + it.categoryId + ";" + it.priceSchemeId + ";" + previousPayLaterOrderNo + "|")
                    }

                } else {
                    /*
                    * PP1000001;30.00;1|PP1000002;50.00;2
                    * */
                    skuList.append(it.prodCode + ";" + it.priceWithoutTax + ";" + it.desiredQuantity + "|")
                }
            }
        }
        if (!hasOrderNo)
            VconApi.reservedOrder = ""

        orderNumber = orderNumberResult
        val skuListFormat = skuList.toString().removeSuffix("|")
        // The same "ca" test as in the loop decides whether the SKU string goes to savePayLater or
        // to getTotalPayable.
        if (paymentCode.equals("ca", true)) {
            viewModelPayments.savePayLater(orderNumber, skuListFormat)
        } else {
            viewModelCheckout.getTotalPayable(orderNumber, skuListFormat)
        }
    }

    private val totalPayableObserver = Observer<GetTotalPayable2Table> { totalPayableTable ->
        if (totalPayableTable != null) {
            totalPayable = totalPayableTable.totalAmount.toString()
            tax = totalPayableTable.tax.toString()
            // Reads the donation text last set by donationAmountChecker, setupCheckout or the
            // checkbox listener.
            donation = requireView().findViewById<EditText>(R.id.donationAmountValue).text.toString()

            // A null discount shows as "-0.00"; amounts use US grouping, so 1234.5 becomes
            // "1,234.50".
            val totalDiscount = String.format(Locale.US, "%,.2f", (totalPayableTable.discount ?: 0.0))
            val discount = "-$totalDiscount"
            val subtotal = String.format(Locale.US, "%,.2f", totalPayableTable.subTotal)
            // The donation is added to the server total; for example 100.0 plus "5" gives
            // "105.00".
            val totalAmount = String.format(Locale.US, "%,.2f", (totalPayableTable.totalAmount!! + donation.toDouble()))
            val donationConvert = String.format(Locale.US, "%,.2f", donation.toDouble())
            showDialog(subtotal, discount, totalAmount, donationConvert)
        }
    }

    /**
     * The Boolean value is not read; every emission hides the loader and starts
     * ActivityPaymentTransaction with the stored checkout fields.
     */
    private val productAvailabilityObserver = Observer<Boolean> {
        viewModelCheckout.liveLoading.postValue(false)

        Intent(requireActivity(), ActivityPaymentTransaction::class.java).apply {
            putExtra("ORDER_NUMBER", orderNumber)
            putExtra("PAYABLE", totalPayable)
            putExtra("RF_DONATION", donation)
            putExtra("VAT", tax)
            putExtra("PAYMENT_CODE", paymentCode)
        }.also {
            startActivity(it)
        }
    }

    companion object {
        const val TAG: String = "FRAGMENT_TO_PAY"

        /**
         * The extra keys for the payment method's code and description, and the request and result
         * codes 21 and 22 that onActivityResult checks.
         */
        val PAYMENT_CODE = "PAYMENT_CODE"
        val PAYMENT_DESC = "PAYMENT_DESC"
        val REQUEST_CODE = 21
        val RESULT_CODE = 22

        fun newInstance() = FragmentToPay()
    }
}
