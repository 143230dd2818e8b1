/*
 * Shows a feedback text field. When the send item in the host activity's toolbar is tapped, it
 * appends device details to the typed text and passes the result to ViewModelFeedback. The view
 * model reports success through a LiveData; the fragment observes it, shows a confirmation and
 * clears the field. The view must already be inflated when onActivityCreated runs, because both
 * the observer and the click handler read views from it.
 */
package com.pridelor.vcon.ui.feedback

import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.pridelor.vcon.App
import com.pridelor.vcon.R
import com.pridelor.vcon.base.BaseFragment
import com.pridelor.vcon.observer.TimedOutObserver

import kotlinx.android.synthetic.main.fragment_feedback.view.*

import org.kodein.di.generic.instance

class FragmentFeedback : BaseFragment() {
    companion object {
        val TAG: String = "FRAGMENT_FEEDBACK"

        fun newInstance() = FragmentFeedback()
    }

    private val sharedPreferences: SharedPreferences by instance()
    private lateinit var viewModel: ViewModelFeedback

    /**
     * Acts only on true; a false value leaves the typed text in place.
     */
    private val sendFeedbackObserver = Observer<Boolean> {
        if (it) {
            showAlertDialogFragment(getString(R.string.successful_feedback))

            view!!.textFeedback.setText("")
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (requireActivity().application as App).firebaseTrackScreen(requireActivity(), "FragmentFeedback")

        viewModel = ViewModelProvider(this).get(ViewModelFeedback::class.java)
        // Using the view lifecycle owner ties both observers to the fragment's view, so they stop
        // receiving updates once that view is destroyed.
        viewModel.liveSuccessfulSendFeedback.observe(this.viewLifecycleOwner, sendFeedbackObserver)
        viewModel.timedOut.observe(this.viewLifecycleOwner, TimedOutObserver(requireActivity()))

        // The toolbar lives in the host activity and uses that module's resources
        val toolbar = activity?.findViewById<Toolbar>(net.qnet.vcon.R.id.toolbar)
        toolbar?.let {
            val menuItem = it.menu?.findItem(R.id.msgSend)
            menuItem?.setOnMenuItemClickListener {
                // Clears any error left by an earlier empty attempt before the text is checked
                // again.
                view!!.textInputFeedback.isErrorEnabled = false
                val text = view!!.textFeedback.text.toString()
                if (text.isNotEmpty()) {
                    // Example: "Hi" typed on an SDK 30 device becomes "Hi [sent from: BRAND MODEL
                    // / 30 / VCON Mobile 2.1.0]", with the device's real brand and model filled
                    // in.
                    var sb = StringBuilder(text)
                    sb.append(" [sent from: ")
                    sb.append(Build.BRAND)
                    sb.append(" ")
                    sb.append(Build.MODEL)
                    sb.append(" / ")
                    sb.append(Build.VERSION.SDK_INT)
                    sb.append(" / VCON Mobile ")
                    sb.append("2.1.0")
                    sb.append("]")
                    viewModel.sendFeedback(sb.toString())
                } else {
                    view!!.textInputFeedback.isErrorEnabled = true
                    view!!.textInputFeedback.error = getString(R.string.msg_input_required)
                }
                // Returning false leaves the click unconsumed, so the platform's normal menu-item
                // handling still runs.
                false
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_feedback, container, false)
    }
}
