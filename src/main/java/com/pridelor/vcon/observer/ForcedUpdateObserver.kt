/*
 * On every emission, opens ActivityNewVersion. A non-null result supplies its appUrl as the
 * STORE_URL extra; on null, the screen opens without it.
 */
package com.pridelor.vcon.observer

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import com.pridelor.api.base.BaseResults
import com.pridelor.vcon.ui.ActivityNewVersion

class ForcedUpdateObserver(val context: Context) : Observer<BaseResults?>
{
    override fun onChanged(results: BaseResults?)
    {
        val intent = Intent(context, ActivityNewVersion::class.java)
        if (results != null) intent.putExtra("STORE_URL", results.appUrl.toString())
        context.startActivity(intent)
    }
}
