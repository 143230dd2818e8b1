package com.pridelor.vcon.ui.myvcon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.pridelor.api.VconApi
import com.pridelor.vcon.App
import com.pridelor.vcon.R
import com.pridelor.vcon.base.BaseFragment
import com.pridelor.vcon.ui.utils.Utils

class FragmentMyVcon : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_my_vcon, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (requireActivity().application as App).firebaseTrackScreen(requireActivity() , "FragmentEventMap")

        val mapImgUrl            = VconApi.eventMapUrl
        val webViewView : WebView = requireView().findViewById(R.id.imageWebView)
        Utils.initialiseWebView(webViewView)
        val mimeType     = "text/html"
        val encoding     = "utf-8"
        var htmlText     = """<!DOCTYPE html><html><head><style>
img {  width: 100%;}
</style></head><body>
<img src="$mapImgUrl" style="width:100%;height:0px auto;">
</body></html>"""

        requireView().findViewById<WebView>(R.id.imageWebView).loadDataWithBaseURL(null, htmlText, mimeType, encoding, null)
    }

    companion object {

        const val TAG         = "FRAGMENT_MY_VCON"
        fun newInstance(): FragmentMyVcon = FragmentMyVcon()
    }
}
