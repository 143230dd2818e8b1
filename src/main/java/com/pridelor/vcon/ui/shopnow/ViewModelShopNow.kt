/*
 * Serves the shop screens by loading categories, product lists and product details from the server
 * through ShopRepository, and by reading or changing local cart and search data. Each server call
 * subscribes on a background scheduler and registers its subscription in compositeDisposable. It
 * then checks the throwable, the error half of the result and hasNoResults before posting to one
 * of the MutableLiveData fields. Local-data calls hand a target LiveData to the repository, which
 * fills it. Screens observe the fields, and the error flags here are only ever posted as true.
 */
package com.pridelor.vcon.ui.shopnow

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pridelor.api.data.vcon.productcategory.GetProductCategoryTable1
import com.pridelor.api.data.vcon.productinfo.GetProductInfoTable
import com.pridelor.api.data.vcon.productinfo.GetProductInfoTable1
import com.pridelor.api.data.vcon.productsbycategory.GetProductsByCategoryTable1
import com.pridelor.vcon.base.BaseViewModel
import com.pridelor.vcon.repo.ShopRepository
import com.pridelor.vcon.room.entity.CartEntity
import com.pridelor.vcon.room.entity.SearchableProductEntity
import com.pridelor.vcon.ui.utils.CategoryId
import io.reactivex.schedulers.Schedulers
import org.kodein.di.KodeinAware

class ViewModelShopNow(application: Application) : BaseViewModel(application), KodeinAware {

    /**
     * An init block declared above the repository property runs before that property's
     * initializer, so the trigger fires before ShopRepository is built.
     */
    init {
        kodeinTrigger.trigger()
    }

    val repository: ShopRepository = ShopRepository(application)

    /**
     * Can receive null as well as a list: getProductCategories posts null when the response has no
     * table1.
     */
    val liveGetProductCategoryData = MutableLiveData<List<GetProductCategoryTable1>>()

    val liveSearchableProducts = MutableLiveData<List<SearchableProductEntity>>()

    /**
     * Shared by getProductsByCategory and getProductsByCategoryProdDetails, so whichever response
     * arrives last wins.
     */
    val productsByCategory = MutableLiveData<List<GetProductsByCategoryTable1>>()

    val productsInCart = MutableLiveData<List<CartEntity>>()

    /**
     * Filled asynchronously by the repository after isProductInCart, not by that method's return
     * value.
     */
    val productItemByProdCode = MutableLiveData<CartEntity>()

    /**
     * This flag and the other liveError fields are only set to true in this class and never reset
     * here, so observers should treat each emission as a new failure.
     */
    val liveErrorProdNotFound = MutableLiveData<Boolean>()

    val liveErrorProdImages = MutableLiveData<Boolean>()

    val liveErrorProdTabDetails = MutableLiveData<Boolean>()

    val productInfo = MutableLiveData<List<GetProductInfoTable>>()

    val productInfoTable1 = MutableLiveData<List<GetProductInfoTable1>>()

    val liveErrorFlashSalesProds = MutableLiveData<Boolean>()

    val liveErrorOnlyAtVconProds = MutableLiveData<Boolean>()

    val liveErrorHotDealsProds = MutableLiveData<Boolean>()

    val liveErrorNewArrivalsProds = MutableLiveData<Boolean>()

    val liveFlashSalesProducts = MutableLiveData<List<GetProductsByCategoryTable1>>()

    val liveOnlyAtVconProducts = MutableLiveData<List<GetProductsByCategoryTable1>>()

    val liveHotDealsProducts = MutableLiveData<List<GetProductsByCategoryTable1>>()

    val liveNewArrivalsProducts = MutableLiveData<List<GetProductsByCategoryTable1>>()

    /**
     * MARK: API Calls
     * ---
     * All the functions included here are the API calls for retrieving data from the server.
     *
     */

    fun getProductCategories() {
        // Only this call drives liveLoading; the other server calls change no loading state.
        liveLoading.postValue(true)
        // Uses the io scheduler, while the other server calls use newThread, which starts a fresh
        // thread per subscription.
        val rxGetProductCategory = repository.getProductCategoriesHome()
            .subscribeOn(Schedulers.io())

        compositeDisposable.add(
            rxGetProductCategory.subscribe(
                { (_, result) ->
                    liveLoading.postValue(false)
                    // The second element of the emitted pair is split into its value and its
                    // error; both are checked before anything is posted.
                    val (data, error) = result

                    // A null table1 is still posted, as null, so observers learn that the request
                    // finished with no categories.
                    if (hasNoFuelError(error) && hasNoResults(data?.results)) {
                        if (data?.table1 != null) {
                            liveGetProductCategoryData.postValue(data.table1)
                        } else {
                            liveGetProductCategoryData.postValue(null)
                        }
                    }
                },
                {
                    // On a stream error only the default error is shown; liveLoading is not posted
                    // again on this path.
                    showDefaultError()
                }
            )
        )
    }

    fun getProductsByCategory(category: String?) {
        val rxGetProductByCategory = repository.getProductsByCategory(category)
            .subscribeOn(Schedulers.newThread())

        compositeDisposable.add(
            rxGetProductByCategory.subscribe { (_, result), throwable ->
                if (hasNoThrowable(throwable)) {
                    val (data, error) = result

                    if (hasNoFuelError(error)) {
                        if (hasNoResults(data?.results)) {
                            // When hasNoResults is false, or an error or throwable occurs, nothing
                            // is posted and observers keep their last list.
                            productsByCategory.postValue(data?.table1)
                        }
                    }
                }
            }
        )
    }

    fun getProductsByCategoryHome(category: String?) {
        val rxGetProductByCategory = repository.getProductsByCategory(category)
            .subscribeOn(Schedulers.newThread())

        compositeDisposable.add(
            rxGetProductByCategory.subscribe { (_, result), throwable ->
                if (hasNoThrowable(throwable)) {
                    val (data, error) = result

                    if (hasNoFuelError(error)) {
                        // Category codes of the home page sections
                        if (hasNoResults(data?.results)) {
                            // For example, with CAT_HOT_DEALS and hasNoResults true, table1 goes
                            // to liveHotDealsProducts; with it false, liveErrorHotDealsProds gets
                            // true. A category matching none of the four branches posts nothing.
                            when (category) {
                                CategoryId.CAT_FLASH_SALES -> liveFlashSalesProducts.postValue(data?.table1)
                                CategoryId.CAT_ONLY_AT_VCON -> liveOnlyAtVconProducts.postValue(data?.table1)
                                CategoryId.CAT_HOT_DEALS -> liveHotDealsProducts.postValue(data?.table1)
                                CategoryId.CAT_NEW_ARRIVALS -> liveNewArrivalsProducts.postValue(data?.table1)
                            }
                        } else {
                            when (category) {
                                CategoryId.CAT_FLASH_SALES -> liveErrorFlashSalesProds.postValue(true)
                                CategoryId.CAT_ONLY_AT_VCON -> liveErrorOnlyAtVconProds.postValue(true)
                                CategoryId.CAT_HOT_DEALS -> liveErrorHotDealsProds.postValue(true)
                                CategoryId.CAT_NEW_ARRIVALS -> liveErrorNewArrivalsProds.postValue(true)
                            }
                        }
                    }
                }
            }
        )
    }

    fun getProductsByCategoryProdDetails(category: String?) {
        val rxGetProductByCategory = repository.getProductsByCategory(category)
            .subscribeOn(Schedulers.newThread())

        compositeDisposable.add(
            rxGetProductByCategory.subscribe { (_, result), throwable ->
                if (hasNoThrowable(throwable)) {
                    val (data, error) = result

                    if (hasNoFuelError(error)) {
                        if (hasNoResults(data?.results)) {
                            productsByCategory.postValue(data?.table1)
                        } else {
                            // Unlike getProductsByCategory, a false hasNoResults here raises
                            // liveErrorProdNotFound, though the list field is the same.
                            liveErrorProdNotFound.postValue(true)
                        }
                    }
                }
            }
        )
    }

    fun getProductInfo(prodCode: String) {
        val rxGetProductInfo = repository.getProductInfo(prodCode)
            .subscribeOn(Schedulers.newThread())

        compositeDisposable.add(
            rxGetProductInfo.subscribe { (_, result), throwable ->
                if (hasNoThrowable(throwable)) {
                    val (data, error) = result

                    if (hasNoFuelError(error)) {
                        if (hasNoResults(data?.results)) {
                            // table and table1 are checked independently, so details can arrive
                            // while the images flag fails, or the other way round.
                            if (data?.table != null) {
                                productInfo.postValue(data.table)
                            } else {
                                liveErrorProdTabDetails.postValue(true)
                            }

                            if (data?.table1 != null) {
                                productInfoTable1.postValue(data.table1)
                            } else {
                                liveErrorProdImages.postValue(true)
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Makes the same product-info request as getProductInfo but handles only table1, leaving
     * productInfo and the details flag untouched.
     */
    fun getProductInfoTable1(prodCode: String) {
        val rxGetProductInfo = repository.getProductInfo(prodCode)
            .subscribeOn(Schedulers.newThread())

        compositeDisposable.add(
            rxGetProductInfo.subscribe { (_, result), throwable ->
                if (hasNoThrowable(throwable)) {
                    val (data, error) = result

                    if (hasNoFuelError(error)) {
                        if (hasNoResults(data?.results)) {
                            if (data?.table1 != null) {
                                productInfoTable1.postValue(data.table1)
                            } else {
                                liveErrorProdImages.postValue(true)
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * MARK: Room Database Calls
     * ---
     * All the functions included here are the calls for retrieving, adding, removing, and fetching data from Room's local database.
     *
     */

    fun getSearchableProducts() : Boolean {
        // The Boolean comes from CompositeDisposable.add: true when the subscription was tracked,
        // false if the container is already disposed. The data itself arrives in
        // liveSearchableProducts.
        return compositeDisposable.add(repository.getSearchableProducts(liveSearchableProducts))
    }

    fun getProductsInCart(): Boolean {
        return compositeDisposable.add(repository.getProductsInCart(productsInCart))
    }

    fun addProductToCart(entity: CartEntity): Boolean {
        // Adding and removing only track the repository's subscription; no field here is updated,
        // so a screen must reload the cart to see the change.
        return compositeDisposable.add(repository.addProductsToCart(entity))
    }

    fun removeProductFromCart(entity: CartEntity): Boolean {
        return compositeDisposable.add(repository.removeProductFromCart(entity))
    }

    fun getCartProducts() : LiveData<List<CartEntity>> {
        // Returns the repository's LiveData directly and registers nothing in compositeDisposable,
        // unlike getProductsInCart, which fills productsInCart.
        return repository.getCartProducts()
    }

    fun isProductInCart(prodCode: String) : Boolean {
        // Despite the Boolean return, the answer is not whether the product is in the cart. The
        // lookup result is posted to productItemByProdCode, and the return value only reports that
        // the subscription was tracked.
        return compositeDisposable.add(repository.getProductInCartByProdCode(productItemByProdCode, prodCode))
    }

}
