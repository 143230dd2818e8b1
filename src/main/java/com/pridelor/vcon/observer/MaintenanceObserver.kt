/*
 * Starts ActivityMaintenance on every emission. A non-null result passes its displayMessage as
 * MAINTENANCE_MESSAGE, and a null one still opens the screen with no message.
 */
package com.pridelor.vcon.observer

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import com.pridelor.api.base.BaseResults
import com.pridelor.vcon.ui.ActivityMaintenance

class MaintenanceObserver(val context: Context) : Observer<BaseResults?>
{
    override fun onChanged(results: BaseResults?)
    {
        val intent = Intent(context, ActivityMaintenance::class.java)
        if (results != null) intent.putExtra("MAINTENANCE_MESSAGE", results.displayMessage.toString())
        context.startActivity(intent)
    }
}
