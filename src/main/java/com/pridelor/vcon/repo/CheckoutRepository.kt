/*
 * Wraps the checkout and collection calls of the injected API client as RxJava Singles, and
 * exposes the local cart rows as LiveData. Each network method hands the API's request to Fuel's
 * rx_responseObject with a deserializer for that response. Callers get the raw Response paired
 * with a Result that holds either the decoded body or a FuelError.
 */
package com.pridelor.vcon.repo

import android.app.Application

import androidx.lifecycle.LiveData

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.rx.rx_responseObject
import com.github.kittinunf.result.Result
import com.pridelor.api.VconApi
import com.pridelor.api.data.vcon.collection.CollectOrdersResp
import com.pridelor.api.data.vcon.collection.CollectedResp
import com.pridelor.api.data.vcon.collection.DisclaimerResp
import com.pridelor.api.data.vcon.ordernumber.GetNextOrderNumberResp
import com.pridelor.api.data.vcon.saveorder.SaveOrderResp
import com.pridelor.api.data.vcon.totalpayable2.GetTotalPayable2Resp
import com.pridelor.vcon.room.AppDatabase
import com.pridelor.vcon.room.entity.CartEntity

import io.reactivex.Single

import org.kodein.di.KodeinAware
import org.kodein.di.KodeinTrigger
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class CheckoutRepository(application: Application) : KodeinAware {
    /**
     * Resolves the Kodein container from the Application passed in, so dependencies come from the
     * app-wide bindings.
     */
    override val kodein by kodein(application)
    override val kodeinTrigger: KodeinTrigger = KodeinTrigger()

    init {
        kodeinTrigger.trigger()
    }

    /**
     * Both dependencies are looked up by type through Kodein's instance delegate, not passed into
     * the constructor.
     */
    private val api: VconApi by instance()
    private val db: AppDatabase by instance()

    /**
     * This is a getter, not a stored value: each read asks the cart DAO again for its live cart
     * query.
     */
    val productsInCart: LiveData<List<CartEntity>>
        get() = db.cartDao().getLiveCart()

    /**
     * The order number is fetched on its own, and the other checkout calls then take it as a
     * String argument.
     */
    fun getNextOrderNumber(): Single<Pair<Response, Result<GetNextOrderNumberResp, FuelError>>> {
        return api.getNextOrderNumber().rx_responseObject(GetNextOrderNumberResp.GetNextOrderNumberRespDeserializer())
    }

    fun getTotalPayable(orderNum: String, payableList: String): Single<Pair<Response, Result<GetTotalPayable2Resp, FuelError>>> {
        return api.getTotalPayable2(orderNum, payableList).rx_responseObject(GetTotalPayable2Resp.GetTotalPayable2RespDeserializer())
    }

    /**
     * The availability check is decoded with the save-order deserializer, so its result type is
     * SaveOrderResp.
     */
    fun checkOrderAvailability(orderNumber: String, orderList: String, pickupDate: String, donationAmount: String): Single<Pair<Response, Result<SaveOrderResp, FuelError>>> {
        return api.checkOrderAvailability(orderNumber, orderList, pickupDate, donationAmount).rx_responseObject(SaveOrderResp.SaveOrderRespDeserializer())
    }

    fun collectOrders(orderNum: String): Single<Pair<Response, Result<CollectOrdersResp, FuelError>>> {
        return api.collectOrders(orderNum).rx_responseObject(CollectOrdersResp.CollectOrdersRespDeserializer())
    }

    fun getDisclaimers(): Single<Pair<Response, Result<DisclaimerResp, FuelError>>> {
        return api.getCollectionDisclaimers().rx_responseObject(DisclaimerResp.DisclaimerRespDeserializer())
    }

    /**
     * Pick-up status shares CollectOrdersResp and its deserializer with collectOrders, so both
     * decode to the same shape.
     */
    fun getPickUpStatus(): Single<Pair<Response, Result<CollectOrdersResp, FuelError>>> {
        return api.getPickUpStatus().rx_responseObject(CollectOrdersResp.CollectOrdersRespDeserializer())
    }

    /**
     * The recordId is passed through unchanged to the API's setCollected call.
     */
    fun setCollected(recordId: String): Single<Pair<Response, Result<CollectedResp, FuelError>>> {
        return api.setCollected(recordId).rx_responseObject(CollectedResp.CollectedRespDeserializer())
    }


}
