/*
 * Holds the home screen's data and hands it to the UI through LiveData fields that repositories
 * fill from background threads. Network-backed loads (popup banners, sliders, products, dashboard
 * menu, brands, Magento URL) subscribe to a repository stream on the IO scheduler and post the
 * result table into their matching MutableLiveData. Hot deals and promo banners come straight from
 * the repository as LiveData, while notifications and searchable products are written by the
 * repository into the fields passed to it. Every subscription goes into the shared
 * compositeDisposable so it can be disposed together with the others.
 */
package com.pridelor.vcon.ui.home

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.pridelor.api.data.vcon.allbrands.GetAllBrandsTable
import com.pridelor.api.data.vcon.allproducts.GetAllProductsTable
import com.pridelor.api.data.vcon.dashboardmenu.DashboardMenuTable
import com.pridelor.api.data.vcon.hotdealsbanner.GetHotDealsBannerTable
import com.pridelor.api.data.vcon.magentourl.GetMagentoUrlTable
import com.pridelor.api.data.vcon.popupbanner.PopupBannerTable
import com.pridelor.api.data.vcon.productinfo.GetProductInfoTable
import com.pridelor.api.data.vcon.promobanner.GetPromoBannerTable
import com.pridelor.api.data.vcon.slider.GetSlidersTable
import com.pridelor.vcon.base.BaseViewModel
import com.pridelor.vcon.repo.HomeRepository
import com.pridelor.vcon.repo.ShopRepository
import com.pridelor.vcon.room.entity.HotDealsBannerEntity
import com.pridelor.vcon.room.entity.NotificationEntity
import com.pridelor.vcon.room.entity.PromosBannerEntity
import com.pridelor.vcon.room.entity.SearchableProductEntity

import io.reactivex.schedulers.Schedulers

import org.kodein.di.KodeinAware

class ViewModelHome(application: Application) : BaseViewModel(application), KodeinAware {

    /**
     * Init blocks and property initializers run in textual order, so this trigger fires before
     * repository and shopRepository below are constructed; moving it after them changes when
     * Kodein's bindings are resolved relative to those objects.
     */
    init {
        kodeinTrigger.trigger()
    }

    /**
     * Serves every home load, save and remove call; only getSearchableProducts uses shopRepository
     * instead.
     */
    val repository = HomeRepository(application)

    val shopRepository = ShopRepository(application)

    val productInfo = MutableLiveData<List<GetProductInfoTable>>()

    val liveAllProductsData = MutableLiveData<List<GetAllProductsTable>>()

    /**
     * Filled by shopRepository through getSearchableProducts, not by a subscription in this class.
     */
    val liveSearchableProducts = MutableLiveData<List<SearchableProductEntity>>()

    /**
     * Passed into repository.getNotifications, which is responsible for posting into it.
     */
    val liveNotifications = MutableLiveData<List<NotificationEntity>>()

    val liveGetSliderData = MutableLiveData<List<GetSlidersTable>>()

    val liveDashboardMenuData = MutableLiveData<List<DashboardMenuTable>>()

    val liveAllBrandsData = MutableLiveData<List<GetAllBrandsTable>>()

    val liveGetPopupBannersData = MutableLiveData<List<PopupBannerTable>>()

    val liveMagentoUrlData = MutableLiveData<List<GetMagentoUrlTable>>()

    /**
     * The six fetch methods share one pattern, traced here once: no observeOn is applied, so the
     * success callback runs on an IO thread, which is why postValue is used rather than setValue.
     */
    fun getPopupBanners() {
        compositeDisposable.add(
            repository.getPopupBanners().subscribeOn(Schedulers.io()).subscribe({
                // The emitted item is destructured by position: its second component is the
                // result, which in turn splits into the parsed data and the error.
                val (_, result) = it
                val (data, error) = result
                // A value is posted only when both base-class checks pass; otherwise nothing is
                // posted and observers keep whatever value they last received.
                if (hasNoFuelError(error) && hasNoResults(data?.results)) {
                    if (data?.table != null) {
                        liveGetPopupBannersData.postValue(data.table)

                    } else {
                        // Observers must accept null: a successful response without a table posts
                        // null rather than an empty list.
                        liveGetPopupBannersData.postValue(null)
                    }
                }
            }, {
                // A stream error shows the generic error and posts nothing, so the LiveData also
                // keeps its previous value in this case.
                showDefaultError()
            })
        )
    }

    fun getSliders() {
        compositeDisposable.add(
            repository.getSliders().subscribeOn(Schedulers.io()).subscribe({
                val (_, result) = it
                val (data, error) = result
                if (hasNoFuelError(error) && hasNoResults(data?.results)) {
                    if (data?.table != null) {
                        liveGetSliderData.postValue(data.table)

                    } else {
                        liveGetSliderData.postValue(null)
                    }
                }
            }, {
                showDefaultError()
            })
        )
    }

    fun getAllProductsHome() {
        compositeDisposable.add(
            repository.getAllProducts().subscribeOn(Schedulers.io()).subscribe(
                {
                    val (_, result) = it
                    val (data, error) = result
                    if (hasNoFuelError(error) && hasNoResults(data?.results)) {
                        if (data?.table != null) {
                            liveAllProductsData.postValue(data.table)
                        } else {
                            liveAllProductsData.postValue(null)
                        }
                    }
                },
                {
                    showDefaultError()
                }
            )
        )
    }

    fun getDashboardMenu() {
        compositeDisposable.add(
            repository.getDashboardMenu().subscribeOn(Schedulers.io()).subscribe(
                {
                    val (_, result) = it
                    val (data, error) = result
                    if (hasNoFuelError(error) && hasNoResults(data?.results)) {
                        if (data?.table != null) {
                            liveDashboardMenuData.postValue(data.table)
                        } else {
                            liveDashboardMenuData.postValue(null)
                        }
                    }
                },
                {
                    showDefaultError()
                }
            )
        )
    }

    fun getAllBrands() {
        compositeDisposable.add(
            repository.getAllBrands().subscribeOn(Schedulers.io()).subscribe(
                {
                    val (_, result) = it
                    val (data, error) = result
                    if (hasNoFuelError(error) && hasNoResults(data?.results)) {
                        if (data?.table != null) {
                            liveAllBrandsData.postValue(data.table)
                        } else {
                            liveAllBrandsData.postValue(null)
                        }
                    }
                },
                {
                    showDefaultError()
                }
            )
        )
    }

    fun getMagentoUrl() {
        compositeDisposable.add(
            repository.getMagentoUrl().subscribeOn(Schedulers.io()).subscribe(
                {
                    val (_, result) = it
                    val (data, error) = result
                    if (hasNoFuelError(error) && hasNoResults(data?.results)) {
                        // Unlike the other fetches, this response's rows are read from table1, not
                        // table.
                        if (data?.table1 != null) {
                            liveMagentoUrlData.postValue(data.table1)
                        } else {
                            liveMagentoUrlData.postValue(null)
                        }
                    }
                },
                {
                    showDefaultError()
                }
            )
        )
    }

    /**
     * Returns the repository's LiveData as is; nothing is cached in this class, so each call hands
     * back whatever object the repository returns.
     */
    fun getHotDealsBanners(): LiveData<List<HotDealsBannerEntity>> {
        return repository.getHotDealsBanners()
    }

    fun getPromosBanners(): LiveData<List<PromosBannerEntity>> {
        return repository.getPromosBanners()
    }

    fun getNotifications(): Boolean {
        // CompositeDisposable.add returns true when the disposable is tracked, and returns false
        // while also disposing it at once if the container is already disposed; so the same
        // pattern on each method below cancels work started after disposal.
        return compositeDisposable.add(repository.getNotifications(liveNotifications))
    }

    fun getSearchableProducts(): Boolean {
        return compositeDisposable.add(shopRepository.getSearchableProducts(liveSearchableProducts))
    }

    /**
     * The save and remove calls only register the repository's disposable; their success or
     * failure is not reported back through any LiveData here.
     */
    fun saveAllProducts(list: List<GetAllProductsTable>): Boolean {
        return compositeDisposable.add(repository.saveAllProducts(list))
    }

    fun saveHotDealsBanners(list: List<GetHotDealsBannerTable>): Boolean {
        return compositeDisposable.add(repository.saveHotDealsBanners(list))
    }

    fun savePromosBanners(list: List<GetPromoBannerTable>): Boolean {
        return compositeDisposable.add(repository.savePromosBanners(list))
    }

    fun removeAllProducts(): Boolean {
        return compositeDisposable.add(repository.removeAllProducts())
    }

    fun removeAllHotDealsBanners(): Boolean {
        return compositeDisposable.add(repository.removeAllHotDealsBanners())
    }

    fun removeAllPromosBanners(): Boolean {
        return compositeDisposable.add(repository.removeAllPromosBanners())
    }
}
