/*
 * A ViewModel for the login screen that fetches version, login, info, RNF, update, product and
 * category data through LoginRepository and publishes each result in its own LiveData. Every fetch
 * unpacks the second element of the repository's pair as (result, error) and posts a value only
 * when hasNoFuelError and hasNoResults both return true. Every stream failure ends in
 * showDefaultError. The save, remove and IR methods register repository disposables in the
 * compositeDisposable that every subscription here shares.
 */
package com.pridelor.vcon.ui.login

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.pridelor.api.data.vcon.allproducts.GetAllProductsTable
import com.pridelor.api.data.vcon.hidernf.HideRnfTable1
import com.pridelor.api.data.vcon.info.GetInfoTable
import com.pridelor.api.data.vcon.login.LoginTable1
import com.pridelor.api.data.vcon.productcategory.GetProductCategoryTable1
import com.pridelor.api.data.vcon.updates.GetUpdatesTable
import com.pridelor.api.data.vcon.version.VersionCheckTable1
import com.pridelor.vcon.base.BaseViewModel
import com.pridelor.vcon.repo.LoginRepository
import com.pridelor.vcon.room.entity.IREntity
import com.pridelor.vcon.room.entity.ProductCategoryEntity

import io.reactivex.schedulers.Schedulers

import org.kodein.di.KodeinAware

class ViewModelLogin(application: Application) : BaseViewModel(application), KodeinAware {

    /**
     * Runs before any property below is initialized, because Kotlin executes property initializers
     * and init blocks in declaration order.
     */
    init {
        kodeinTrigger.trigger()
    }

    /**
     * Each of these is written from a background thread through postValue, and receives null when
     * the response carries no table.
     */
    val liveVersionCheck = MutableLiveData<VersionCheckTable1>()
    val liveLoginData = MutableLiveData<List<LoginTable1>>()
    val liveGetInfoData = MutableLiveData<GetInfoTable>()
    val liveHideRnfData = MutableLiveData<HideRnfTable1>()
    val liveGetUpdatesData = MutableLiveData<List<GetUpdatesTable>>()
    val liveAllProductsData = MutableLiveData<List<GetAllProductsTable>>()
    val liveAllPreLoginProductsData = MutableLiveData<List<GetAllProductsTable>>()
    val liveAllPreLoginCategoriesData = MutableLiveData<List<GetProductCategoryTable1>>()
    val repository = LoginRepository(application)
    /**
     * Comes straight from the repository rather than from any fetch in this class, so it stays
     * independent of the network calls below.
     */
    var loginProductCategories: LiveData<List<ProductCategoryEntity>>
    /**
     * Filled only by getIRDetails, which hands this instance to the repository.
     */
    var liveIRDetails : MutableLiveData<List<IREntity>>

    /**
     * Must stay below the repository declaration, since it reads repository. Placed earlier, it
     * would see an uninitialized field.
     */
    init {
        loginProductCategories = repository.getProductCategories()
        liveIRDetails = MutableLiveData()
    }

    /**
     * Every fetch below follows this pattern. subscribeOn(Schedulers.io()) moves the request off
     * the main thread. With no observeOn, the callbacks also run there, which is why results go
     * out through postValue.
     */
    fun checkVersion(){
        compositeDisposable.add(
            repository.versionCheck()
                .subscribeOn(Schedulers.io())
                .subscribe({response->
                    val (resp,error) = response.second
                    // When either check fails, nothing is posted, so observers keep their last
                    // value.
                    if(hasNoFuelError(error)&&hasNoResults(resp?.results)){
                        if(resp!=null&&resp.table1!=null){
                            liveVersionCheck.postValue(resp.table1)
                        }else{
                            // A successful response without table1 is signalled as null, distinct
                            // from the silent case above.
                            liveVersionCheck.postValue(null)
                        }
                    }
                },{
                    showDefaultError()
                }))
    }

    /**
     * Username and password go to the repository unchanged; liveLoginData receives the table1
     * list.
     */
    fun login(username: String, password: String) {
        compositeDisposable.add(
            repository.login(username, password)
                .subscribeOn(Schedulers.io())
                .subscribe({ response ->
                    val (resp, error) = response.second
                    if (hasNoFuelError(error) && hasNoResults(resp?.results)) {
                        if (resp != null && resp.table1 != null) {
                            liveLoginData.postValue(resp.table1)
                        } else {
                            liveLoginData.postValue(null)
                        }
                    }
                }, { throwable: Throwable? ->
                    showDefaultError()
                })
        )
    }

    /**
     * This response exposes its payload as table, not table1.
     */
    fun getInfo() {
        compositeDisposable.add(
            repository.getInfo()
                .subscribeOn(Schedulers.io())
                .subscribe({ response ->
                    val (resp, error) = response.second
                    if (hasNoFuelError(error) && hasNoResults(resp?.results)) {
                        if (resp != null && resp.table != null) {
                            liveGetInfoData.postValue(resp.table)
                        } else {
                            liveGetInfoData.postValue(null)
                        }
                    }
                }, { throwable: Throwable? ->
                    showDefaultError()
                })
        )
    }

    /**
     * Same flow as getInfo, publishing a single HideRnfTable1 or null.
     */
    fun hideRnf() {
        compositeDisposable.add(
            repository.hideRnf()
                .subscribeOn(Schedulers.io())
                .subscribe({ response ->
                    val (resp, error) = response.second
                    if (hasNoFuelError(error) && hasNoResults(resp?.results)) {
                        if (resp != null && resp.table != null) {
                            liveHideRnfData.postValue(resp.table)
                        } else {
                            liveHideRnfData.postValue(null)
                        }
                    }
                }, { throwable: Throwable? ->
                    showDefaultError()
                })
        )
    }

    /**
     * Posts the update list. Storing it locally is a separate step through saveUpdates.
     */
    fun getUpdates() {
        compositeDisposable.add(
            repository.getUpdates()
                .subscribeOn(Schedulers.io())
                .subscribe({ response->
                    val (resp, error) = response.second
                    if (hasNoFuelError(error)&&hasNoResults(resp?.results)) {
                        if(resp!=null&&resp.table!=null){
                            liveGetUpdatesData.postValue(resp.table)
                        }else{
                            liveGetUpdatesData.postValue(null)
                        }
                    }
                }, { error: Throwable? ->
                    showDefaultError()
                })
        )
    }

    /**
     * Products fetched here go to liveAllProductsData, kept apart from the pre-login product list.
     */
    fun getAllProducts() {
        compositeDisposable.add(
            repository.getAllProducts()
                .subscribeOn(Schedulers.io())
                .subscribe({ response ->
                    val (resp, error) = response.second
                    if (hasNoFuelError(error)&&hasNoResults(resp?.results)) {
                        if(resp!=null&&resp.table!=null){
                            liveAllProductsData.postValue(resp.table)
                        }else{
                            liveAllProductsData.postValue(null)
                        }
                    }
                }, { error: Throwable? ->
                    showDefaultError()
                }
                ))
    }

    fun getAllPreLoginProducts(){
        compositeDisposable.add(
            repository.getAllPreLoginProducts()
                .subscribeOn(Schedulers.io())
                .subscribe({response ->
                    val (resp,error) = response.second
                    if (hasNoFuelError(error)&&hasNoResults(resp?.results)){
                        // The safe call covers both a null response and a null table in one check.
                        if(resp?.table!=null){
                            liveAllPreLoginProductsData.postValue(resp.table)
                        }else{
                            liveAllPreLoginProductsData.postValue(null)
                        }
                    }

                },{error ->
                    showDefaultError()
                })
        )
    }

    fun getPreLoginProductCategories(){
        compositeDisposable.add(
            repository.getPreLoginProductCategories()
                .subscribeOn(Schedulers.io())
                .subscribe({response ->
                    val (resp,error) = response.second
                    if (hasNoFuelError(error)&&hasNoResults(resp?.results)){
                        // The categories arrive as table1 and can later be stored through
                        // saveProductCategories.
                        if(resp?.table1!=null){
                            liveAllPreLoginCategoriesData.postValue(resp.table1)
                        }else{
                            liveAllPreLoginCategoriesData.postValue(null)
                        }
                    }
                },{error ->
                    showDefaultError()
                })
        )
    }

    /**
     * Returns CompositeDisposable.add's result: true when the disposable was registered, and false
     * if the composite is already disposed, in which case RxJava disposes the new one at once.
     */
    fun saveUpdates(list: List<GetUpdatesTable>): Boolean {
        return compositeDisposable.add(repository.saveUpdates(list))
    }

    fun saveProductCategories(list: List<GetProductCategoryTable1>): Boolean {
        return compositeDisposable.add(repository.saveProductCategories(list))
    }

    /**
     * Like the other save helpers, this only registers the repository's disposable. The deletion
     * itself happens inside the repository.
     */
    fun removeAllProductCategories(): Boolean {
        return compositeDisposable.add(repository.removeAllProductCategories())
    }

    fun addIRDetail(entity: IREntity): Boolean {
        return compositeDisposable.add(repository.addIRDetail(entity))
    }

    /**
     * The Boolean reports only registration. The IR entities themselves arrive through
     * liveIRDetails.
     */
    fun getIRDetails(): Boolean {
        return compositeDisposable.add(repository.getIRDetails(liveIRDetails))
    }

    /**
     * Passes the flag and IR id through to the repository, registering the resulting disposable
     * like the other writes.
     */
    fun updateIsAutoLogin(value: Boolean, irId: String): Boolean {
        return compositeDisposable.add(repository.updateIsAutoLogin(value, irId))
    }
}
