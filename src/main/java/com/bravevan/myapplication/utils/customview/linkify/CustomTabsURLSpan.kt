/*
 * A URLSpan whose click opens its url in a Custom Tab instead of the default handler. If no
 * activity can handle it, the failure is logged and the click does nothing.
 */
package com.bravevan.myapplication.utils.customview.linkify

import android.content.ActivityNotFoundException
import android.net.Uri
import android.text.style.URLSpan
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import logging.AppLogging

class CustomTabsURLSpan(url: String?) : URLSpan(url) {
    override fun onClick(widget: View) {
        val url = url
        val intent = CustomTabsIntent.Builder().build()
        try {
            // The widget's context starts the Custom Tab, so the tab opens from whatever screen
            // holds the clicked text.
            intent.launchUrl(widget.context, Uri.parse(url))
        } catch (e: ActivityNotFoundException) {
            // Catching the exception stops a missing browser from crashing the app.
            AppLogging.warning(TAG, "CustomTabsURLSpan error $url")
        }
    }

    companion object {
        private const val TAG = "CustomTabsURLSpan"
    }
}
