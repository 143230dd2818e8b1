/*
 * Base activity for the app that takes its Kodein container from the closest enclosing scope and
 * fires the Kodein trigger once the activity is created. It disposes its Rx subscriptions in
 * onDestroy and offers a one-button alert helper.
 */
package com.pridelor.vcon.base

import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import io.reactivex.disposables.CompositeDisposable

import org.kodein.di.KodeinAware
import org.kodein.di.KodeinTrigger
import org.kodein.di.android.closestKodein

open class BaseActivity : AppCompatActivity(), KodeinAware {
    override val kodein by closestKodein()
    override val kodeinTrigger: KodeinTrigger = KodeinTrigger()
    private val disposables: CompositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resolves the injected properties that were waiting on this trigger, so they are ready
        // before subclasses use them.
        kodeinTrigger.trigger()
    }

    override fun onDestroy() {
        super.onDestroy()

        disposables.dispose()
    }


    fun showAlertDialog(message: String) {
        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ ->

            }
            .show()
    }

}
