/*
 * Shows a web page inside the app, with back and forward in the toolbar menu. onCreate builds the
 * URL from the navigation argument, onCreateView inflates the binding, and onViewCreated
 * configures the WebView and loads that URL. CustomWebViewClient decides per link whether to open
 * the paywall or let the page load, after passing the link to WebViewViewModel. It also shows the
 * progress bar while a page loads.
 */
package com.bravevan.myapplication.ui.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import com.bravevan.myapplication.R
import app.ui.binding.WebPageBindingBase
import dagger.hilt.android.AndroidEntryPoint
import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.events.LocalEvent
import com.bravevan.events.NotificationsBus
import javax.inject.Inject
import com.bravevan.myapplication.utils.getNavigator
import app.ui.hilt.HiltBaseFragment
import app.ui.hilt.WebViewFragmentArgs

@AndroidEntryPoint
class WebViewFragment : HiltBaseFragment() {

    private val viewModel: WebViewViewModel by viewModels()
    private var url: String? = null
    /**
     * Nullable, so every view access goes through safe calls and does nothing while the binding is
     * unset.
     */
    private var binding: WebPageBindingBase? = null
    @Inject
    lateinit var affiliateInfo: AffiliateInfo
    @Inject
    lateinit var notificationsBus: NotificationsBus

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        url = WebViewFragmentArgs.fromBundle(requireArguments()).webviewUrl?.let {
            // A trailing slash is dropped before the flag is appended, e.g. "site/page/" becomes
            // "site/page?inapp=true"; a null argument leaves url null, so nothing is loaded.
            var newUrl = if (it.contains('/')) it.removeSuffix("/") else it
            newUrl += "?inapp=true"
            newUrl
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.webview_menu, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = WebPageBindingBase.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.go_forward -> {
                binding?.webView?.goForward()
                return true
            }
            R.id.go_back -> {
                // Steps back through the page history while there is one; otherwise, or when the
                // binding is unset, the navigator leaves this screen.
                if (true == binding?.webView?.canGoBack()) binding?.webView?.goBack() else getNavigator().goBack()
                return true
            }
        }
        // Returning false lets other menu items reach their usual handlers.
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupToolbar()
        // Throws if the binding or WebView is null; onCreateView has set the binding by this
        // point.
        binding?.webView?.settings!!.run {
            javaScriptEnabled = true
            setGeolocationEnabled(true)
            setSupportZoom(true)
            domStorageEnabled = true
            loadsImagesAutomatically = true
            blockNetworkImage = false
        }
        binding?.webView?.isVerticalScrollBarEnabled = false
        binding?.webView?.isHorizontalFadingEdgeEnabled = false
        binding?.webView?.webViewClient = CustomWebViewClient()
        binding?.webView?.webChromeClient = WebChromeClient()
        url?.let {
            binding?.webView?.loadUrl(it)
        }
    }

    /** The page's back and forward actions live in the host toolbar's options menu. */
    private fun setupToolbar() {
        setHasOptionsMenu(true)
    }

    inner class CustomWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Only links containing both "subscribe" and the affiliate URL open the paywall;
            // returning true stops the WebView from loading them.
            if (url.contains("subscribe") && url.contains(affiliateInfo.affiliateUrl)) {
                notificationsBus.broadcast(LocalEvent.OpenPayWall)
                return true
            }
            with(viewModel) {
                val context = requireActivity()
                // The view model sees every other link, and returning false then lets the WebView
                // load it itself.
                handelWebViewClick(url, context)
            }
            return false
        }

        override fun onPageStarted(view: WebView, url: String, favicon: android.graphics.Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Shown from load start until onPageFinished or onPageCommitVisible hides it,
            // whichever comes first.
            binding?.progressBar?.visibility = View.VISIBLE
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            binding?.progressBar?.visibility = View.GONE
            // Throws if affiliateInfo has not been injected
            affiliateInfo
        }

        override fun onPageCommitVisible(view: WebView, url: String) {
            super.onPageCommitVisible(view, url)
            binding?.progressBar?.visibility = View.GONE
            // Throws if affiliateInfo has not been injected
            affiliateInfo
        }
    }
}
