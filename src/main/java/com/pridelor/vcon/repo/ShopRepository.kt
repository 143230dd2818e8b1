/*
 * Backs the shop screens. Remote calls for categories, products by category and single product
 * details come back as RxJava Singles of a Fuel response paired with a parsed Result. Local Room
 * data for searchable products and the cart is read or written on background schedulers, and read
 * results are posted into LiveData passed in by the caller. getCartProducts returns Room's own
 * LiveData, which the caller observes directly. The database and API are resolved from the
 * application's Kodein container.
 */
package com.pridelor.vcon.repo

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.rx.rx_responseObject
import com.github.kittinunf.result.Result
import com.pridelor.api.VconApi
import com.pridelor.api.data.vcon.productcategory.GetProductCategoryResp
import com.pridelor.api.data.vcon.productinfo.GetProductInfoResp
import com.pridelor.api.data.vcon.productsbycategory.GetProductsByCategoryResp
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

class ShopRepository(application: Application): KodeinAware {
    override val kodein: Kodein by kodein(application)
    override val kodeinTrigger = KodeinTrigger()
    init {
        kodeinTrigger.trigger()
    }

    val api: VconApi by instance()
    val db: AppDatabase by instance()

    /**
     * The request runs only when the Single is subscribed. Failures arrive as a Result failure
     * inside the pair.
     */
    fun getProductCategoriesHome(): Single<Pair<Response, Result<GetProductCategoryResp, FuelError>>>{
        return api.getProductCategories()
            .rx_responseObject(GetProductCategoryResp.GetProductCategoryRespDeserializer())
    }

    fun getSearchableProducts(livedata: MutableLiveData<List<SearchableProductEntity>>): Disposable{
        // This uses the io scheduler, while the cart methods here use a new thread for each call.
        return Single.just(livedata)
            .subscribeOn(Schedulers.io())
            .subscribe{ livedata, error ->
                livedata.postValue( db.searchableProductDao().getSearchableProducts())
            }
    }

    /**
     * A null category is passed straight through to the API call.
     */
    fun getProductsByCategory(category: String?): Single<Pair<Response, Result<GetProductsByCategoryResp, FuelError>>>{
        return api.getProductsByCategory(category)
            .rx_responseObject(GetProductsByCategoryResp.GetProductsByCategoryRespDeserializer())
    }

    fun getProductInfo(prodCode: String): Single<Pair<Response, Result<GetProductInfoResp, FuelError>>>{
        return api.getProductInfo(prodCode)
            .rx_responseObject(GetProductInfoResp.GetProductInfoRespDeserializer())
    }

    fun getProductsInCart(liveData: MutableLiveData<List<CartEntity>>): Disposable{
        return Observable.just(liveData)
            .subscribeOn(Schedulers.newThread())
            .subscribe{
                // it is the LiveData emitted by Observable.just. postValue hands the cart list to
                // main-thread observers.
                it.postValue( db.cartDao().getCart())
            }
    }

    fun addProductsToCart(entity: CartEntity): Disposable{
        return Observable.just(entity)
            .subscribeOn(Schedulers.newThread())
            .subscribe{
                // The entity is captured from the parameter. The Disposable can be dropped if the
                // caller doesn't need to cancel.
                db.cartDao().addProduct(entity)
            }
    }

    fun removeProductFromCart(entity: CartEntity): Disposable{
        return Observable.just(entity)
            .subscribeOn(Schedulers.newThread())
            .subscribe{
                // Removal runs off the main thread, with no completion callback to the caller.
                db.cartDao().removeProduct(entity)
            }
    }

    fun getProductInCartByProdCode(liveData: MutableLiveData<CartEntity>, prodCode: String): Disposable{
        return Observable.just(liveData)
            .subscribeOn(Schedulers.newThread())
            .subscribe{
                // Whatever isInCart returns for prodCode is posted as the LiveData's value.
                it.postValue(db.cartDao().isInCart(prodCode) )
            }
    }

    /**
     * No scheduler is needed here. A Room DAO that returns LiveData runs its query in the
     * background itself and refreshes observers whenever the cart table changes.
     */
    fun getCartProducts(): LiveData<List<CartEntity>> {
        return db.cartDao().getLiveCart()
    }

}
