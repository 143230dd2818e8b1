/*
 * Shows an update prompt whose button opens a store page in another app. The address comes from an
 * optional intent extra, with a built-in store address as the fallback. It is fixed once in
 * onCreate and read later by the click listener, and back presses are ignored.
 */
package com.pridelor.vcon.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button

import com.pridelor.vcon.App
import com.pridelor.vcon.R
import com.pridelor.vcon.base.BaseActivity

import java.util.Locale

class ActivityNewVersion : BaseActivity() {

    companion object {
        const val STORE_URL = "STORE_URL"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_version)

        // Firebase report
        (application as App).firebaseTrackScreen(this, "ActivityNewVersion")

        var url = "https://play.google.com/store/apps/details?id=net.qnet.vcon"

        try {
            intent.getStringExtra(STORE_URL)?.let {
                val extraText = it.toString()
                // The same rule as for messages applies here: a missing, empty or case-insensitive
                // "null" extra keeps the built-in address.
                if(extraText.isNullOrEmpty() == false && extraText.lowercase(Locale.ROOT) != "null")
                    url = extraText
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        findViewById<Button>(R.id.buttonUpdate).setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            val chooserIntent = Intent.createChooser(intent, getString(R.string.msg_update_qnet_mobile))

            // The chooser opens only when some installed app can handle the plain view intent;
            // otherwise the tap does nothing, which avoids the exception startActivity throws when
            // no app can handle an intent.
            if(intent.resolveActivity(packageManager) != null)
                startActivity(chooserIntent)
        }
    }

    override fun onBackPressed() {

    }
}
