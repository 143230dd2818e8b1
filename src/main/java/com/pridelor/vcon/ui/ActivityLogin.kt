package com.pridelor.vcon.ui

import android.os.Bundle

import com.pridelor.api.VconApi
import com.pridelor.vcon.App
import com.pridelor.vcon.R
import com.pridelor.vcon.base.BaseActivity
import com.pridelor.vcon.ui.login.FragmentLogin
import com.pridelor.vcon.ui.utils.Utils

import org.kodein.di.generic.instance

class ActivityLogin: BaseActivity() {
    val api : VconApi by instance()

    companion object {

        val TIMED_OUT : String = "TIMED_OUT"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        // Firebase report
        (application as App).firebaseTrackScreen(this, "ActivityLogin")

        // Transparent page
        Utils.transparentPage(this)

        // The extra's value is ignored; its mere presence, even an empty string, shows the
        // session-timeout alert.
        intent.getStringExtra(TIMED_OUT)?.let {

            showAlertDialog(getString(R.string.msg_session_timeout))
        }

        // Uses add, not replace, and runs only on a fresh start, so a recreated activity keeps
        // its restored login fragment.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(net.qnet.vcon.R.id.fragmentContainer, FragmentLogin()).commit()
        }
    }

    /**
     * Left empty so Back cannot leave the login screen.
     */
    override fun onBackPressed() {

    }
}
