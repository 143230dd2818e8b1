package com.pridelor.vcon

import android.app.Activity
import android.content.Intent

import com.pridelor.vcon.ui.ActivitySplash

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start command (see README): starts the gateway stand-in and the launcher activity, follows
 * the screens it opens until one stays, and prints that screen and its visible texts.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    /**
     * A single run that prints the screen the app settles on; it asserts nothing.
     */
    @Test
    fun start() {
        val gateway = startGateway()
        var activity: Activity = Robolectric.buildActivity(ActivitySplash::class.java).setup().get()
        while (true) {
            var next: Intent? = null
            try {
                // Five seconds with no new start counts as settled. waitFor then fails through
                // check, which throws IllegalStateException.
                waitFor(5) { next = shadowOf(activity).nextStartedActivity; next != null }
            } catch (settled: IllegalStateException) {
                break
            }
            // An intent with no component class cannot be built here, so the last built screen is
            // the one printed.
            val name = next!!.component?.className ?: break
            val screen = Class.forName(name).asSubclass(Activity::class.java)
            activity = Robolectric.buildActivity(screen, next).setup().get()
        }
        println("Screen: ${activity.javaClass.simpleName}")
        visibleTexts(activity.window.decorView).forEach { println("  $it") }
        gateway.stop()
    }
}
