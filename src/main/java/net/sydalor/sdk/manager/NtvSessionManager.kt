package net.sydalor.sdk.manager

import android.content.Context
import android.content.SharedPreferences
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.preference.PreferenceManager
import com.sydalor.core.CoreErrorReporting
import com.sydalor.core.CoreSessionDelegate
import com.sydalor.core.CoreSessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lifecycle.SessionLifecycleObserver

/**
 * [NtvSessionManager] class is responsible for retrieve userAgent value and and session via webView it will persist that user session using cookies.
 *
 * @property context The context used to access shared preference via sharedPreferenceChangeListener.
 * @property webView The webView used to access userAgent and settings third party cookie option to store session cookies.
 * @property webRequestQueue List of webviewResponse received from the backend to load on webView.
 * @property loading Boolean variable to check the loading status of Webview.
 * @property userAgent userAgent value.
 * @property privacySettingChangeListener A listener to store listener received from shared preference changes.
 */

internal class NtvSessionManager(private val context: Context) : CoreSessionDelegate {

    /**
     * Built on the application context so this hidden WebView holds no Activity.
     */
    private val webView = WebView(context.applicationContext)

    /**
     * A set keeps each queued html once. mutableSetOf keeps insertion order, so first() returns
     * the oldest entry.
     */
    private val webRequestQueue: Lazy<MutableSet<String>> = lazy { mutableSetOf<String>() }

    /**
     * A change to any key in the default preferences clears the core cookies on a background
     * coroutine.
     */
    private val privacySettingChangeListener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ ->
        CoroutineScope(Dispatchers.Default).launch {
            CoreSessionManager.clearCookies()
        }
    }

    private var loading = false

    private val userAgent: String

    init {
        val observer = SessionLifecycleObserver(this)

        val cookieManager = android.webkit.CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)

        android.webkit.CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        webView.settings.javaScriptEnabled = true

        // Read once at construction; getSessionId always returns this fixed value.
        userAgent = webView.settings.userAgentString

        webView.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                // Loading is cleared before dequeuing so setSessionId loads the next entry instead
                // of queueing it again.
                loading = false
                with(webRequestQueue.value) {
                    if (isNotEmpty()) {
                        val next = first()
                        remove(next)
                        setSessionId(next)
                    }
                }
            }
        }

        val lifecycleOwner = context as? LifecycleOwner
        val lifecycle = lifecycleOwner?.lifecycle

        // Registered here only when the context is a LifecycleOwner already at least STARTED;
        // otherwise registerPreferenceListener must be called later.
        if (lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) == true) {
            registerPreferenceListener()
        }
        // Observes the whole process lifecycle, not the given context's.
        ProcessLifecycleOwner.get().lifecycle.addObserver(
            observer
        )
    }

    internal fun registerPreferenceListener() {
        // Failures are reported instead of thrown, so a preference error cannot break
        // construction.
        try {
                val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
                sharedPreferences.registerOnSharedPreferenceChangeListener(privacySettingChangeListener)
        } catch (exception: Exception) {
            //Catching preference exception
            CoreErrorReporting.reportMessage("NtvSessionManager failed to registerForSharedPreference. Exception:$exception")
        }
    }

    internal fun unregisterPreferenceListener() {
        try {
                val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
                sharedPreferences.unregisterOnSharedPreferenceChangeListener(privacySettingChangeListener)
        } catch (exception: Exception) {
            //Catching preference exception
            CoreErrorReporting.reportMessage("NtvSessionManager failed to unregisterForSharedPreference. Exception:$exception")
        }
    }


    /**
     * Public method to allow Core module to provide webview cookies.
     * Accepts webview response and stores in webRequestQueue which is then loaded on webView,
     * Invoked when webview is not loading.
     *
     * @param html webviewResponse html for loading.
     */

    override fun setSessionId(html: String) {
        // Only one page loads at a time; html that arrives meanwhile waits for onPageFinished.
        if (this.loading) {
            webRequestQueue.value.add(html)
            return
        }
        loading = true
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
    }


    /**
     * Returns a string containing the userAgent value.
     *
     * @return A string containing the userAgent value.
     */

    override fun getSessionId(): String = userAgent.toString()

}
