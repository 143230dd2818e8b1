/*
 * Shared view-model base that turns failures into LiveData events for the UI. Each check method
 * returns true when there is nothing to report and false after posting state, so callers carry on
 * only on true. Throwables and Fuel errors are logged when a Timber tree is planted and then
 * surface the injected default message. Result objects are routed by their code to the timeout,
 * forced-update, maintenance or generic error streams. compositeDisposable is disposed in
 * onCleared, ending any subscriptions added to it.
 */
package com.pridelor.vcon.base

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.github.kittinunf.fuel.core.FuelError
import com.pridelor.api.base.BaseResults

import io.reactivex.disposables.CompositeDisposable

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.KodeinTrigger
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

import timber.log.Timber

abstract class BaseViewModel(application: Application) : AndroidViewModel(application),
    KodeinAware {
    override val kodein: Kodein by closestKodein(application)
    override val kodeinTrigger: KodeinTrigger = KodeinTrigger()
    /**
     * Looked up from Kodein by its tag the first time it is read.
     */
    open val defaultErrorMessage by instance<String>("DEFAULT_CONNECTION_ERROR_MSG")
    open val errorMessage = MutableLiveData<String>()
    open val liveLoading = MutableLiveData<Boolean>()
    open val timedOut = MutableLiveData<String>()
    open val forcedUpdate = MutableLiveData<BaseResults?>()
    open val maintenanced = MutableLiveData<BaseResults?>()
    open val compositeDisposable = CompositeDisposable()


    /**
     * Returns true only for a null throwable.
     */
    open fun hasNoThrowable(throwable: Throwable?): Boolean {
        if (throwable != null) {
            when (Timber.treeCount()) {
                0 -> {
                }

                else -> {
                    Timber.e(throwable.toString())
                }
            }
            showDefaultError()
            return false
        } else {
            return true
        }
    }

    open fun hasNoFuelError(error: FuelError?): Boolean {
        if (error != null) {
            when (Timber.treeCount()) {
                0 -> {
                }

                else -> {
                    Timber.e(error.toString())
                }
            }
            showDefaultError()
            return false
        } else {
            return true
        }
    }

    /**
     * A non-null result means the call reported a problem; null means success.
     */
    open fun <T : BaseResults?> hasNoResults(result: T?): Boolean {
        if (result != null) {
            // Codes are matched by substring, and a null code takes the fallback "-300", so it
            // lands in timedOut. A code of "1800" would skip this check but match "800" and post
            // forcedUpdate.
            if ((result.code ?: "-300").contains("-300")) {
                timedOut.postValue(result.toString())
            }else if((result.code ?: "800").contains("800")){
                forcedUpdate.postValue(result)
            }else if((result.code ?: "901").contains("901")){
                maintenanced.postValue(result)
            } else {
                // postValue lets these checks run off the main thread.
                errorMessage.postValue(result.toString())
                // Only this branch and showDefaultError clear the loading flag.
                liveLoading.postValue(false)
            }
            return false
        } else {
            return true
        }
    }

    open fun showDefaultError() {
        errorMessage.postValue(defaultErrorMessage)
        liveLoading.postValue(false)
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }
}
