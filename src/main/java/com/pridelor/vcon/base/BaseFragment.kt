/*
 * Fragment version of the activity base: it takes Kodein from the closest enclosing scope and
 * triggers injection in onCreate. It disposes the public disposables bag in onDestroy, so
 * subclasses can add subscriptions tied to that lifetime, and it shows simple OK-only dialogs.
 */
package com.pridelor.vcon.base

import android.app.AlertDialog
import android.os.Bundle

import androidx.fragment.app.Fragment

import io.reactivex.disposables.CompositeDisposable

import org.kodein.di.KodeinAware
import org.kodein.di.KodeinTrigger
import org.kodein.di.android.x.closestKodein

open class BaseFragment : Fragment(), KodeinAware {
    override val kodein by closestKodein()
    override val kodeinTrigger: KodeinTrigger = KodeinTrigger()
    val disposables: CompositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        kodeinTrigger.trigger()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    fun showAlertDialogFragment(message: String) {
        // Uses the host activity as the context, so this should only be called while the fragment
        // is attached.
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ ->

            }
            .show()
    }


}
