/*
 * Runs the checkout requests through CheckoutRepository and pushes each result into a LiveData
 * field that the UI can observe. Each request method follows the same pattern. It subscribes on
 * the IO scheduler and adds the subscription to compositeDisposable. It then passes the throwable,
 * the error and the results through three inherited checks in turn. Last, it posts either the
 * payload or a fallback. The methods share no state except the liveLoading flag and the output
 * fields.
 */
package com.pridelor.vcon.ui.checkout

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.pridelor.api.data.vcon.collection.CollectedTable
import com.pridelor.api.data.vcon.collection.CollectionTerms
import com.pridelor.api.data.vcon.collection.DisclaimerTable
import com.pridelor.api.data.vcon.collection.OrderDetails
import com.pridelor.api.data.vcon.collection.PickUpDetails
import com.pridelor.api.data.vcon.totalpayable2.GetTotalPayable2Table
import com.pridelor.vcon.base.BaseViewModel
import com.pridelor.vcon.repo.CheckoutRepository
import com.pridelor.vcon.room.entity.CartEntity

import io.reactivex.schedulers.Schedulers

/**
 * liveLoading, errorMessage, defaultErrorMessage, compositeDisposable, kodeinTrigger and the has*
 * checks are not declared here, so they come from BaseViewModel.
 */
class ViewModelCheckout(application: Application): BaseViewModel(application) {

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so this trigger
     * fires before repository is constructed.
     */
    init {
        kodeinTrigger.trigger()
    }

    private val repository = CheckoutRepository(application)

    /**
     * Because this is a custom getter, each read forwards to the repository's productsInCart
     * instead of holding a reference captured at construction.
     */
    val productsInCart: LiveData<List<CartEntity>> get() = repository.productsInCart

    /**
     * Every output field is written only with postValue, because the subscribe callbacks have no
     * observeOn and may run off the main thread.
     */
    val liveOrderNumber = MutableLiveData<String>()
    val liveTotalPayable = MutableLiveData<GetTotalPayable2Table>()
    val productAvailability = MutableLiveData<Boolean>()
    val livePickUpDetails = MutableLiveData<List<PickUpDetails>>()
    val liveOrderDetails = MutableLiveData<List<OrderDetails>>()
    val liveCollectionTerms = MutableLiveData<CollectionTerms>()
    val liveHasPickUp = MutableLiveData<Boolean>()
    val liveSetCollected = MutableLiveData<CollectedTable>()
    val liveDisclaimers = MutableLiveData<List<DisclaimerTable>>()

    fun getNextOrderNumber() {
        // subscribeOn puts the repository call on the IO scheduler. Nothing switches back to the
        // main thread afterwards.
        val onSuccessGetNext =
            repository.getNextOrderNumber().subscribeOn(Schedulers.io())
        // The subscription is kept in compositeDisposable so that it can be disposed together with
        // the other requests.
        compositeDisposable.add(onSuccessGetNext
            .subscribe { t, throwable ->
                if (hasNoThrowable(throwable)) {
                    // Only the second half of t is used here. It is destructured into the decoded
                    // response and the request error.
                    val (response, error) = t.second
                    // Each check must return true for the next one to run. When any check returns
                    // false, this callback posts nothing further itself.
                    if (hasNoFuelError(error)) {
                        if (hasNoResults(response?.results)) {
                            if (response?.table != null) {
                                liveOrderNumber.postValue(response.table?.orderNumber)
                                // Loading is cleared only after an order number arrives, and this
                                // method never sets it to true.
                                liveLoading.postValue(false)
                            }
                            else showDefaultError()
                        }
                    }
                }
            })
    }

    /**
     * Unlike the later requests, this method never touches liveLoading. payableList is forwarded
     * to the repository as a single string.
     */
    fun getTotalPayable(orderNum: String, payableList: String) {
        val onSuccessTotalPayable =
            repository.getTotalPayable(orderNum, payableList).subscribeOn(Schedulers.io())
        compositeDisposable.add(onSuccessTotalPayable
            .subscribe { t, throwable ->
                if (hasNoThrowable(throwable)) {
                    val (response, error) = t.second
                    if (hasNoFuelError(error)) {
                        if (hasNoResults(response?.results)) {
                            if (response?.table != null)
                                liveTotalPayable.postValue(response.table)
                            else showDefaultError()
                        }
                    }
                }
            })
    }

    fun checkOrderAvailability(
        orderNumber: String,
        orderList: String,
        pickupDate: String,
        donationAmount: String
    ) {
        // All four arguments are passed unchanged to the repository as strings.
        val onSuccessCheckOrderAvailability =
            repository.checkOrderAvailability(orderNumber, orderList, pickupDate, donationAmount)
                .subscribeOn(Schedulers.io())
        compositeDisposable.add(onSuccessCheckOrderAvailability
            .subscribe { t, throwable ->
                if (hasNoThrowable(throwable)) {
                    val (response, error) = t.second
                    if (hasNoFuelError(error)) {
                        if (hasNoResults(response?.results)) {
                            if (response?.table != null)
                                // Only true is ever posted here. A missing table is reported
                                // through errorMessage with defaultErrorMessage instead of false,
                                // and loading is cleared only on that path.
                                productAvailability.postValue(true)
                            else {
                                errorMessage.postValue(defaultErrorMessage)
                                liveLoading.postValue(false)
                            }
                        }
                    }
                }
            })
    }

    fun collectOrders(orderNo: String) {
        // Loading is raised before subscribing and lowered first thing in the callback, so it
        // clears on every outcome, including a throwable.
        liveLoading.postValue(true)
        val onSuccessCollectOrders =
            repository.collectOrders(orderNo).subscribeOn(Schedulers.io())
        compositeDisposable.add(onSuccessCollectOrders
            .subscribe { t, throwable ->
                liveLoading.postValue(false)
                if (hasNoThrowable(throwable)) {
                    val (response, error) = t.second
                    if (hasNoFuelError(error)) {
                        if (hasNoResults(response?.results)) {
                            // Success depends only on pickUpDetails being present. orderDetails is
                            // posted alongside it even when it is null.
                            if (response?.pickUpDetails != null) {
                                livePickUpDetails.postValue(response.pickUpDetails)
                                liveOrderDetails.postValue(response.orderDetails)
                            }
                            else showDefaultError()
                        }
                    }
                }
            })
    }

    /**
     * Follows the same loading pattern as collectOrders, but a null table falls back to
     * showDefaultError.
     */
    fun getDisclaimers() {
        liveLoading.postValue(true)
        val onSuccessGetDisclaimers =
            repository.getDisclaimers().subscribeOn(Schedulers.io())
        compositeDisposable.add(onSuccessGetDisclaimers
            .subscribe { t, throwable ->
                liveLoading.postValue(false)
                if (hasNoThrowable(throwable)) {
                    val (response, error) = t.second
                    if (hasNoFuelError(error)) {
                        if (hasNoResults(response?.results)) {
                            if (response?.table != null)
                                liveDisclaimers.postValue(response.table)
                            else showDefaultError()
                        }
                    }
                }
            })
    }

    /**
     * pickUpDetails acts as the signal here. When it is present, liveHasPickUp becomes true and
     * the details, orders and terms are all posted. When it is absent, only false is posted and no
     * error is shown.
     */
    fun getPickUpStatus() {
        liveLoading.postValue(true)
        val onSuccessGetPickUpStatus =
            repository.getPickUpStatus().subscribeOn(Schedulers.io())
        compositeDisposable.add(onSuccessGetPickUpStatus
            .subscribe { t, throwable ->
                liveLoading.postValue(false)
                if (hasNoThrowable(throwable)) {
                    val (response, error) = t.second
                    if (hasNoFuelError(error)) {
                        if (hasNoResults(response?.results)) {
                            if (response?.pickUpDetails != null) {
                                liveHasPickUp.postValue(true)
                                livePickUpDetails.postValue(response.pickUpDetails)
                                liveOrderDetails.postValue(response.orderDetails)
                                liveCollectionTerms.postValue(response.collectionTerms)
                            }
                            else {
                                // An empty pick-up is treated as a normal state rather than an
                                // error, so showDefaultError is not called.
                                liveHasPickUp.postValue(false)
                            }
                        }
                    }
                }
            })
    }

    /**
     * recordId is passed through unchanged, and the result is reported through liveSetCollected.
     */
    fun setCollected(recordId: String) {
        liveLoading.postValue(true)
        val onSuccessCheckOrderSetCollected =
            repository.setCollected(recordId).subscribeOn(Schedulers.io())
        compositeDisposable.add(onSuccessCheckOrderSetCollected
            .subscribe { t, throwable ->
                liveLoading.postValue(false)
                if (hasNoThrowable(throwable)) {
                    val (response, error) = t.second
                    if (hasNoFuelError(error)) {
                        if (hasNoResults(response?.results)) {
                            // A null collectedTable ends silently: loading has already been
                            // cleared, but no value or error is posted.
                            if (response?.collectedTable != null)
                                liveSetCollected.postValue(response.collectedTable)
                        }
                    }
                }
            })
    }

}
