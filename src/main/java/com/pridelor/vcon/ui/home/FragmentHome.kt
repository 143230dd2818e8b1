/*
 * Runs the home screen: once the activity is created it binds a home and a shopping-cart view
 * model scoped to this fragment, observes them and requests sliders. A slider result fills the
 * banner pager, starts a repeating auto-advance timer and then requests products, so products load
 * only after sliders arrive. A product result sets two preference flags and replaces the stored
 * product list, while cart changes push the item count to the host activity. The timer
 * subscription lives in a field and is disposed when the view or the fragment is destroyed.
 */
package com.pridelor.vcon.ui.home

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.edit
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.pridelor.api.data.vcon.allproducts.GetAllProductsTable
import com.pridelor.api.data.vcon.hotdealsbanner.GetHotDealsBannerTable
import com.pridelor.api.data.vcon.promobanner.GetPromoBannerTable
import com.pridelor.api.data.vcon.slider.GetSlidersTable
import com.pridelor.vcon.App
import com.pridelor.vcon.R
import com.pridelor.vcon.adapter.HomeBannerAdapter
import com.pridelor.vcon.base.BaseFragment
import com.pridelor.vcon.observer.TimedOutObserver
import com.pridelor.vcon.room.entity.CartEntity
import com.pridelor.vcon.ui.ActivityMain
import com.pridelor.vcon.ui.productdetails.ActivityProductDetails
import com.pridelor.vcon.ui.shoppingcart.ViewModelShoppingCart

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import org.kodein.di.generic.instance
import org.parceler.Parcels

import me.relex.circleindicator.CircleIndicator

class FragmentHome : BaseFragment() {

    companion object {
        fun newInstance(): FragmentHome {
            return FragmentHome()
        }

        val TAG = "FRAGMENT_HOME"
    }

    private lateinit var cartViewModel: ViewModelShoppingCart

    /**
     * Resolved through Kodein's instance delegate when first read rather than at construction.
     */
    private val sharedPreferences by instance<SharedPreferences>()

    private lateinit var viewModel: ViewModelHome

    /**
     * Subscription of the banner auto-advance timer; at most one is live because each new slider
     * list disposes the previous one first.
     */
    private var bannerDisposable: Disposable? = null
    private var popupBannerDisposable: Disposable? = null
    private var sliders: List<GetSlidersTable>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (requireActivity().application as App).firebaseTrackScreen(requireActivity(), "FragmentHome")
        // Both view models are scoped to this fragment rather than to the activity.
        viewModel = ViewModelProvider(this).get(ViewModelHome::class.java)
        cartViewModel = ViewModelProvider(this).get(ViewModelShoppingCart::class.java)
        viewModel.timedOut.observe(viewLifecycleOwner, TimedOutObserver(requireActivity()))
        cartViewModel.timedOut.observe(viewLifecycleOwner, TimedOutObserver(requireActivity()))
        // Observers are attached before getSliders is called so the slider result has a listener;
        // the slider observer then requests products.
        viewModel.liveGetSliderData.observe(viewLifecycleOwner, sliderObserver)
        viewModel.liveAllProductsData.observe(viewLifecycleOwner, getAllProductsHomeObserver)
        cartViewModel.getProductsInCart().observe(this, getCartItemsObserver)
        viewModel.getSliders()
    }

    /**
     * Assumes the host is ActivityMain; the count goes as text, e.g. three cart rows become "3".
     */
    private val getCartItemsObserver = Observer<List<CartEntity>> {
        (requireActivity() as ActivityMain).updateCartItemsCount(it.size.toString())
    }

    private val sliderObserver = Observer<List<GetSlidersTable>> {

        sliders = it

        // A new adapter replaces the old one on every emission, and the old timer is disposed
        // before a new one starts.
        requireView().findViewById<ViewPager>(R.id.bannerViewPager).adapter = HomeBannerAdapter(childFragmentManager, it)
        bannerDisposable?.dispose()
        // Ticks every 5 seconds off the main thread, so ticks are moved to the main thread before
        // touching the pager. With 3 slides, page 0 goes to 1 and 1 to 2, while page 2 fails 3 < 3
        // and wraps to 0.
        bannerDisposable = Observable.interval(5, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { _ ->
                if (requireView().findViewById<ViewPager>(R.id.bannerViewPager).currentItem + 1 < it.size) {
                    requireView().findViewById<ViewPager>(R.id.bannerViewPager).currentItem =
                        requireView().findViewById<ViewPager>(R.id.bannerViewPager).currentItem + 1
                } else {
                    requireView().findViewById<ViewPager>(R.id.bannerViewPager).currentItem = 0
                }
            }

        requireView().findViewById<CircleIndicator>(R.id.indicatorDotsHome)
            .setViewPager(requireView().findViewById<ViewPager>(R.id.bannerViewPager))

        // Products are requested only here, so they load only after a slider result arrives.
        viewModel.getAllProductsHome()
    }

    private val getAllProductsHomeObserver = Observer<List<GetAllProductsTable>> {

        // IS_FIRST_RUN is written true on every emission, before the empty check, so even an empty
        // list sets it.
        sharedPreferences.edit {
            putBoolean("IS_FIRST_RUN", true)
        }

        if (it.isNullOrEmpty()) {
            return@Observer
        }

        // Only the first product's fprFlag decides IS_FIRST_PURCHASE: "1" stores true, any other
        // value, null included, stores false.
        if (it[0].fprFlag == "1") {
            sharedPreferences.edit {
                putBoolean("IS_FIRST_PURCHASE", true)
            }
        } else {
            sharedPreferences.edit {
                putBoolean("IS_FIRST_PURCHASE", false)
            }
        }

        viewModel.removeAllProducts()
        viewModel.saveAllProducts(it)
    }

    private val getHotDealsBannersHomeObserver = Observer<List<GetHotDealsBannerTable>> {
        // Only an empty or null list changes the view, hiding the hot deals title, list and
        // spinner; a non-empty list leaves them as they are.
        if (it.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.textViewHotDeals).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.recyclerHotDeals).visibility = View.GONE
            requireView().findViewById<ProgressBar>(R.id.progressBar1).visibility = View.GONE
        }
    }

    private val getPromoBannersHomeObserver = Observer<List<GetPromoBannerTable>> {
        // Same rule for promos: only an empty or null list hides their title, list and spinner.
        if (it.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.textViewPromos).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.recyclerPromos).visibility = View.GONE
            requireView().findViewById<ProgressBar>(R.id.progressBar2).visibility = View.GONE
        }
    }

    private fun hotDealsItemClicked(item: GetHotDealsBannerTable?) {
        val intent = Intent(activity, ActivityProductDetails::class.java)
        val bundle = Bundle()

        // The cart entity is built and attached even for a null item; only PRODUCT_CODE is skipped
        // then, and startActivity is skipped if the fragment is detached.
        bundle.putParcelable("CART_ENTITY", Parcels.wrap(CartEntity.fromHotDeals(item)))

        if (item != null) {
            intent.putExtra("PRODUCT_CODE", item.prodCode)
        }
        intent.putExtras(bundle)
        activity?.startActivity(intent)
    }

    private fun promosItemClicked(item: GetPromoBannerTable?) {
        val intent = Intent(activity, ActivityProductDetails::class.java)
        val bundle = Bundle()

        // Mirrors hotDealsItemClicked, building the cart entity with fromPromos instead.
        bundle.putParcelable("CART_ENTITY", Parcels.wrap(CartEntity.fromPromos(item)))

        if (item != null) {
            intent.putExtra("PRODUCT_CODE", item.prodCode)
        }
        intent.putExtras(bundle)
        activity?.startActivity(intent)
    }

    override fun onDestroyView() {
        // Disposed before the view goes away because each tick calls requireView, which throws
        // once the view is gone.
        bannerDisposable?.dispose()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer is stopped when the view is destroyed, and again here when the fragment itself
        // is destroyed.
        bannerDisposable?.dispose()
        popupBannerDisposable?.dispose()
    }
}
