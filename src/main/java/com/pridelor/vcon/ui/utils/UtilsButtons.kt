package com.pridelor.vcon.ui.utils

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.Slide
import androidx.transition.TransitionManager
import com.pridelor.vcon.R

/**
 * Helpers for the collapsible sections and the semi-round buttons.
 */
object UtilsButtons {

    // Shows or hides view inside parent at once (callers read the visibility on the next line),
    // animating the change with a slide from the top.
    fun slideView(parent: ConstraintLayout, view: View, show: Boolean) {
        // The transition has to begin before the visibility changes, or the change is not
        // animated.
        TransitionManager.beginDelayedTransition(parent, Slide(Gravity.TOP))
        view.visibility = if (show) View.VISIBLE else View.GONE
    }

    // Turns the chevron up when its section is expanded, down when collapsed.
    fun rotateImage(image: ImageView, expanded: Boolean) {
        // The rotation is absolute, so calling this twice with the same flag leaves the chevron
        // where it is.
        image.animate().rotation(if (expanded) 180f else 0f).start()
    }

    fun enableSemiRoundNavyBlue(enabled: Boolean, button: TextView) {
        button.isEnabled = enabled
        if (enabled) {
            button.setBackgroundResource(R.drawable.button_semi_round_navy_blue)
        } else {
            button.setBackgroundResource(R.drawable.button_semi_round_disabled_2)
        }
    }
}
