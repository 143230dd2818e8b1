/*
 * Wraps the app's remote API and its local Room database behind one class. The request methods
 * turn each VconApi call into an Rx Single holding the raw Response and a parsed Result. The save,
 * remove and update methods each run one DAO call on a background thread and return its
 * Disposable. Both the api client and the database come from the application's Kodein container.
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
import com.pridelor.api.data.vcon.allproducts.GetAllProductsResp
import com.pridelor.api.data.vcon.hidernf.HideRnfResp
import com.pridelor.api.data.vcon.info.GetInfoResp
import com.pridelor.api.data.vcon.login.LoginResp
import com.pridelor.api.data.vcon.productcategory.GetProductCategoryResp
import com.pridelor.api.data.vcon.productcategory.GetProductCategoryTable1
import com.pridelor.api.data.vcon.updates.GetUpdatesResp
import com.pridelor.api.data.vcon.updates.GetUpdatesTable
import com.pridelor.api.data.vcon.version.VersionCheckResp
import com.pridelor.vcon.room.AppDatabase
import com.pridelor.vcon.room.entity.IREntity
import com.pridelor.vcon.room.entity.ProductCategoryEntity
import com.pridelor.vcon.room.entity.UpdateEntity

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import org.kodein.di.KodeinAware
import org.kodein.di.KodeinTrigger
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

/**
 * Needs an Application because its Kodein container supplies api and db; the class keeps no other
 * state, so its methods do not depend on call order.
 */
class LoginRepository(application: Application) : KodeinAware {
    override val kodein by kodein(application)
    override val kodeinTrigger = KodeinTrigger().apply {
        trigger()
    }

    private val api: VconApi by instance()
    private val db: AppDatabase by instance()

    /**
     * Pairs the request with its deserializer; nothing is sent until the caller subscribes, and
     * the Pair carries both the HTTP response and either the parsed body or the FuelError.
     */
    fun versionCheck(): Single<Pair<Response, Result<VersionCheckResp, FuelError>>> =
            api.checkVersion().rx_responseObject(VersionCheckResp.VersionCheckRespDeserializer())

    /**
     * Credentials come in as CharSequence, for example straight from a text field, and are turned
     * into Strings before being passed to the API.
     */
    fun login(username: CharSequence, password: CharSequence): Single<Pair<Response, Result<LoginResp, FuelError>>> =
            api.login(username.toString(), password.toString()).rx_responseObject(LoginResp.LoginRespDeserializer())

    fun getInfo(): Single<Pair<Response, Result<GetInfoResp, FuelError>>> =
            api.getInfo().rx_responseObject(GetInfoResp.GetInfoDeserializer())

    fun hideRnf(): Single<Pair<Response, Result<HideRnfResp, FuelError>>> =
            api.hideRnf().rx_responseObject(HideRnfResp.HideRnfRespDeserializer())

    fun getUpdates(): Single<Pair<Response, Result<GetUpdatesResp, FuelError>>> =
            api.getUpdates().rx_responseObject(GetUpdatesResp.GetUpdatesRespDeserializer())

    /**
     * Unlike the other reads, this one queries the local table rather than the network, and the
     * LiveData it returns is built by the DAO.
     */
    fun getProductCategories(): LiveData<List<ProductCategoryEntity>> =
            db.productCategoryDao().getCategories()

    fun getAllProducts(): Single<Pair<Response, Result<GetAllProductsResp, FuelError>>> =
            api.getAllProducts().rx_responseObject(GetAllProductsResp.GetAllProductsRespDeserializer())

    fun getPreLoginProductCategories(): Single<Pair<Response, Result<GetProductCategoryResp, FuelError>>> =
            api.getAllPreLoginCategories().rx_responseObject(GetProductCategoryResp.GetProductCategoryRespDeserializer())

    /**
     * Uses a separate pre-login endpoint but the same response type and deserializer as
     * getAllProducts.
     */
    fun getAllPreLoginProducts(): Single<Pair<Response, Result<GetAllProductsResp, FuelError>>> =
            api.getAllPreLoginProducts().rx_responseObject(GetAllProductsResp.GetAllProductsRespDeserializer())

    /**
     * The emitted 0 only triggers the work: subscribeOn moves it to a new thread, the BiConsumer
     * ignores both value and error, and the Disposable is returned at once, so callers cannot wait
     * for the delete to finish.
     */
    fun removeAllProductCategories() =
            Single.just(0).subscribeOn(Schedulers.newThread()).subscribe { _, _ ->
                db.productCategoryDao().removeAllProductCategories()
            }

    /**
     * Here observeOn, not subscribeOn, moves the DAO write to a new thread; the lambda reads list
     * directly rather than the emitted item, and converts it to UpdateEntity rows before saving.
     */
    fun saveUpdates(list: List<GetUpdatesTable>) = Observable.just(list).observeOn(Schedulers.newThread()).subscribe {
        db.updateDao().saveUpdates(UpdateEntity.fromList(list))
    }

    /**
     * Follows the same pattern as saveUpdates, converting category rows to ProductCategoryEntity
     * before saving.
     */
    fun saveProductCategories(list: List<GetProductCategoryTable1>) = Observable.just(list).observeOn(Schedulers.newThread()).subscribe {
        db.productCategoryDao().saveProductCategories(ProductCategoryEntity.fromList(list))
    }

    /**
     * Fire-and-forget insert; the returned Disposable is the caller's only handle on it.
     */
    fun addIRDetail(entity: IREntity) = Observable.just(entity).subscribeOn(Schedulers.newThread()).subscribe {
        db.irDao().addIR(entity)
    }

    /**
     * Runs the query on the io scheduler and delivers the result through postValue, which accepts
     * calls from background threads, so an observer of liveData gets the IR list once the query
     * returns.
     */
    fun getIRDetails(liveData: MutableLiveData<List<IREntity>>) = Single.just(liveData).subscribeOn(Schedulers.io()).subscribe { live, _ ->
        live.postValue(db.irDao().getIr())
    }

    fun updateIsAutoLogin(value: Boolean, irId: String) = Observable.just(value, irId).subscribeOn(Schedulers.newThread()).subscribe {
        db.irDao().updateIsAutoLogin(value, irId)
    }
}
