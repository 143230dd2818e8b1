/*
 * Holds the search screen's LiveData and starts repository queries for products and cart contents,
 * adding each subscription to the inherited compositeDisposable. The repository-backed methods
 * pass a LiveData to the repository to fill. getAllProductsSearch instead reads the response
 * itself and posts its table to liveAllProductsData.
 */
package com.pridelor.vcon.ui.search

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.pridelor.api.data.vcon.allproducts.GetAllProductsTable
import com.pridelor.vcon.base.BaseViewModel
import com.pridelor.vcon.repo.SearchRepository
import com.pridelor.vcon.room.entity.CartEntity
import com.pridelor.vcon.room.entity.SearchableProductEntity

import io.reactivex.schedulers.Schedulers

import org.kodein.di.KodeinAware

class ViewModelSearch(application: Application): BaseViewModel(application), KodeinAware  {

    /**
     * Initializers run in declaration order, so this trigger fires before the repository below is
     * constructed.
     */
    init {
        kodeinTrigger.trigger()
    }

    private val repository = SearchRepository(application)

    val allProducts = MutableLiveData<List<SearchableProductEntity>>()
    val productsInCart = MutableLiveData<List<CartEntity>>()
    val liveAllProductsData: MutableLiveData<List<GetAllProductsTable>?> = MutableLiveData()
    val liveErrorMessage: MutableLiveData<String> = MutableLiveData()

    /**
     * Runs on the io scheduler, so results are delivered with postValue rather than setValue.
     */
    fun getAllProductsSearch() {
        compositeDisposable.add(
            repository.getAllProducts()
            .subscribeOn(Schedulers.io())
            .subscribe({
                    // component1 is the response and component2 the error. Either may be null.
                    val resp = it.second.component1()
                    val err = it.second.component2()
                    // If either check fails, nothing is posted, and observers keep their previous
                    // value.
                    if (hasNoFuelError(err) && hasNoResults(resp?.results)) {
                        if (resp?.table == null) {
                            // Posts null rather than skipping, so observers learn that the call
                            // succeeded but returned no table.
                            liveAllProductsData.postValue(null)
                        } else {
                            liveAllProductsData.postValue(resp.table)
                        }
                    }
                }, {
                    // A thrown error in the stream ends up here instead of in liveAllProductsData.
                    showDefaultError()
                }
            )
        )
    }

    /**
     * Each of these returns CompositeDisposable.add's result, which is false when the composite is
     * already disposed. In that case the new subscription is disposed at once.
     */
    fun getAllProducts(): Boolean {
        return compositeDisposable.add(repository.getAllProducts(allProducts))
    }

    fun getUpdatedCart(): Boolean {
        return compositeDisposable.addAll(repository.getProductsInCart(productsInCart))
    }

    fun getProductsInCart(): Boolean {
        return compositeDisposable.add(repository.getProductsInCart(productsInCart))
    }

    fun addProductToCart(entity: CartEntity): Boolean {
        return compositeDisposable.add(repository.addProductsToCart(entity))
    }

    fun removeProductFromCart(entity: CartEntity): Boolean {
        return compositeDisposable.add(repository.removeProductFromCart(entity))
    }

}
