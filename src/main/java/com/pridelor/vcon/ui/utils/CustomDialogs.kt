/*
 * Builds AlertDialogs around inflated layouts and gives each a transparent window background, so
 * that only the layout's own shape shows. None of them can be cancelled with the back key or by
 * touching outside. The three getAlertDialog variants only build and return the dialog, leaving
 * show and dismiss to the caller, and they differ only in window gravity. The show methods each
 * inflate a fixed layout, fill in a text or an image, show the dialog and wire a button or icon to
 * dismiss it. They catch any exception and print its stack trace, so a failed inflate or view
 * lookup shows nothing instead of crashing.
 */
package com.pridelor.vcon.ui.utils

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.pridelor.vcon.R
import com.squareup.picasso.Picasso

object CustomDialogs {

    /**
     * * Returns Basic AlertDialog
     */
    fun getAlertDialog(dialogView: View, activity: Activity): AlertDialog {
        val builder = AlertDialog.Builder(activity)
        builder.setView(dialogView)
        // Not cancelable, so the dialog closes only when the caller calls dismiss.
        builder.setCancelable(false)
        val dialog = builder.create()
        // The safe call skips the background if the dialog has no window.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    /**
     * * Returns Bottom Gravity AlertDialog
     */
    fun getAlertDialogBottom(dialogView: View, activity: Activity): AlertDialog {
        val builder = AlertDialog.Builder(activity)
        builder.setView(dialogView)
        builder.setCancelable(false)
        val dialog = builder.create()
        // Pins the dialog window to the bottom edge of the screen instead of centring it.
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    /**
     * * Returns Top Gravity AlertDialog
     */
    fun getAlertDialogTop(dialogView: View, activity: Activity): AlertDialog {
        val builder = AlertDialog.Builder(activity)
        builder.setView(dialogView)
        builder.setCancelable(false)
        val dialog = builder.create()
        // Same as the bottom variant, but pins the window to the top edge.
        dialog.window?.setGravity(Gravity.TOP)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    /**
     * Simple Dialog
     */
    fun showSimpleDialog(activity: Activity, dialogMsg: String) {
        try {
            // Inflating with a null parent drops the root view's own layout parameters, so the
            // dialog decides the view's size.
            val dialogView = activity.layoutInflater.inflate(R.layout.layout_dialog_simple, null)
            val textView: TextView = dialogView.findViewById(R.id.textDialogSimple)
            val buttonOk = dialogView.findViewById<TextView>(R.id.buttonOkDialogSimple)
            textView.text = dialogMsg
            val builder = AlertDialog.Builder(activity)
            builder.setView(dialogView)
            builder.setCancelable(false)
            val dialog = builder.create()
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()
            // The listener is attached after show, and its closure holds the dialog that it
            // dismisses.
            buttonOk.setOnClickListener {
                dialog.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     *Coming Soon Dialog
     */
    fun showComingSoonDialog(activity: Activity) {
        try {
            // Unlike showComingSoonWithDateDialog, the layout's note text is left as it was
            // inflated.
            val dialogView = activity.layoutInflater.inflate(R.layout.layout_dialog_coming_soon, null)
            val buttonOk = dialogView.findViewById<TextView>(R.id.buttonOkDialogComingSoon)
            val builder = AlertDialog.Builder(activity)
            builder.setView(dialogView)
            builder.setCancelable(false)
            val dialog = builder.create()
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()
            buttonOk.setOnClickListener {
                dialog.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     *Coming Soon With Date Dialog
     */
    fun showComingSoonWithDateDialog(activity: Activity, message: String) {
        try {
            // Reuses the coming-soon layout and replaces its note text with the given message.
            val dialogView = activity.layoutInflater.inflate(R.layout.layout_dialog_coming_soon, null)
            val textView: TextView = dialogView.findViewById(R.id.textNote)
            val buttonOk = dialogView.findViewById<TextView>(R.id.buttonOkDialogComingSoon)
            textView.text = message
            val builder = AlertDialog.Builder(activity)
            builder.setView(dialogView)
            builder.setCancelable(false)
            val dialog = builder.create()
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()
            buttonOk.setOnClickListener {
                dialog.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Receipt Dialog
     */
    fun showReceiptDialog(activity: Activity, note: String) {
        try {
            val dialogView = activity.layoutInflater.inflate(R.layout.layout_dialog_receipt, null)
            val textView: TextView = dialogView.findViewById(R.id.textReceiptNote)
            val buttonOk = dialogView.findViewById<TextView>(R.id.buttonOkDialogReceipt)
            // The note passed in replaces the layout's receipt text as it is.
            textView.text = note
            val builder = AlertDialog.Builder(activity)
            builder.setView(dialogView)
            builder.setCancelable(false)
            val dialog = builder.create()
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()
            buttonOk.setOnClickListener {
                dialog.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Show IR Document Dialog
     */
    fun showDialogIRDocument(activity: Activity, url: String?) {
        try {
            val dialogView = activity.layoutInflater.inflate(R.layout.layout_dialog_ir_document, null)
            val closeIcon: ImageView = dialogView.findViewById(R.id.iconCloseDoc)
            val docImage: ImageView = dialogView.findViewById(R.id.imgDoc)
            // Picasso loads the image asynchronously, so the dialog shows the placeholder first
            // and swaps in the image once it arrives.
            Picasso.get().load(url).placeholder(R.drawable.img_image_unavailable).into(docImage)
            val builder = AlertDialog.Builder(activity)
            builder.setView(dialogView)
            builder.setCancelable(false)
            val dialog = builder.create()
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()
            // The close icon is the only way out, because the dialog cannot be cancelled.
            closeIcon.setOnClickListener {
                dialog.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
