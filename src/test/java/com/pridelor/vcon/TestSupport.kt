package com.pridelor.vcon

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.pridelor.vcon.ui.ActivityLogin

import com.squareup.picasso.PicassoProvider

import gateway.GatewayServer

import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the gateway stand-in on a free port of this machine and points the app's gateway setting
 * at it.
 */
fun startGateway(): GatewayServer {
    // Each test has an Application of its own, but lifecycle keeps the first one in a static
    // view model factory: drop it, so the view models get this test's Application.
    ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
        .apply { isAccessible = true }.set(null, null)
    // This host has no browser, so no custom-tabs service binds.
    shadowOf(RuntimeEnvironment.getApplication())
        .declareActionUnbindable("android.support.customtabs.action.CustomTabsService")
    // The platform starts the manifest's providers with the process; Robolectric does so on request.
    Robolectric.setupContentProvider(PicassoProvider::class.java)
    val server = GatewayServer.start(0)
    System.setProperty("vcon.gateway", server.url())
    return server
}

/**
 * Runs the main looper until [done] holds, while the app's background calls get their answers.
 */
fun waitFor(seconds: Long = 10, done: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "Timed out waiting" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

/**
 * The next activity that [activity] started, waiting for it up to [seconds].
 */
fun nextStarted(activity: Activity, seconds: Long = 10): Intent {
    var next: Intent? = null
    waitFor(seconds) {
        next = shadowOf(activity).nextStartedActivity
        next != null
    }
    return next!!
}

/**
 * The texts of the shown TextViews (buttons and fields included) under [view], in layout order.
 */
fun visibleTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/**
 * Types [irId] and [password] on the log-in screen and taps Login; returns the screen, once the
 * fields are shown.
 */
fun typeLogIn(irId: String, password: String): ActivityLogin {
    val login = Robolectric.buildActivity(ActivityLogin::class.java).setup().get()
    waitFor { login.findViewById<View>(R.id.btnLogin)?.isShown == true }
    login.findViewById<EditText>(R.id.textIrIdValue).setText(irId)
    login.findViewById<EditText>(R.id.textPasswordValue).setText(password)
    login.findViewById<View>(R.id.btnLogin).performClick()
    return login
}

/**
 * Logs a seed member (the first, unless told) in through the log-in screen; returns the intent that
 * opens the main screen.
 */
fun logIn(irId: String = "AB123456", password: String = "secret1"): Intent =
    nextStarted(typeLogIn(irId, password))

/**
 * The home page's dashboard bubble with this label, as its adapter makes it, once the menu has come.
 */
fun Activity.bubble(label: String): View {
    val grid = findViewById<GridView>(R.id.gridViewBubbleIcon)
    waitFor { (grid.adapter?.count ?: 0) > 0 }
    return (0 until grid.adapter.count).map { grid.adapter.getView(it, null, grid) }
        .first { it.findViewById<TextView>(R.id.labelBubbleIcon).text == label }
}
