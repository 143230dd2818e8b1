/*
 * Runs the authorization screens' server calls and hands each result to the UI through its own
 * LiveData field. Each public method posts true to liveLoading and subscribes to one
 * AuthorizationRepository call on an io thread. In the success callback it posts false, unpacks
 * the returned pair, and posts response.table1 only when both hasNoFuelError and hasNoResults
 * accept the response. A stream error goes to showDefaultError instead. All methods share
 * liveLoading and compositeDisposable, and every subscription is added to compositeDisposable.
 */
package com.pridelor.vcon.ui.authorization

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.pridelor.api.data.vcon.authorizationcancel.CancelAuthorizationTable
import com.pridelor.api.data.vcon.authorizationverify.VerifyAuthorizationTable
import com.pridelor.api.data.vcon.authorizedirremove.RemoveAuthorizeIRTable
import com.pridelor.api.data.vcon.authorizedirs.GetAuthorizedIrsTable
import com.pridelor.api.data.vcon.authorizedorders.GetAuthorizedOrdersTable
import com.pridelor.api.data.vcon.authorizeir.AuthorizeIRTable
import com.pridelor.api.data.vcon.authorizeupdate.UpdateOrderAuthorizationTable
import com.pridelor.api.data.vcon.newirinfo.GetNewIRInfoTable
import com.pridelor.api.data.vcon.savedocument.SaveDocumentTable
import com.pridelor.vcon.base.BaseViewModel
import com.pridelor.vcon.repo.AuthorizationRepository

import io.reactivex.schedulers.Schedulers

import org.kodein.di.KodeinAware

class ViewModelAuthorization(application: Application) : BaseViewModel(application), KodeinAware {
  init {
    // Kotlin runs init blocks and property initializers in declaration order, so this trigger
    // fires before authorizationRepository and the LiveData fields below are created; moving it
    // below them would change that order.
    kodeinTrigger.trigger()
  }

  /**
   * Built once per view model from the application and used by every method below.
   */
  val authorizationRepository = AuthorizationRepository(application)

  /**
   * Each of these fields receives only the table1 of its own method's response; some can receive
   * null, as noted at the methods that post it.
   */
  val liveAuthorizedIRs = MutableLiveData<List<GetAuthorizedIrsTable>>()
  val liveNewIRInfo = MutableLiveData<GetNewIRInfoTable>()
  val liveAuthorizeIR = MutableLiveData<AuthorizeIRTable>()
  val liveRemoveAuthorizedIR = MutableLiveData<RemoveAuthorizeIRTable>()
  val liveAuthorizedOrdersByIR =
      MutableLiveData<List<GetAuthorizedOrdersTable>>()
  val liveUpdateOrderAuthorization = MutableLiveData<UpdateOrderAuthorizationTable>()
  val liveSaveDocument = MutableLiveData<SaveDocumentTable>()
  val liveCancelAuthorization = MutableLiveData<CancelAuthorizationTable>()
  val liveVerifyAuthorization = MutableLiveData<VerifyAuthorizationTable>()

  /**
   * Loads the authorized IR list. Unlike getNewIRInfo, a response with no table1 still posts null
   * here, so an observer can clear its list instead of keeping earlier rows.
   */
  fun getAuthorizedIRs() {
    // postValue works from any thread; the matching false is posted at the start of the success
    // callback.
    liveLoading.postValue(true)
    // subscribeOn(Schedulers.io()) with no observeOn means both callbacks run on an io thread,
    // which is why every LiveData update below uses postValue; setValue there would throw, since
    // LiveData requires the main thread for it.
    compositeDisposable.add(
        authorizationRepository.getAuthorizedIRs().subscribeOn(Schedulers.io())
            .subscribe(
                { responsePair ->
                  liveLoading.postValue(false)
                  // Only the second element of the pair is read; destructuring splits it into the
                  // response body and the error value that the guard checks next.
                  val (response, error) = responsePair.second
                  // Both checks must pass or nothing is posted at all, not even null.
                  // response?.results is null when response itself is null, and that null is what
                  // hasNoResults then receives.
                  if (hasNoFuelError(error) && hasNoResults(response?.results)) {
                    // With a null response that passes the guard, this test fails and the else
                    // branch posts null; a non-null response whose table1 is null ends the same
                    // way.
                    if (response?.table1 != null) {
                      liveAuthorizedIRs.postValue(response.table1)
                    } else {
                      liveAuthorizedIRs.postValue(null)
                    }
                  }
                },
                {
                  // Any error from the stream ends here, and none of the LiveData fields is
                  // updated.
                  showDefaultError()
                }
            )
    )
  }

  /**
   * Loads details for one IR by irid. When table1 is null nothing is posted, so liveNewIRInfo
   * keeps whatever value it held from an earlier call.
   */
  fun getNewIRInfo(irid: String) {
    liveLoading.postValue(true)
    compositeDisposable.add(
        authorizationRepository.getNewIRInfo(
            irid
        ).subscribeOn(Schedulers.io())
            .subscribe(
                { responsePair ->
                  liveLoading.postValue(false)
                  val (response, error) = responsePair.second
                  if (hasNoFuelError(error) && hasNoResults(response?.results)) {
                    if (response?.table1 != null) {
                      liveNewIRInfo.postValue(
                          response.table1
                      )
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
   * Authorizes the IR given by irid and posts the table1 of the response; as in getNewIRInfo, a
   * missing table1 leaves liveAuthorizeIR unchanged.
   */
  fun authorizeIR(irid: String) {
    liveLoading.postValue(true)
    compositeDisposable.add(
        authorizationRepository.authorizeIR(
            irid
        ).subscribeOn(Schedulers.io())
            .subscribe(
                { responsePair ->
                  liveLoading.postValue(false)
                  val (response, error) = responsePair.second
                  if (hasNoFuelError(error) && hasNoResults(response?.results)) {
                    if (response?.table1 != null) {
                      liveAuthorizeIR.postValue(response.table1)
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
   * Removes an authorization by id, passed to the repository unchanged; a missing table1 leaves
   * liveRemoveAuthorizedIR unchanged.
   */
  fun removeAuthorizedIR(id: String) {
    liveLoading.postValue(true)
    compositeDisposable.add(
        authorizationRepository.removeAuthorizedIR(
            id
        ).subscribeOn(Schedulers.io())
            .subscribe(
                { responsePair ->
                  liveLoading.postValue(false)
                  val (response, error) = responsePair.second
                  if (hasNoFuelError(error) && hasNoResults(response?.results)) {
                    if (response?.table1 != null) {
                      liveRemoveAuthorizedIR.postValue(response.table1)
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
   * Loads the orders authorized for one IR; like getAuthorizedIRs, a missing table1 posts null so
   * the list can be cleared.
   */
  fun getAuthorizedOrdersByIR(irid: String) {
    liveLoading.postValue(true)
    compositeDisposable.add(
        authorizationRepository.getAuthorizedOrdersByIR(
            irid
        ).subscribeOn(Schedulers.io())
            .subscribe(
                { responsePair ->
                  liveLoading.postValue(false)
                  val (response, error) = responsePair.second
                  if (hasNoFuelError(error) && hasNoResults(response?.results)) {
                    if (response?.table1 != null) {
                      liveAuthorizedOrdersByIR.postValue(
                          response.table1
                      )
                    } else {
                      liveAuthorizedOrdersByIR.postValue(null)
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
   * Moves the given orders to newIrid; orderNos is one string passed to the repository unchanged,
   * after newIrid.
   */
  fun updateOrderAuthorization(newIrid: String, orderNos: String) {
    liveLoading.postValue(true)
    compositeDisposable.add(
        authorizationRepository.updateOrderAuthorization(
            newIrid, orderNos
        ).subscribeOn(Schedulers.io())
            .subscribe(
                { responsePair ->
                  liveLoading.postValue(false)
                  val (response, error) = responsePair.second
                  if (hasNoFuelError(error) && hasNoResults(response?.results)) {
                    if (response?.table1 != null) {
                      liveUpdateOrderAuthorization.postValue(response.table1)
                    } else {
                      liveUpdateOrderAuthorization.postValue(null)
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
   * Saves a document by its image URL; observers of liveSaveDocument get null when the response
   * has no table1.
   */
  fun saveDocument(imgUrl: String) {
    liveLoading.postValue(true)
    compositeDisposable.add(
        authorizationRepository.saveDocument(
            imgUrl
        ).subscribeOn(Schedulers.io())
            .subscribe(
                { responsePair ->
                  liveLoading.postValue(false)
                  val (response, error) = responsePair.second
                  if (hasNoFuelError(error) && hasNoResults(response?.results)) {
                    if (response?.table1 != null) {
                      liveSaveDocument.postValue(response.table1)
                    } else {
                      liveSaveDocument.postValue(null)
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
   * Cancels the authorization record given by recordid; a missing table1 posts null to
   * liveCancelAuthorization.
   */
  fun cancelAuthorization(recordid: String) {
    liveLoading.postValue(true)
    compositeDisposable.add(
        authorizationRepository.cancelAuthorization(
            recordid
        ).subscribeOn(Schedulers.io())
            .subscribe(
                { responsePair ->
                  liveLoading.postValue(false)
                  val (response, error) = responsePair.second
                  if (hasNoFuelError(error) && hasNoResults(response?.results)) {
                    if (response?.table1 != null) {
                      liveCancelAuthorization.postValue(response.table1)
                    } else {
                      liveCancelAuthorization.postValue(null)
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
   * Verifies one record for one IR; both ids go to the repository in this order, irid first.
   */
  fun verifyAuthorization(
      irid: String,
      recordid: String
  ) {
    liveLoading.postValue(true)
    compositeDisposable.add(
        authorizationRepository.verifyAuthorization(
            irid,
            recordid
        ).subscribeOn(Schedulers.io())
            .subscribe(
                { responsePair ->
                  liveLoading.postValue(false)
                  val (response, error) = responsePair.second
                  if (hasNoFuelError(error) && hasNoResults(response?.results)) {
                    if (response?.table1 != null) {
                      // Same pattern as the other methods: table1 when present, otherwise null,
                      // and nothing at all when the error or results check rejects the response.
                      liveVerifyAuthorization.postValue(response.table1)
                    } else {
                      liveVerifyAuthorization.postValue(null)
                    }
                  }
                },
                {
                  showDefaultError()
                }
            )
    )
  }
}
