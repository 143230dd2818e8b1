/*
 * Sends a user feedback message through the injected API client. The call comes back as an RxJava
 * Single of the raw Response paired with a Result that holds the decoded SendFeedbackResp or a
 * FuelError.
 */
package com.pridelor.vcon.repo

import android.app.Application

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.rx.rx_responseObject
import com.github.kittinunf.result.Result
import com.pridelor.api.VconApi
import com.pridelor.api.data.vcon.feedback.SendFeedbackResp

import io.reactivex.Single

import org.kodein.di.KodeinAware
import org.kodein.di.KodeinTrigger
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class FeedbackRepository(application: Application) : KodeinAware {
    override val kodein by kodein(application)
    override val kodeinTrigger: KodeinTrigger = KodeinTrigger()

    init {
        kodeinTrigger.trigger()
    }

    private val api: VconApi by instance()

    /**
     * The message goes to the API unchanged, and decoding uses SendFeedbackResp's own
     * deserializer.
     */
    fun sendFeedback(message: String): Single<Pair<Response, Result<SendFeedbackResp, FuelError>>> {
        return api.sendFeedback(message).rx_responseObject(SendFeedbackResp.SendFeedbackRespDeserializer())

    }

}
