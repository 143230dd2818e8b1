/*
 * Lets the user pay with several e-cards. Each number and PIN is sent to the shared view model for
 * validation, and valid cards come back through liveEcardValidity. The observers keep the ordered
 * card list in liveEcards and the amount still due in liveEcardPayable consistent with each card's
 * payable, which is the amount outstanding when that card was applied. A card removed through
 * liveRemovedEcard makes the fragment spread the full total over the remaining cards again, in
 * list order.
 */
package com.pridelor.vcon.ui.paymentoptions

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pridelor.vcon.App
import com.pridelor.vcon.R
import com.pridelor.vcon.adapter.EcardPaymentAdapter
import com.pridelor.vcon.base.BaseActivity
import com.pridelor.vcon.base.BaseFragment
import com.pridelor.vcon.observer.TimedOutObserver
import com.pridelor.vcon.ui.ActivityPaymentOptions
import org.kodein.di.generic.instance
import java.util.ArrayList
import java.util.Locale

class FragmentECard : BaseFragment() {
    private val sharedPreferences: SharedPreferences by instance()
    lateinit var eCardAdapter: EcardPaymentAdapter
    private lateinit var viewModel: ViewModelPaymentOptions

    private var rfDonated: Int? = 0
    private var payable: Double? = 0.0
    /**
     * Holds the validity result the view model already had before this fragment subscribed. That
     * same object is replayed on subscription and must not add a card a second time.
     */
    private var staleEcardValidity: Pair<Boolean, DataECard>? = null

    private val eCardValidityObserver: Observer<Pair<Boolean, DataECard>> =
        Observer { result ->
            val (validity, dataECard) = result
            // The result is compared by reference, so a new validation with equal contents is
            // still accepted.
            if (validity && result !== staleEcardValidity) {
                val list = ArrayList<DataECard>()
                list.addAll(eCardAdapter.list)
                // The card is applied to whatever is still due. With 100 due and a balance of 30,
                // its payable becomes 100, 70 is posted as the new amount due and the card pays
                // 30.
                dataECard.payable = viewModel.liveEcardPayable.value ?: 0.0
                list.add(dataECard)
                viewModel.liveEcardPayable.postValue(dataECard.remainingPayable)
                viewModel.liveEcards.postValue(list)
            }
        }

    private val eCardPayableObserver: Observer<Double> =
        Observer { view?.findViewById<TextView>(R.id.totalPayableDue)?.text = String.format(Locale.US, "%,.2f", it) }

    private val eCardPayableAmountObserver: Observer<List<DataECard>> = Observer {
        // Sums amountPaid over every card in the list, so an empty list shows 0.00 paid.
        var total = 0.0
        if (it.isNotEmpty()) {
            for (dataECard in it) {
                total += dataECard.amountPaid
            }
        }
        view!!.findViewById<TextView>(R.id.totalPaid).text = String.format(Locale.US, "%,.2f",total)
    }

    private val eCardRemovalObserver: Observer<DataECard> = Observer {
        viewModel.releaseEcard(it)
        val list = ArrayList<DataECard>()
        // Rebuilds the full total from the amount due, the removed card's share and the listed
        // cards' shares. Then each listed card in turn is given what is still owed. For example,
        // with 100 total, 0 due, B removed after paying 50, and A (balance 30) and C (balance 40)
        // listed: the total is 100. A gets payable 100 and pays 30. C gets payable 70 and pays 40.
        // So 30 is posted as due.
        var total = (viewModel.liveEcardPayable.value ?: 0.0) + it.amountPaid
        list.addAll(eCardAdapter.list)
        for (dataECard in list) {
            total += dataECard.amountPaid
        }
        var stillOwed = total
        for (dataECard in list) {
            dataECard.payable = stillOwed
            // amountPaid is read after payable is reassigned, so it reflects the card's new share.
            stillOwed -= dataECard.amountPaid
        }
        viewModel.liveEcards.postValue(list)
        viewModel.liveEcardPayable.postValue(stillOwed)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (requireActivity().application as App).firebaseTrackScreen(requireActivity(), "FragmentQCard")

        rfDonated = (activity as ActivityPaymentOptions).donation
        payable = (activity as ActivityPaymentOptions).payable

        viewModel = ViewModelProvider(requireActivity()).get(ViewModelPaymentOptions::class.java)
        viewModel.timedOut.observe(viewLifecycleOwner, TimedOutObserver(requireActivity()))
        // This must be read before the observe call below, because that call delivers the current
        // value once the view is active.
        staleEcardValidity = viewModel.liveEcardValidity.value
        viewModel.liveEcardValidity.observe(viewLifecycleOwner, eCardValidityObserver)
        viewModel.liveRemovedEcard.observe(viewLifecycleOwner, eCardRemovalObserver)
        viewModel.liveEcardPayable.observe(viewLifecycleOwner, eCardPayableObserver)
        viewModel.liveEcards.observe(viewLifecycleOwner, eCardPayableAmountObserver)
        // Throws if the activity has no payable or donation value.
        val totalPayable = payable!! + rfDonated!!
        // The amount due is reset to the full total only when no cards are applied yet. Returning
        // with cards already listed keeps the reduced amount.
        if (viewModel.liveEcards.value.isNullOrEmpty()) {
            viewModel.liveEcardPayable.postValue(totalPayable)

            // postValue is applied later, so show the posted amount directly
            view!!.findViewById<TextView>(R.id.totalPayableDue).text = String.format(Locale.US, "%,.2f", totalPayable)
        }

        view!!.findViewById<ImageView>(R.id.infoBtn).setOnClickListener {
            showAlertDialogFragment(getString(R.string.ecard_reminder))
        }
        // The adapter gets the shared card list and the removal LiveData that eCardRemovalObserver
        // listens to.
        eCardAdapter = EcardPaymentAdapter(requireActivity() as BaseActivity, viewModel.liveEcards, viewModel.liveRemovedEcard)
        // As in ActivityPaymentTransaction: both fields must be filled, and they are cleared once
        // the card is sent for validation.
        view!!.findViewById<Button>(R.id.btnAddEcard).setOnClickListener {
            val number = view!!.findViewById<EditText>(R.id.textQCardNumberValue)
            val pin = view!!.findViewById<EditText>(R.id.textQCardPinValue)
            if (number.text.isNotEmpty() && pin.text.isNotEmpty()) {
                viewModel.validateEcard(DataECard(number.text.toString(), pin.text.toString()))
                number.setText("")
                pin.setText("")
            } else {
                showAlertDialogFragment(getString(R.string.msg_input_required))
            }
        }
        view!!.findViewById<RecyclerView>(R.id.recyclerEcards).adapter = eCardAdapter
        // The card list is laid out vertically in the order the cards were applied.
        view!!.findViewById<RecyclerView>(R.id.recyclerEcards).layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_payment_ecard, container, false)
    }

    companion object {
        val TAG = "FRAGMENT_ECARD"
        val ECARD_REMINDER = "ECARD_REMINDER"
        fun newInstance() = FragmentECard()
    }
}
