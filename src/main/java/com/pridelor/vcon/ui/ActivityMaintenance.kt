/*
 * Shows a full-screen maintenance notice and keeps the user on it. The notice text comes from an
 * optional intent extra, and the bundled message is used when the extra is absent or unusable.
 */
package com.pridelor.vcon.ui

import android.os.Bundle
import android.widget.TextView

import com.pridelor.vcon.App
import com.pridelor.vcon.R
import com.pridelor.vcon.base.BaseActivity

import java.util.Locale

class ActivityMaintenance : BaseActivity() {

    companion object {
        const val MAINTENANCE_MESSAGE = "MAINTENANCE_MESSAGE"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maintenance)

        // Firebase report
        (application as App).firebaseTrackScreen(this, "ActivityMaintenance")

        var message = getString(R.string.msg_maintenance)

        try {
            intent.getStringExtra(MAINTENANCE_MESSAGE)?.let {
                val extraText = it.toString()
                // A missing or empty extra, or the literal text "null" in any letter case such as
                // "NULL", leaves the default message in place.
                if(extraText.isNullOrEmpty() == false && extraText.lowercase(Locale.ROOT) != "null")
                    message = extraText
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        findViewById<TextView>(R.id.textMaintenance).text = message
    }

    /**
     * This override does not call super, so the back key does not close the screen.
     */
    override fun onBackPressed() {

    }
}
