package com.pridelor.vcon.ui.home

import androidx.viewpager.widget.ViewPager

import com.pridelor.api.data.vcon.slider.GetSlidersTable
import com.pridelor.vcon.R

/**
 * Moves the banner pager to the next page, going back to the first one after the last.
 */
class BannerAutoAdvance(
    private val home: FragmentHome2,
    private val items: List<GetSlidersTable>,
) : (@ParameterName("it") Long) -> Unit {

    /**
     * The tick value is ignored. With N items the page goes up by one until N-1, then back to 0.
     * An empty list always sets 0.
     */
    override fun invoke(it: Long) {

        if (home.requireView().findViewById<ViewPager>(R.id.bannerViewPager).currentItem + 1 < items.size) {
            home.requireView().findViewById<ViewPager>(R.id.bannerViewPager).currentItem =
                home.requireView().findViewById<ViewPager>(R.id.bannerViewPager).currentItem + 1
        } else {
            home.requireView().findViewById<ViewPager>(R.id.bannerViewPager).currentItem = 0
        }
    }
}
