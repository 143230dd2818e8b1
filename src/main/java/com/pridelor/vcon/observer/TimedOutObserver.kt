/*
 * Sends the user to ActivityLogin on each emitted string, passing it under the
 * ActivityLogin.TIMED_OUT key even when it is null.
 */
package com.pridelor.vcon.observer

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import com.pridelor.vcon.ui.ActivityLogin

class TimedOutObserver(val context: Context) : Observer<String>
{
    override fun onChanged(t: String?)
    {
        val intent = Intent(context, ActivityLogin::class.java)
        intent.putExtra(ActivityLogin.TIMED_OUT, t)
        context.startActivity(intent)
    }
}
