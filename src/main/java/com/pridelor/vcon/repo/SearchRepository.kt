/*
 * Gives screens the product catalogue and the local cart. One method wraps the full product list
 * request as an RxJava Single. The others run Room reads or cart writes on a new thread and post
 * query results to LiveData supplied by the caller. The database and API are resolved from the
 * application's Kodein container.
 */
package com.pridelor.vcon.repo

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.rx.rx_responseObject
import com.github.kittinunf.result.Result
import com.pridelor.api.VconApi
import com.pridelor.api.data.vcon.allproducts.GetAllProductsResp
import com.pridelor.vcon.room.AppDatabase
import com.pridelor.vcon.room.entity.CartEntity
import com.pridelor.vcon.room.entity.SearchableProductEntity
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.Pair
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.KodeinTrigger
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class SearchRepository(application: Application): KodeinAware {


    override val kodein: Kodein by kodein(application)
    override val kodeinTrigger = KodeinTrigger()
    init {
        kodeinTrigger.trigger()
    }
    val db: AppDatabase by instance()

    private val api: VconApi by instance()

    /**
     * Nothing is sent until subscription. Network and parsing failures come back as a Result
     * failure inside the pair, so callers must check the Result side and not rely only on an error
     * signal.
     */
    fun getAllProducts(): Single<Pair<Response, Result<GetAllProductsResp, FuelError>>>{
        return api.getAllProducts()
            .rx_responseObject(GetAllProductsResp.GetAllProductsRespDeserializer())
    }

    fun getAllProducts(liveData: MutableLiveData<List<SearchableProductEntity>>): Disposable{
        // The emitted 0 is only a trigger. The handler ignores both value and error and runs the
        // Room query on the new thread, so the main thread is never blocked.
        return Single.just(0)
            .subscribeOn(Schedulers.newThread())
            .subscribe{ _, _ ->
                liveData.postValue(db.searchableProductDao().getSearchableProducts())
            }
    }

    fun getProductsInCart(liveData: MutableLiveData<List<CartEntity>>): Disposable{
        return Single.just(liveData)
            .subscribeOn(Schedulers.newThread())
            .subscribe{ livedata, error ->
                livedata.postValue( db.cartDao().getCart())
            }
    }

    fun addProductsToCart(entity: CartEntity): Disposable{
        // Each call starts its own new thread. The returned Disposable is the caller's only handle
        // on the work.
        return Observable.just(entity)
            .subscribeOn(Schedulers.newThread())
            .subscribe{
                // This inserts the captured entity, not the emitted item, although both are the
                // same object.
                db.cartDao().addProduct(entity)
            }
    }

    fun removeProductFromCart(entity: CartEntity): Disposable{
        return Observable.just(entity)
            .subscribeOn(Schedulers.newThread())
            .subscribe{
                // Deletion runs off the main thread like the insert above, and nothing is reported
                // back when it finishes.
                db.cartDao().removeProduct(entity)
            }
    }

}
