/*
 * Fills the shop tab's WebView. When the view is created, it asks ViewModelHome for the shop link.
 * Either the answer or, on an error, the link saved in preferences goes through loadShop.
 * shopClient shows the progress bar while a page loads and hands off-host links to a custom tab,
 * recording that in preferences. The observers are tied to the view lifecycle, so answers that
 * arrive after the view is destroyed are not delivered.
 */
package com.pridelor.vcon.ui.home

import android.content.SharedPreferences
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.browser.customtabs.CustomTabsIntent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.pridelor.api.data.vcon.magentourl.GetMagentoUrlTable
import com.pridelor.vcon.App
import com.pridelor.vcon.MAGENTO_URL
import com.pridelor.vcon.URL_LOADED_CUSTOMTAB
import com.pridelor.vcon.base.BaseFragment
import com.pridelor.vcon.databinding.FragmentHome3Binding
import com.pridelor.vcon.observer.TimedOutObserver
import com.pridelor.vcon.ui.utils.Utils

import org.kodein.di.generic.instance

/**
 * The shop tab: the member's shop page (single-sign-on link) in a WebView. Links that leave the
 * shop's host open in a custom tab, and URL_LOADED_CUSTOMTAB tells ActivityMain2.onResume to keep
 * this page instead of reloading it.
 */
class FragmentHome3 : BaseFragment() {

    /**
     * Resolved through Kodein when first read, not when the fragment is constructed.
     */
    private val sharedPreferences: SharedPreferences by instance()
    private lateinit var binding: FragmentHome3Binding
    private lateinit var viewModel: ViewModelHome

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHome3Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity().application as App).firebaseTrackScreen(requireActivity(), "FragmentHome3")

        Utils.initialiseWebView(binding.magentoWebView)
        // Set after initialiseWebView, so shopClient replaces any client that call may install.
        binding.magentoWebView.webViewClient = shopClient

        viewModel = ViewModelProvider(this).get(ViewModelHome::class.java)
        viewModel.timedOut.observe(viewLifecycleOwner, TimedOutObserver(requireActivity()))
        viewModel.liveMagentoUrlData.observe(viewLifecycleOwner, magentoUrlObserver)
        // Without an answer the menu's shop link, saved by ActivityMain2, is shown instead.
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer { loadShop(null) })
        // This only starts the request; the result reaches loadShop through one of the observers
        // above.
        viewModel.getMagentoUrl()
    }

    private val magentoUrlObserver = Observer<List<GetMagentoUrlTable>> {
        // A null or empty list gives a null link, which loadShop handles like an error.
        loadShop(it?.firstOrNull()?.ssoLink)
    }

    private fun loadShop(ssoLink: String?) {
        // Example: an answer with an empty ssoLink loads the saved MAGENTO_URL. If both are empty,
        // nothing is loaded and the WebView keeps its current page.
        val url = if (ssoLink.isNullOrEmpty()) sharedPreferences.getString(MAGENTO_URL, "") else ssoLink
        if (!url.isNullOrEmpty()) binding.magentoWebView.loadUrl(url)
    }

    private val shopClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            binding.magentoProgress.visibility = View.VISIBLE
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            binding.magentoProgress.visibility = View.GONE
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            // Compares with the page now shown. A link to the same host returns false and loads
            // inside the WebView, and so does any link while the current page has no host.
            val shopHost = Uri.parse(view.url ?: "").host
            if (shopHost == null || shopHost == request.url.host) return false
            // Set before the tab opens. apply updates the in-memory preferences at once and writes
            // the file later, so the flag can be read as soon as this screen resumes.
            sharedPreferences.edit().putBoolean(URL_LOADED_CUSTOMTAB, true).apply()
            CustomTabsIntent.Builder().setShowTitle(true).build().launchUrl(requireContext(), request.url)
            // Returning true cancels the WebView's own load of the link.
            return true
        }
    }

    companion object {
        const val TAG = "FRAGMENT_HOME_3"

        fun newInstance(): FragmentHome3 = FragmentHome3()
    }
}
