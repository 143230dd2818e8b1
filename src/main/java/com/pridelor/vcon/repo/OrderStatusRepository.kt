/*
 * Supplies the order-status screens with a locally stored order list, read from the app database
 * as LiveData, and with network calls for the order list, a receipt URL and receipt details. The
 * API client and database are resolved from the application's Kodein container through property
 * delegates. Each network method only builds a Fuel request and wraps it as an RxJava Single,
 * leaving subscribing and scheduling to the caller. Nothing here writes fetched orders into the
 * database.
 */
package com.pridelor.vcon.repo

import android.app.Application
import androidx.lifecycle.LiveData
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.rx.rx_responseObject
import com.github.kittinunf.result.Result
import com.pridelor.api.VconApi
import com.pridelor.api.data.vcon.orderlist.GetOrderListResp
import com.pridelor.api.data.vcon.receiptdetails.GetReceiptDetailsResp
import com.pridelor.api.data.vcon.receipturl.GetReceiptUrlResp
import com.pridelor.vcon.room.AppDatabase
import com.pridelor.vcon.room.entity.OrderEntity
import io.reactivex.Single
import kotlin.Pair
import org.kodein.di.KodeinAware
import org.kodein.di.KodeinTrigger
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class OrderStatusRepository (application: Application) : KodeinAware {
    override val kodein by kodein(application)
    override val kodeinTrigger = KodeinTrigger()
    init {
        kodeinTrigger.trigger()
    }

    private val api by instance<VconApi>()
    private val db by instance<AppDatabase>()
    fun getOrderList(): LiveData<List<OrderEntity>> {
        return db.orderListDao().getOrder()
    }

    fun fetchOrderList() : Single<Pair<Response, Result<GetOrderListResp, FuelError>>> {
        return api.getOrderList().rx_responseObject(GetOrderListResp.GetOrderListRespDeserializer())
    }

    /**
     * Both numbers are nullable and passed through unchecked, unlike getReceiptDetails, which
     * requires non-null values.
     */
    fun getReceiptUrl(orderNum : String?, receiptNum : String?) : Single<Pair<Response, Result<GetReceiptUrlResp, FuelError>>> {
        return api.getReceiptUrl(orderNum, receiptNum).rx_responseObject(GetReceiptUrlResp.GetReceiptUrlRespDeserializer())
    }

    fun getReceiptDetails(orderNum : String, receiptNum : String, reservedOrder : String) : Single<Pair<Response, Result<GetReceiptDetailsResp, FuelError>>> {
        return api.getReceiptDetails(orderNum, receiptNum, reservedOrder).rx_responseObject(GetReceiptDetailsResp.GetReceiptDetailsRespDeserializer())
    }

}
