/*
 * Backs the shopping-cart screen by fetching terms and conditions for an order list through
 * ShoppingCartRepository and posting the returned table to liveTerms, and by passing cart reads
 * and removals on to the same repository. Each repository Rx result is added to the
 * compositeDisposable inherited from BaseViewModel. Kotlin runs initializers in declaration order,
 * so the Kodein trigger in init fires before the repository field is built.
 */
package com.pridelor.vcon.ui.shoppingcart

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.pridelor.api.data.vcon.termsandconditions.GetTermsAndConditionsTable1
import com.pridelor.vcon.base.BaseViewModel
import com.pridelor.vcon.repo.ShoppingCartRepository
import com.pridelor.vcon.room.entity.CartEntity

import io.reactivex.schedulers.Schedulers

import org.kodein.di.KodeinAware

class ViewModelShoppingCart(application: Application) : BaseViewModel(application), KodeinAware {

    init {
        // Fires the Kodein trigger, which resolves the retrievals tied to it at once rather than
        // on first use.
        kodeinTrigger.trigger()
    }

    val repository = ShoppingCartRepository(application)

    /**
     * Filled from the IO thread by getTermsAndConditions, which is why it is written with
     * postValue.
     */
    val liveTerms = MutableLiveData<GetTermsAndConditionsTable1>()

    // ===============
    // Network Calls
    // ===============
    fun getTermsAndConditions(orderList: String) {
        // Only subscribeOn is set, with no observeOn, so both the request and the callback below
        // run on an IO thread.
        val single = repository.getTermsAndConditions(orderList).subscribeOn(Schedulers.io())
        compositeDisposable.add(single.subscribe { pair, throwable ->
            if (hasNoThrowable(throwable)) {
                // The second element of the pair destructures into a response and an error, and
                // the error is checked before the response is read.
                val (response, error) = pair.second
                if (hasNoFuelError(error)) {
                    // The table is posted only when the throwable, error and results checks all
                    // pass; the base class helpers decide what happens when one of them fails.
                    if (hasNoResults(response?.results)) {
                        //Results are good
                        if ((response?.table ?: null) != null) {
                            //result table is not null
                            liveTerms.postValue(response?.table)
                        } else {
                            // The results passed their check but carried no table, so the generic
                            // error is shown.
                            showDefaultError()
                        }
                    }
                }
            }
        })
    }

    // ================
    // Local Database
    // ================
    fun getProductsInCart(): LiveData<List<CartEntity>> {
        // The repository's LiveData is returned directly, so observers see each change in the cart
        // table.
        return repository.getProductsInCart()
    }

    fun removeAllProductsFromCart(): Boolean {
        // CompositeDisposable.add returns false, and disposes the argument, if the composite is
        // already disposed; the same holds for the removal and checkout methods below.
        return compositeDisposable.add(repository.removeAllProductsFromCart())
    }

    fun removeAllProductsPaidFromCart(): Boolean {
        return compositeDisposable.add(repository.removeAllProductsPaidFromCart())
    }

    fun removeAllReservedProducts(): Boolean {
        return compositeDisposable.add(repository.removeAllReservedProducts())
    }

    fun removeProductFromCart(entity: CartEntity): Boolean {
        return compositeDisposable.add(repository.removeProductFromCart(entity))
    }

    fun checkOutCart(list: List<CartEntity>): Boolean {
        return compositeDisposable.add(repository.checkoutCart(list))
    }
}
