/*
 * Sends a feedback message through FeedbackRepository on an IO thread. It publishes true to
 * liveSuccessfulSendFeedback only when the call, the response and its table1 field all pass their
 * checks. The result arrives off the main thread, so each LiveData update here uses postValue.
 */
package com.pridelor.vcon.ui.feedback

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.pridelor.vcon.base.BaseViewModel
import com.pridelor.vcon.repo.FeedbackRepository

import io.reactivex.schedulers.Schedulers

import org.kodein.di.KodeinAware

class ViewModelFeedback(application: Application) :
    BaseViewModel(application),
    KodeinAware {

    /**
     * Property initializers and init blocks run in declaration order, so this trigger fires before
     * the repository below is created.
     */
    init {
        kodeinTrigger.trigger()
    }

    val repository: FeedbackRepository = FeedbackRepository(application)

    val liveSuccessfulSendFeedback = MutableLiveData<Boolean>()

    fun sendFeedback(message: String) {
        liveLoading.postValue(true)
        compositeDisposable
            .add(repository.sendFeedback(message)
                    .subscribeOn(Schedulers.io())
                    .subscribe { result, throwable ->
                        if (hasNoThrowable(throwable)) {
                            // result.second is split into the response and a Fuel error. Each
                            // nested check must pass before the next one is reached.
                            val (resp, fuelError) = result.second
                            if (hasNoFuelError(fuelError)) {
                                if (hasNoResults(resp?.results)) {
                                    if (resp?.table1 != null) {
                                        liveSuccessfulSendFeedback.postValue(true)
                                    } else {
                                        showDefaultError()
                                    }
                                }
                            }
                        }
                    })
    }
}
