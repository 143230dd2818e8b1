/*
 * Shows a dialog holding a swipeable carousel of popup banners, with indicator dots and a close
 * card. newInstance copies the list into the arguments, and onViewCreated reads it back and gives
 * it to PopupBannerAdapter with the child fragment manager, so each page is a nested fragment. A
 * 5-second RxJava interval advances the pager and wraps to the start. That subscription lives in
 * popupBannerDisposable and is disposed in onDestroyView, so ticks stop once the pager view is
 * torn down.
 */
package com.pridelor.vcon.ui.home

import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager
import com.pridelor.api.data.vcon.popupbanner.PopupBannerTable
import com.pridelor.vcon.R
import com.pridelor.vcon.adapter.PopupBannerAdapter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import me.relex.circleindicator.CircleIndicator
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class FragmentPopupBannerDialog : DialogFragment() {

    /**
     * Set in onViewCreated and disposed in onDestroyView; it is null before the view exists.
     */
    private var popupBannerDisposable: Disposable? = null

    companion object {
        fun newInstance(popupBannersList: List<PopupBannerTable>): FragmentPopupBannerDialog {
            // The copy is needed because putParcelableArrayList accepts only an ArrayList, not any
            // List.
            val arrayList = ArrayList(popupBannersList)
            val fragment = FragmentPopupBannerDialog()
            Bundle().apply { putParcelableArrayList("POPUP_BANNERS_LIST", arrayList) }.also { fragment.arguments = it }
            return fragment
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This is called here because the dialog window exists by this point. For example, on a
        // 2000 px tall screen the dialog becomes 900 px high.
        setHeightPercent(45)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_popup_banner, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewpagerPopupCarousel = view.findViewById<ViewPager>(R.id.popupBannerViewPager)
        val indicatorDots = view.findViewById<CircleIndicator>(R.id.popupBannerIndicatorDots)
        val cardViewClose = view.findViewById<CardView>(R.id.cardViewClose)

        cardViewClose.setBackgroundResource(R.drawable.cardview_border_primary)

        // The `!!` throws if the argument is missing, so instances must come from newInstance.
        val popupBanners = arguments?.getParcelableArrayList<PopupBannerTable>("POPUP_BANNERS_LIST")!!

        val adapter = PopupBannerAdapter(childFragmentManager, popupBanners)
        viewpagerPopupCarousel.adapter = adapter
        // Advance to the next banner every 5 seconds, wrapping back to the first
        popupBannerDisposable = Observable.interval(5, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // With 3 banners the positions cycle 0→1→2→0. With an empty list the condition is
                // never true, so each tick just sets position 0.
                if (viewpagerPopupCarousel.currentItem + 1 < popupBanners.size) {
                    viewpagerPopupCarousel.currentItem = viewpagerPopupCarousel.currentItem + 1
                } else {
                    viewpagerPopupCarousel.setCurrentItem(0)
                }
            }
        indicatorDots.setViewPager(viewpagerPopupCarousel)
        cardViewClose.setOnClickListener {
            dismiss()
        }

    }

    override fun onDestroyView() {
        popupBannerDisposable?.dispose()
        super.onDestroyView()
    }


    fun DialogFragment.setHeightPercent(percentage: Int) {
        // These are the metrics of the whole device screen, not of this window.
        val dm = Resources.getSystem().displayMetrics
        val rect = dm.run { Rect(0, 0, widthPixels, heightPixels) }
        val percent = percentage.toFloat() / 100
        val heightPercentage = rect.height() * percent
        // Replaces the default dialog background with a transparent one; the `!!` throws if the
        // dialog or its window is null.
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The width wraps the content, and the height is cut to whole pixels by toInt, so 1920 ×
        // 0.45 gives 864.
        dialog?.window?.setLayout(LinearLayout.LayoutParams.WRAP_CONTENT, heightPercentage.toInt())
    }
}
