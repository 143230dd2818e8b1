/*
 * Shows one popup banner image and runs the actions tied to it when tapped. newInstance stores the
 * image URL, action URL, product category and product code in the fragment arguments, and
 * onCreateView reads them back from that same bundle. Picasso loads the image, showing
 * img_image_unavailable until it arrives. On tap, each non-empty value fires its own action on the
 * host ActivityMain or browser.
 */
package com.pridelor.vcon.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.pridelor.vcon.R
import com.pridelor.vcon.base.BaseFragment
import com.pridelor.vcon.ui.ActivityMain
import com.pridelor.vcon.ui.utils.Utils
import com.squareup.picasso.Picasso

class FragmentPopupBanner : BaseFragment() {

    companion object {
        val KEY_IMAGE_URL = "KEY_IMAGE_URL"
        val KEY_ACTION_URL = "KEY_ACTION_URL"
        val KEY_PRODUCT_CATEGORY = "KEY_PRODUCT_CATEGORY"
        val KEY_PRODUCT_CODE = "KEY_PRODUCT_CODE"

        /**
         * Any argument may be null; the click handler treats null and empty the same way and skips
         * that action.
         */
        fun newInstance(imgUrl: String?, actionUrl: String?, prodCategory: String?, prodCode: String?): FragmentPopupBanner {
            val fragment = FragmentPopupBanner()
            Bundle().apply {
                putString(KEY_IMAGE_URL, imgUrl)
                putString(KEY_ACTION_URL, actionUrl)
                putString(KEY_PRODUCT_CATEGORY, prodCategory)
                putString(KEY_PRODUCT_CODE, prodCode)
            }.also {
                fragment.arguments = it
            }
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.item_popup_banner, container, false)
        val imageView = view.findViewById<ImageView>(R.id.popupBannerImage)
        val bundle = arguments
        Picasso.get().load(bundle?.getString(KEY_IMAGE_URL))
                .placeholder(R.drawable.img_image_unavailable)
                .into(imageView)

        // The three checks are independent, not alternatives, so one tap can fire several actions
        // in order. For example, a banner with both an action URL and a product code opens the
        // browser and then calls redirectToProductDetails.
        imageView.setOnClickListener(View.OnClickListener {
            val actionUrl = bundle?.getString(KEY_ACTION_URL)
            if (!actionUrl.isNullOrEmpty())
                Utils.loadUrlBrowser(requireActivity(), bundle?.getString(KEY_ACTION_URL).toString())
            val productCategory = bundle?.getString(KEY_PRODUCT_CATEGORY)
            if (!productCategory.isNullOrEmpty()) {
                // The category and product-code branches require the host activity to be
                // ActivityMain, because the cast fails otherwise.
                val mainActivity = requireActivity() as ActivityMain
                // The popup dialog is dismissed before redirecting to the shop only in the
                // category case; the product-code branch does not call it.
                mainActivity.dismissPopupDialog()
                mainActivity.redirectToShopNow(bundle?.getString(KEY_PRODUCT_CATEGORY).toString())
            }

            val productCode = bundle?.getString(KEY_PRODUCT_CODE)
            if (!productCode.isNullOrEmpty()) {
                (requireActivity() as ActivityMain).redirectToProductDetails(bundle?.getString(KEY_PRODUCT_CODE).toString())
            }
        })

        return view
    }
}
