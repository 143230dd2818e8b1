/*
 * Builds the Q-account payment form from a payment-options ViewModel shared at activity scope, so
 * the total, donation and validation method are whatever other screens of that activity stored
 * there. onActivityCreated fetches that ViewModel, shows the payable total, and sets up the
 * security-question block. It does this once for the current validation method and again on every
 * later change. The enclosing screen reads the entered PIN, token, answer and sequence through the
 * public getters, which read the fields at call time and so work only while the view exists.
 */
package com.pridelor.vcon.ui.paymentoptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.pridelor.api.data.vcon.validationmethod.ValidationMethodTable
import com.pridelor.vcon.App
import com.pridelor.vcon.R
import com.pridelor.vcon.base.BaseFragment
import com.pridelor.vcon.observer.TimedOutObserver
import java.util.Locale

class FragmentQAccount : BaseFragment() {

    companion object {
        val TAG = "FRAGMENT_QACCOUNT"
        fun newInstance() : FragmentQAccount{
            return FragmentQAccount()
        }
    }

    /**
     * Assigned only in onActivityCreated; setupValidation and the observer both read it, so
     * touching it earlier throws.
     */
    lateinit var viewModel: ViewModelPaymentOptions


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (requireActivity().application as App).firebaseTrackScreen(requireActivity(), "FragmentQAccount")

        // Keyed to the activity, so this is the same instance that the activity's other fragments
        // read and write.
        viewModel = ViewModelProvider(requireActivity()).get(ViewModelPaymentOptions::class.java)


        // Both observers use viewLifecycleOwner, so they stop receiving updates once this
        // fragment's view is destroyed.
        viewModel.timedOut.observe(viewLifecycleOwner, TimedOutObserver(requireActivity()))

        viewModel.liveValidationMethod.observe(viewLifecycleOwner, validationMethodObserver)

        // Locale.US fixes the separators, so 1234.5 shows as "1,234.50" on any device; a missing
        // total shows as "0.00". The donation is added, as the Q-account charge adds it.
        requireView().findViewById<TextView>(R.id.textTotalPayableQAccount).text = String.format(Locale.US,"%,.2f", (viewModel.liveTotalPayable.value ?: 0.00) + (viewModel.liveDonation.value ?: 0))

        // Applies the value already held, so the form matches it before any change arrives.
        setupValidation()


    }


    /**
     * Methods "0" and "1" hide the security block, and "2" shows it and labels the three sequence
     * boxes. Any other value leaves the visibility as it was. Example: securityWord "3,1,5" takes
     * ordinal_array entries 2, 0 and 4. For "2", securityWord must hold at least three
     * comma-separated integers from 1 to the array length, or the lookup throws.
     */
    private val validationMethodObserver = Observer<ValidationMethodTable> { validationMethodTable ->

        when(validationMethodTable.method){

            "0" -> {
                requireView().findViewById<ConstraintLayout>(R.id.layoutSecurityQuestion).visibility = View.GONE
            }

            "1" -> {
                requireView().findViewById<ConstraintLayout>(R.id.layoutSecurityQuestion).visibility = View.GONE
            }

            "2" -> {
                requireView().findViewById<ConstraintLayout>(R.id.layoutSecurityQuestion).visibility = View.VISIBLE
                // securityWord holds comma-separated 1-based positions used to pick the ordinal hints
                requireView().findViewById<EditText>(R.id.textSequence01).hint = resources.getStringArray(R.array.ordinal_array)[validationMethodTable.securityWord?.splitToSequence(",")?.elementAt(0)!!.toInt() -1]
                requireView().findViewById<EditText>(R.id.textSequence02).hint = resources.getStringArray(R.array.ordinal_array)[validationMethodTable.securityWord?.splitToSequence(",")?.elementAt(1)!!.toInt() -1]
                requireView().findViewById<EditText>(R.id.textSequence03).hint = resources.getStringArray(R.array.ordinal_array)[validationMethodTable.securityWord?.splitToSequence(",")?.elementAt(2)!!.toInt() -1]
            }
        }
    }

    /**
     * Uses the same mapping as validationMethodObserver but reads the current LiveData value; a
     * null value or method matches no branch and changes nothing.
     */
    fun setupValidation(){
        when(viewModel.liveValidationMethod.value?.method){

            "0" -> {
                requireView().findViewById<ConstraintLayout>(R.id.layoutSecurityQuestion).visibility = View.GONE
            }

            "1" -> {
                requireView().findViewById<ConstraintLayout>(R.id.layoutSecurityQuestion).visibility = View.GONE
            }

            "2" -> {
                requireView().findViewById<ConstraintLayout>(R.id.layoutSecurityQuestion).visibility = View.VISIBLE
                requireView().findViewById<EditText>(R.id.textSequence01).hint = resources.getStringArray(R.array.ordinal_array)[viewModel.liveValidationMethod.value?.securityWord?.splitToSequence(",")?.elementAt(0)!!.toInt() -1]
                requireView().findViewById<EditText>(R.id.textSequence02).hint = resources.getStringArray(R.array.ordinal_array)[viewModel.liveValidationMethod.value?.securityWord?.splitToSequence(",")?.elementAt(1)!!.toInt() -1]
                requireView().findViewById<EditText>(R.id.textSequence03).hint = resources.getStringArray(R.array.ordinal_array)[viewModel.liveValidationMethod.value?.securityWord?.splitToSequence(",")?.elementAt(2)!!.toInt() -1]
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_payment_qaccount, container, false)
    }

    /**
     * Returns the raw PIN text, possibly empty, with no trimming or checks.
     */
    fun getPin() : String{
        return requireView().findViewById<EditText>(R.id.textPin).text.toString()
    }
    fun getTokenCode() : String{
        return requireView().findViewById<EditText>(R.id.textToken).text.toString()
    }
    fun getSecurityAnswer() : String{
        return requireView().findViewById<EditText>(R.id.textSecurityAnswer).text.toString()
    }
    /**
     * Joins the three boxes with no separator: "a", "" and "c" give "ac", so an empty box shifts
     * the later characters.
     */
    fun getSecuritySequence() : String{
        val sequence = requireView().findViewById<EditText>(R.id.textSequence01).text
        val sequenceB = requireView().findViewById<EditText>(R.id.textSequence02).text
        val sequenceC = requireView().findViewById<EditText>(R.id.textSequence03).text
        return "$sequence$sequenceB$sequenceC"
    }


}
