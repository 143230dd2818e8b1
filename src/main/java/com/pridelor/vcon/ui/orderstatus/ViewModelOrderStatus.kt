/*
 * Fetches the order list, receipt URLs and receipt details from OrderStatusRepository on the IO
 * scheduler and publishes the outcomes through MutableLiveData fields that the fragment observes.
 * Each request method posts true to liveLoading and adds its subscription to compositeDisposable.
 * When the request completes, it posts false and passes the result through hasNoThrowable,
 * hasNoFuelError and hasNoResults before posting data. postValue is used because the subscribers
 * run off the main thread.
 */
package com.pridelor.vcon.ui.orderstatus

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.pridelor.api.data.vcon.orderlist.GetOrderListTable
import com.pridelor.api.data.vcon.receiptdetails.GetReceiptDetails
import com.pridelor.vcon.base.BaseViewModel
import com.pridelor.vcon.repo.OrderStatusRepository
import com.pridelor.vcon.room.entity.OrderEntity

import io.reactivex.schedulers.Schedulers

class ViewModelOrderStatus(application: Application) : BaseViewModel(application) {

    /**
     * Init blocks and property initializers run in declaration order, so this trigger runs before
     * the repository below is created.
     */
    init {
        kodeinTrigger.trigger()
    }

    val repository = OrderStatusRepository(application)

    val liveOrderListData: MutableLiveData<List<GetOrderListTable>> = MutableLiveData()

    val liveReceiptUrl: MutableLiveData<String> = MutableLiveData()
    val liveReceiptDetails: MutableLiveData<GetReceiptDetails> = MutableLiveData()
    val liveVatValue: MutableLiveData<Double> = MutableLiveData()
    val livePayable: MutableLiveData<Double> = MutableLiveData()
    val liveIsListEmpty: MutableLiveData<Boolean> = MutableLiveData()
    val liveResponseMessage: MutableLiveData<String> = MutableLiveData()

    /**
     * Starts the network fetch and returns repository.getOrderList() right away, without waiting
     * for the fetch. A non-null table goes to liveOrderListData, and a null table posts true to
     * liveIsListEmpty. When a check fails, this method posts nothing more.
     */
    fun getOrderList(): LiveData<List<OrderEntity>> {
        liveLoading.postValue(true)
        compositeDisposable.add(
            repository
                .fetchOrderList()
                .subscribeOn(Schedulers.io())
                .subscribe { result, throwable ->
                    liveLoading.postValue(false)
                    if (hasNoThrowable(throwable)) {
                        // Only result.second is used; it destructures into the response and the
                        // error passed to hasNoFuelError.
                        val (response, error) = result.second
                        if (hasNoFuelError(error)) {
                            if (hasNoResults(response?.results)) {
                                if (response?.table != null) {
                                    liveOrderListData.postValue(response.table)
                                } else {
                                    liveIsListEmpty.postValue(true)
                                }
                            }
                        }
                    }
                }
        )
        return repository.getOrderList()
    }

    /**
     * On success this posts the table's url, or calls showDefaultError when the table is null.
     * Otherwise it falls through to the message selection below.
     */
    fun getReceiptUrl(orderNum: String?, receiptNum: String?) {
        liveLoading.postValue(true)
        compositeDisposable.add(
            repository
                .getReceiptUrl(orderNum, receiptNum)
                .subscribeOn(Schedulers.io())
                .subscribe { result, throwable ->
                    liveLoading.postValue(false)
                    if (hasNoThrowable(throwable)) {
                        val (response, error) = result.second
                        if (hasNoFuelError(error)) {
                            if (hasNoResults(response?.results)) {
                                if (response?.table != null) {
                                    liveReceiptUrl.postValue(response.table?.url)
                                } else {
                                    showDefaultError()
                                }
                            } else {
                                // Chooses which message to post. With displayMessage "" and
                                // description "X", it posts "X". With displayMessage "Y" and
                                // description null, it posts "Y". When both are non-empty, neither
                                // branch runs and nothing is posted.
                                if (response?.results?.displayMessage.isNullOrEmpty()) {
                                    liveResponseMessage.postValue(response?.results?.description)
                                } else if (response?.results?.description.isNullOrEmpty()) {
                                    liveResponseMessage.postValue(response?.results?.displayMessage)
                                }
                            }
                        }
                    }
                }
        )
    }

    /**
     * Follows the same check chain as getReceiptUrl. It posts receiptDetails to
     * liveReceiptDetails, or calls showDefaultError when receiptDetails is null. A failed
     * hasNoResults posts nothing here.
     */
    fun getReceiptDetails(orderNum: String, receiptNum: String, reservedOrder: String) {
        liveLoading.postValue(true)
        compositeDisposable.add(
            repository
                .getReceiptDetails(orderNum, receiptNum, reservedOrder)
                .subscribeOn(Schedulers.io())
                .subscribe { result, throwable ->
                    liveLoading.postValue(false)
                    if (hasNoThrowable(throwable)) {
                        val (response, error) = result.second
                        if (hasNoFuelError(error)) {
                            if (hasNoResults(response?.results)) {
                                if (response?.receiptDetails != null) {
                                    liveReceiptDetails.postValue(response.receiptDetails)
                                } else {
                                    showDefaultError()
                                }
                            }
                        }
                    }
                }
        )
    }

}
