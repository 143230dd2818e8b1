/*
 * Shows one slider image and sends a tap to a browser, a category or a product. The factory stores
 * a slider item's fields in the fragment arguments, and onCreateView reads them back to load the
 * image and wire the click.
 */
package com.pridelor.vcon.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.pridelor.api.data.vcon.slider.GetSlidersTable
import com.pridelor.vcon.R
import com.pridelor.vcon.base.BaseFragment
import com.pridelor.vcon.ui.ActivityMain
import com.pridelor.vcon.ui.utils.Utils
import com.squareup.picasso.Picasso

class FragmentBanner : BaseFragment() {
    companion object {
        /**
         * Only the four strings are kept, not the item, so the fragment can be rebuilt from its
         * arguments alone.
         */
        fun newInstance(item: GetSlidersTable): FragmentBanner {
            val frag = FragmentBanner()
            val args = Bundle()
            args.putString(KEY_IMAGE_URL, item.imageUrl)
            args.putString(KEY_ACTION_URL, item.actionUrl)
            args.putString(KEY_PRODUCT_CATEGORY, item.productCategory)
            args.putString(KEY_PRODUCT_CODE, item.productCode)
            frag.arguments = args
            return frag
        }

        val KEY_IMAGE_URL = "KEY_IMAGE_URL"
        val KEY_ACTION_URL = "KEY_ACTION_URL"
        val KEY_PRODUCT_CATEGORY = "KEY_PRODUCT_CATEGORY"
        val KEY_PRODUCT_CODE = "KEY_PRODUCT_CODE"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.item_home_banner, container, false)
        val imageView = v.findViewById<View>(R.id.bannerView) as ImageView
        val args = arguments
        val imageUrl = args?.getString(KEY_IMAGE_URL)
        // A null or empty URL shows the placeholder without a load, and a failed Picasso load
        // falls back to the same drawable.
        if (imageUrl.isNullOrEmpty()) {
            imageView.setImageResource(R.drawable.img_no_banner)
        } else {
            Picasso.get().load(imageUrl).error(R.drawable.img_no_banner).into(imageView)
        }

        imageView.setOnClickListener({
            // The three checks are independent, so with both an action URL and a product code set,
            // a tap opens the browser and then opens product details.
            if (args?.getString(KEY_ACTION_URL)?.isNotEmpty() == true) {
                val url = args?.getString(KEY_ACTION_URL).toString()
                Utils.loadUrlBrowser(requireActivity(), url)
            }

            // These redirects cast the host to ActivityMain, so any other host activity throws
            // ClassCastException on tap.
            if (args?.getString(KEY_PRODUCT_CATEGORY)?.isNotEmpty() == true) {
                val productCategory = args?.getString(KEY_PRODUCT_CATEGORY).toString()
                (requireActivity() as ActivityMain).redirectToShopNow(productCategory)
            }

            if (args?.getString(KEY_PRODUCT_CODE)?.isNotEmpty() == true) {
                val productCode = args?.getString(KEY_PRODUCT_CODE).toString()
                (requireActivity() as ActivityMain).redirectToProductDetails(productCode)
            }
        })
        return v
    }
}
