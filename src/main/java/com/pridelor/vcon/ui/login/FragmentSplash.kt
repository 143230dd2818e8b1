/*
 * Shows the splash screen, checks the app version, and then opens the login activity. When the
 * view is created, it gets its own ViewModelLogin, attaches observers for the timeout,
 * forced-update, maintenance and version-check results, and then starts the version check. A
 * non-null version result waits two seconds, switches to the main thread, opens ActivityLogin and
 * finishes the current activity. A null result shows the default error dialog instead. The timer
 * subscription goes into the inherited disposables so it can be disposed with the others.
 */
package com.pridelor.vcon.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.pridelor.api.data.vcon.version.VersionCheckTable1
import com.pridelor.vcon.App
import com.pridelor.vcon.R
import com.pridelor.vcon.base.BaseFragment
import com.pridelor.vcon.observer.ForcedUpdateObserver
import com.pridelor.vcon.observer.MaintenanceObserver
import com.pridelor.vcon.observer.TimedOutObserver
import com.pridelor.vcon.ui.ActivityLogin
import com.pridelor.vcon.ui.utils.Utils

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

class FragmentSplash : BaseFragment() {

    private lateinit var viewModel: ViewModelLogin


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_splash, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity().application as App).firebaseTrackScreen(
                requireActivity(),
                "FragmentSplash"
        )

        viewModel = ViewModelProvider(this).get(ViewModelLogin::class.java)


        // Each of these observers gets the activity, so it can act on its own state without going
        // through this fragment.
        viewModel.timedOut.observe(viewLifecycleOwner, TimedOutObserver(requireActivity()))
        viewModel.forcedUpdate.observe(viewLifecycleOwner, ForcedUpdateObserver(requireActivity()))
        viewModel.maintenanced.observe(viewLifecycleOwner, MaintenanceObserver(requireActivity()))
        viewModel.liveVersionCheck.observe(viewLifecycleOwner, versionCheckObserver)

        // The check starts only after all four observers are attached to the view lifecycle.
        viewModel.checkVersion()
    }


    /**
     * The result may be null, so each case is handled on its own branch.
     */
    private val versionCheckObserver = Observer<VersionCheckTable1> {
        if (it != null) {
            // The delay runs on the timer's scheduler and is moved to the main thread before the
            // activity is started.
            disposables.add(
                    Single.timer(2, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { _ ->
                                activity?.startActivity(Intent(activity, ActivityLogin::class.java))
                                // Finishing removes the splash activity, so pressing back from the
                                // login screen does not return here. The safe calls do nothing if
                                // the fragment has been detached.
                                activity?.finish()
                            }
            )
        } else {
            // A null version result gives no route forward, so the user stays on this screen with
            // the error.
            Utils.showAlertDialogActivity(requireActivity(), getString(R.string.msg_default_error))
        }
    }

}
