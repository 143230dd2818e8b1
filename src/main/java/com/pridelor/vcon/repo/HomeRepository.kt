/*
 * Gives the home screen one access point to both the local Room database and the remote API, each
 * resolved through Kodein. Banner lists are read from the database as LiveData. Network calls
 * return Singles that pair the raw Fuel Response with a parsed Result. The remove and save methods
 * run their database writes on a background thread and return the Disposable so the caller can
 * cancel them. A cache refresh combines a fetch with a remove and a save, but nothing here
 * enforces their order.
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
import com.pridelor.api.data.vcon.allbrands.GetAllBrandsResp
import com.pridelor.api.data.vcon.allproducts.GetAllProductsResp
import com.pridelor.api.data.vcon.allproducts.GetAllProductsTable
import com.pridelor.api.data.vcon.dashboardmenu.DashboardMenuResp
import com.pridelor.api.data.vcon.hotdealsbanner.GetHotDealsBannerResp
import com.pridelor.api.data.vcon.hotdealsbanner.GetHotDealsBannerTable
import com.pridelor.api.data.vcon.magentourl.GetMagentoUrlResp
import com.pridelor.api.data.vcon.popupbanner.PopupBannerResp
import com.pridelor.api.data.vcon.promobanner.GetPromoBannerResp
import com.pridelor.api.data.vcon.promobanner.GetPromoBannerTable
import com.pridelor.api.data.vcon.slider.GetSlidersResp
import com.pridelor.vcon.room.AppDatabase
import com.pridelor.vcon.room.entity.HotDealsBannerEntity
import com.pridelor.vcon.room.entity.NotificationEntity
import com.pridelor.vcon.room.entity.PromosBannerEntity
import com.pridelor.vcon.room.entity.SearchableProductEntity

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.KodeinTrigger
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class HomeRepository(application: Application) : KodeinAware {

    override val kodeinTrigger: KodeinTrigger = KodeinTrigger()
    /**
     * Builds the container from the Application, so db and api come from the app-wide bindings.
     */
    override val kodein: Kodein by kodein(application)

    init {
        kodeinTrigger.trigger()
    }

    private val db: AppDatabase by instance()
    private val api: VconApi by instance()

    /**
     * Reads the cached banners from the database, not the network; getHotDealsBannersHome is the
     * remote source whose tables saveHotDealsBanners stores here.
     */
    fun getHotDealsBanners(): LiveData<List<HotDealsBannerEntity>> {
        return db.hotDealsBannerDao().getHotDealsBanner()
    }

    fun getPromosBanners(): LiveData<List<PromosBannerEntity>> {
        return db.promosBannerDao().getPromosBanner()
    }

    /**
     * A failed request does not necessarily end the Single with an error; Fuel can put the
     * FuelError inside the Result next to the Response, so subscribers must check the Result as
     * well as onError.
     */
    fun getPopupBanners(): Single<Pair<Response, Result<PopupBannerResp, FuelError>>> {
        return api.getPopupBanners()
                .rx_responseObject(PopupBannerResp.PopupBannerRespDeserializer())
    }

    fun getSliders(): Single<Pair<Response, Result<GetSlidersResp, FuelError>>> {
        return api.getSlider()
                .rx_responseObject(GetSlidersResp.GetSlidersRespDeserializer())
    }

    fun getAllProducts(): Single<Pair<Response, Result<GetAllProductsResp, FuelError>>> {
        return api.getAllProducts()
                .rx_responseObject(GetAllProductsResp.GetAllProductsRespDeserializer())
    }

    fun getHotDealsBannersHome(): Single<Pair<Response, Result<GetHotDealsBannerResp, FuelError>>> {
        return api.getHotDealsBanners()
                .rx_responseObject(GetHotDealsBannerResp.GetHotDealsBannerRespDeserializer())
    }

    fun getPromoBannersHome(): Single<Pair<Response, Result<GetPromoBannerResp, FuelError>>> {
        return api.getPromoBanners()
                .rx_responseObject(GetPromoBannerResp.GetPromoBannerRespDeserializer())
    }

    /**
     * Single.just only carries the LiveData onto the io scheduler, so the DAO query runs off the
     * main thread. postValue is used because the callback runs on that background thread, and the
     * error argument of the callback is ignored.
     */
    fun getNotifications(liveData: MutableLiveData<List<NotificationEntity>>): Disposable {
        return Single.just(liveData)
                .subscribeOn(Schedulers.io())
                .subscribe { notificationsLiveData, _ ->
                    notificationsLiveData.postValue(db.notificationDao().getNotifications())
                }
    }

    fun getDashboardMenu(): Single<Pair<Response, Result<DashboardMenuResp, FuelError>>> {
        return api.getDashboardMenu()
                .rx_responseObject(DashboardMenuResp.DashboardMenuRespDeserializer())
    }

    /**
     * The 0 is only a value to emit; the subscription exists to run the DAO delete on a newly
     * created thread. Each call starts its own thread.
     */
    fun removeAllProducts(): Disposable {
        return Single.just(0)
                .subscribeOn(Schedulers.newThread())
                .subscribe { _, _ ->
                    db.searchableProductDao().removeAllProducts()
                }
    }
    fun removeAllHotDealsBanners(): Disposable {
        return Single.just(0)
                .subscribeOn(Schedulers.newThread())
                .subscribe { _, _ ->
                    db.hotDealsBannerDao().removeAllHotDealsBanners()
                }
    }

    fun removeAllPromosBanners(): Disposable {
        return Single.just(0)
                .subscribeOn(Schedulers.newThread())
                .subscribe { _, _ ->
                    db.promosBannerDao().removeAllPromosBanners()
                }
    }

    /**
     * Observable.just emits on the subscribing thread, and observeOn then moves delivery to a new
     * thread, so the write still leaves the caller's thread. A null list is skipped by the let,
     * which leaves the stored products untouched.
     */
    fun saveAllProducts(list: List<GetAllProductsTable>?) : Disposable {
        return Observable.just(list)
                .observeOn(Schedulers.newThread())
                .subscribe {
                    it?.let { db.searchableProductDao().updateProducts(SearchableProductEntity.fromList(it)) }
                }
    }
    fun saveHotDealsBanners(list: List<GetHotDealsBannerTable>): Disposable {
        return Observable.just(list)
                .observeOn(Schedulers.newThread())
                .subscribe {
                    // Converts the captured list rather than the emitted item; both are the same
                    // value, so the result is identical.
                    db.hotDealsBannerDao().saveHotDealsBanners(HotDealsBannerEntity.CREATOR.fromList(list))
                }
    }

    /**
     * This works like saveHotDealsBanners, and a non-null list is required because nothing checks
     * for null here.
     */
    fun savePromosBanners(list: List<GetPromoBannerTable>): Disposable {
        return Observable.just(list)
                .observeOn(Schedulers.newThread())
                .subscribe {
                    db.promosBannerDao().savePromosBanners(PromosBannerEntity.CREATOR.fromList(list))
                }
    }

    /**
     * This returns the same pairing of Response and Result as the other remote calls, so it needs
     * the same check of the Result for failures.
     */
    fun getAllBrands(): Single<Pair<Response, Result<GetAllBrandsResp, FuelError>>> {
        return api.getAllBrands()
                .rx_responseObject(GetAllBrandsResp.GetAllBrandsRespDeserializer())
    }

    fun getMagentoUrl(): Single<Pair<Response, Result<GetMagentoUrlResp, FuelError>>> {
        return api.getMagentoUrl()
                .rx_responseObject(GetMagentoUrlResp.GetMagentoUrlDeserializer())
    }
}
