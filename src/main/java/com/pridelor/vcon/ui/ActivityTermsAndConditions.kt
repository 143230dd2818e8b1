/*
 * Shows terms text passed in through an intent extra and reports acceptance: newActivity builds
 * the launching intent, and the OK toolbar action returns RESULT_OK before closing, while the back
 * arrow closes without setting a result.
 */
package com.pridelor.vcon.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.pridelor.vcon.App
import com.pridelor.vcon.R
import com.pridelor.vcon.base.BaseActivity

class ActivityTermsAndConditions:BaseActivity() {

    lateinit var terms:String

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        kodeinTrigger.trigger();
        setContentView(R.layout.activity_terms_and_conditions)
        (application as App).firebaseTrackScreen(this,"ActivityTermsAndConditions")

        // Reads the text under the same TERMS key that newActivity writes it to.
        terms = intent.getStringExtra(TERMS).toString()

        findViewById<TextView>(R.id.textView).text=terms
        findViewById<Toolbar>(R.id.toolbar).setTitle(R.string.terms_and_conditions)
        findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.baseline_arrow_back_white_24)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { onBackPressed() }
        findViewById<Toolbar>(R.id.toolbar).inflateMenu(R.menu.menu_ok)
        // Returns true for any item, so every menu click counts as handled, but only actionOk sets
        // a result and closes the screen.
        findViewById<Toolbar>(R.id.toolbar).setOnMenuItemClickListener {item->
            if (item.itemId == R.id.actionOk) {
                setResult(RESULT_OK)
                finish()
            }
            true
        }
    }

    companion object {

        val TERMS = "TERMS"

        val CODE = 100

        /**
         * The context may be null and is passed straight to the Intent constructor.
         */
        fun newActivity(context: Context?, terms:String): Intent {
            val intent = Intent(context, ActivityTermsAndConditions::class.java)
            intent.putExtra(TERMS, terms)
            return intent
        }
    }
}
