/*
 * Exposes authorization requests from VconApi as RxJava Singles. Each method gets a request from
 * the api and turns it, through Fuel's rx_responseObject and the matching response deserializer,
 * into a Single. That Single pairs the raw Response with a Result holding either the parsed body
 * or a FuelError. The methods share no state beyond the injected api. Nothing here subscribes to a
 * Single or picks a scheduler, so both are left to callers.
 */
package com.pridelor.vcon.repo

import android.app.Application
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.rx.rx_responseObject
import com.github.kittinunf.result.Result
import com.pridelor.api.VconApi
import com.pridelor.api.data.vcon.authorizationcancel.CancelAuthorizationResp
import com.pridelor.api.data.vcon.authorizationverify.VerifyAuthorizationResp
import com.pridelor.api.data.vcon.authorizedirremove.RemoveAuthorizeIRResp
import com.pridelor.api.data.vcon.authorizedirs.GetAuthorizedIrsResp
import com.pridelor.api.data.vcon.authorizedorders.GetAuthorizedOrdersResp
import com.pridelor.api.data.vcon.authorizeir.AuthorizeIRResp
import com.pridelor.api.data.vcon.authorizeupdate.UpdateOrderAuthorizationResp
import com.pridelor.api.data.vcon.newirinfo.GetNewIRInfoResp
import com.pridelor.api.data.vcon.savedocument.SaveDocumentResp
import com.pridelor.vcon.room.AppDatabase
import io.reactivex.Single
import org.kodein.di.KodeinAware
import org.kodein.di.KodeinTrigger
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class AuthorizationRepository(application: Application) : KodeinAware
{
    // Resolved from the Kodein container attached to the given application, so every binding used
    // below must be declared there.
    override val kodein by kodein(application)
    override val kodeinTrigger = KodeinTrigger()

    init
    {
        kodeinTrigger.trigger()
    }

    // The source of every request built in this class; each call only adds deserialization on top.
    private val api: VconApi by instance()
    private val db: AppDatabase by instance()

    fun getAuthorizedIRs() : Single<Pair<Response, Result<GetAuthorizedIrsResp, FuelError>>>
    {
        // The Response is kept alongside the Result, so callers can read the status and headers
        // even when parsing or the request fails.
        return api.getAuthorizedIRs().rx_responseObject(GetAuthorizedIrsResp.GetAuthorizedIrsRespDeserializer())
    }

    fun getNewIRInfo(irid: String) : Single<Pair<Response, Result<GetNewIRInfoResp, FuelError>>>
    {
        return api.getNewIRInfo(irid).rx_responseObject(GetNewIRInfoResp.GetNewIRInfoDeserializer())
    }

    fun authorizeIR(irid: String) : Single<Pair<Response, Result<AuthorizeIRResp, FuelError>>>
    {
        return api.authorizeIR(irid).rx_responseObject(AuthorizeIRResp.AuthorizeIRRespDeserializer())
    }

    fun removeAuthorizedIR(id: String) : Single<Pair<Response, Result<RemoveAuthorizeIRResp, FuelError>>>
    {
        return api.removeAuthorizedIR(id).rx_responseObject(RemoveAuthorizeIRResp.RemoveAuthorizeIRRespDeserializer())
    }

    fun getAuthorizedOrdersByIR(irid: String) : Single<Pair<Response, Result<GetAuthorizedOrdersResp, FuelError>>>
    {
        return api.getAuthorizedOrdersByIR(irid).rx_responseObject(GetAuthorizedOrdersResp.GetAuthorizedOrdersRespDeserializer())
    }

    // Arguments are forwarded unchanged in this order; orderNos is passed as a single string, not
    // a list.
    fun updateOrderAuthorization(newIrid: String, orderNos: String) : Single<Pair<Response, Result<UpdateOrderAuthorizationResp, FuelError>>>
    {
        return api.updateOrderAuthorization(newIrid, orderNos).rx_responseObject(UpdateOrderAuthorizationResp.UpdateOrderAuthorizationRespDeserializer())
    }

    // Only the image URL string is sent; no file content passes through here.
    fun saveDocument(imgUrl: String) : Single<Pair<Response, Result<SaveDocumentResp, FuelError>>>
    {
        return api.saveDocument(imgUrl).rx_responseObject(SaveDocumentResp.SaveDocumentDeserializer())
    }

    fun cancelAuthorization(recordId: String) : Single<Pair<Response, Result<CancelAuthorizationResp, FuelError>>>
    {
        return api.cancelAuthorization(recordId).rx_responseObject(CancelAuthorizationResp.CancelAuthorizationRespDeserializer())
    }

    // irId and recordId are forwarded in this order and must match the api's parameter order.
    fun verifyAuthorization(irId: String, recordId: String) : Single<Pair<Response, Result<VerifyAuthorizationResp, FuelError>>>
    {
        return api.verifyAuthorization(irId, recordId).rx_responseObject(VerifyAuthorizationResp.VerifyAuthorizationRespDeserializer())
    }
}
