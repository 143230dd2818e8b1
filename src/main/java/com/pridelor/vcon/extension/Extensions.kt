/*
 * Small Kotlin extensions for inflating layouts, formatting amounts, reading a stored id and
 * showing a string as a one-button dialog.
 */
package com.pridelor.vcon.extension

import android.app.AlertDialog
import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.pridelor.vcon.R

fun ViewGroup.inflate(layoutRes: Int, attachToRoot: Boolean = false): View {
    return LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
}

/**
 * Groups thousands and keeps two decimals in the default locale, e.g. 1234.5 gives "1,234.50"
 * under an English locale.
 */
fun Double.toCurrencyString() = String.format("%,.2f", this)

/**
 * Returns "" when the key is absent or stored as null.
 */
fun SharedPreferences.getIrId() = getString("IRID", "") ?: ""

fun String.showAsSimpleAlertDialog(context:Context){
    AlertDialog.Builder(context)
        .setMessage(this)
        .setPositiveButton(R.string.ok) { _, _ -> }
        .show()
}
