/*
 * Gives the shopping cart one place to reach both the network API and the local Room database,
 * both resolved through Kodein from the application's container. The terms call returns a Single
 * that does nothing until subscribed, and the two reads return LiveData that Room keeps current.
 * Each write starts its DAO call at once on a new thread and returns only the Disposable, so
 * callers get no result or error back.
 */
package com.pridelor.vcon.repo

import android.app.Application

import androidx.lifecycle.LiveData

import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.rx.rx_responseObject
import com.github.kittinunf.result.Result
import com.pridelor.api.VconApi
import com.pridelor.api.data.vcon.termsandconditions.GetTermsAndConditionsResp
import com.pridelor.vcon.room.AppDatabase
import com.pridelor.vcon.room.entity.CartEntity
import com.pridelor.vcon.room.entity.PickUpOptionsEntity

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import org.kodein.di.KodeinAware
import org.kodein.di.KodeinTrigger
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class ShoppingCartRepository(application: Application) : KodeinAware {
    /**
     * The container is looked up from the given Application, so this repository shares the
     * instances bound there.
     */
    override val kodein by kodein(application)
    override val kodeinTrigger: KodeinTrigger = KodeinTrigger();
    init {
        kodeinTrigger.trigger()
    }
    private val api: VconApi by instance()
    private val db: AppDatabase by instance()

    /**
     * No scheduler is set here, so the subscriber decides the thread; the pair holds the raw
     * response and either the parsed body or the failure.
     */
    fun getTermsAndConditions(orderList: String): Single<Pair<Response, Result<GetTermsAndConditionsResp, FuelError>>> {
        return api.getTermsAndConditions(orderList).rx_responseObject(GetTermsAndConditionsResp.GetTermsAndConditionsDeserializer())
    }

    fun getPickUpOptions(): LiveData<List<PickUpOptionsEntity>> {
        return db.pickUpOptions().getPickUpOptions()
    }

    fun getProductsInCart(): LiveData<List<CartEntity>> {
        return db.cartDao().getLiveCart()
    }

    fun removeAllProductsFromCart(): Disposable {
        // The emitted 0 is never used and the error argument is ignored; the Single only carries
        // the DAO call onto the new thread.
        return Single.just(0)
            .subscribeOn(Schedulers.newThread())
            .subscribe { _, _ ->
                db.cartDao().removeAllProducts()
            }
    }

    fun removeAllProductsPaidFromCart(): Disposable {
        return Single.just(0)
            .subscribeOn(Schedulers.newThread())
            .subscribe { _, _ ->
                db.cartDao().removeAllProductsPaid()
            }
    }

    fun removeAllReservedProducts(): Disposable {
        return Single.just(0)
            .subscribeOn(Schedulers.newThread())
            .subscribe { _, _ ->
                db.cartDao().removeAllReservedProducts()
            }
    }
    fun removeProductFromCart(entity: CartEntity): Disposable {
        // The callback uses the captured entity, which is the same object as the emitted item.
        return Observable.just(entity)
            .subscribeOn(Schedulers.newThread())
            .subscribe {
                db.cartDao().removeProduct(entity)
            }
    }

    fun checkoutCart(list: List<CartEntity>): Disposable {
        return Observable.just(list)
            .subscribeOn(Schedulers.newThread())
            .subscribe {
                // The whole list goes to one DAO call, so the update is issued once whatever its
                // size.
                db.cartDao().updateCart(list)
            }
    }

    fun updateDesiredQty(newQty: Int, prodCode: String): Disposable {
        // Two items are emitted, so the update runs once for each
        return Observable.just<Any>(newQty, prodCode)
            .subscribeOn(Schedulers.newThread())
            .subscribe {
                db.cartDao().updateDesiredQty(newQty.toString(), prodCode)
            }
    }
}
