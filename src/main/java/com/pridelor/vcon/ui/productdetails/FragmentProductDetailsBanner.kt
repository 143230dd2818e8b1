/*
 * Shows one product image as a banner page. newInstance stores the item's image URL in the
 * fragment arguments. onCreateView reads it back and has Picasso load it into the banner view,
 * showing the unavailable-image drawable until the image arrives.
 */
package com.pridelor.vcon.ui.productdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.pridelor.api.data.vcon.productinfo.GetProductInfoTable1
import com.pridelor.vcon.R
import com.pridelor.vcon.base.BaseFragment
import com.squareup.picasso.Picasso

class FragmentProductDetailsBanner : BaseFragment() {

    companion object{
        fun newInstance(item: GetProductInfoTable1) : FragmentProductDetailsBanner{
            val fragment = FragmentProductDetailsBanner()
            val bundle = Bundle()
            // Passing the URL through arguments rather than a field lets the framework restore it
            // when it recreates the fragment.
            bundle.putString(KEY_IMAGE_URL, item.imgUrl)
            fragment.arguments = bundle
            return fragment
        }
        val KEY_IMAGE_URL = "KEY_IMAGE_URL"
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val itemView = inflater.inflate(R.layout.item_home_banner, container, false)

        val bannerView = itemView.findViewById<ImageView>(R.id.bannerView)
        Picasso.get().load(arguments?.getString(KEY_IMAGE_URL)).placeholder(R.drawable.img_image_unavailable).into(bannerView)

        return itemView
    }


}
