/*
 * Builds a plain Dialog that wraps the progress_dialog layout but does not show it, leaving show
 * and dismiss to the caller. The dialog cannot be cancelled, and its window background is
 * transparent, so only the spinner is visible.
 */
package com.pridelor.vcon.ui.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.ProgressBar

import com.pridelor.vcon.R

/**
 *here we create ProgressDialog
 */

class ProgressDialog {

    fun progressDialog(context: Context): Dialog {
        val dialog = Dialog(context)
        val view = LayoutInflater.from(context).inflate(R.layout.progress_dialog, null)
        val progressBar = view.findViewById<ProgressBar>(R.id.progressBar)
        // With MULTIPLY, each colour channel of the drawable is multiplied by white's full value,
        // so the spinner keeps its original colours.
        progressBar.indeterminateDrawable.setColorFilter(
            Color.WHITE,
            PorterDuff.Mode.MULTIPLY
        )
        dialog.setContentView(view)
        dialog.setCancelable(false)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }


}
