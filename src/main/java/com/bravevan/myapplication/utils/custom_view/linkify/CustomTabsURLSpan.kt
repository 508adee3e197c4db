/*
 * A link span that opens its URL in a Custom Tab with default options instead of a plain browser
 * intent.
 */
package com.bravevan.myapplication.utils.custom_view.linkify

import android.content.ActivityNotFoundException
import android.net.Uri
import android.text.style.URLSpan
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import logging.AppLogging

class CustomTabsURLSpan(
    url: String?) : URLSpan(url) {
        override fun onClick(widget: View) {
            // Reads the URL held by the URLSpan base class.
            val url: String = url

            val builder = CustomTabsIntent.Builder()
            val customTabsIntent = builder.build()

            try {
                customTabsIntent.launchUrl(widget.context, Uri.parse(url))
            } catch (e: ActivityNotFoundException) {
                AppLogging.warning("CustomTabsURLSpan", "CustomTabsURLSpan error $url")
            }
        }
    }
