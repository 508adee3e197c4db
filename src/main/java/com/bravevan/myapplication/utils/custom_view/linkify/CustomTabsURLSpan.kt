package com.bravevan.myapplication.utils.custom_view.linkify

import B.n_2
import Nl.a_2
import android.content.ActivityNotFoundException
import android.net.Uri
import android.text.style.URLSpan
import android.view.View

class CustomTabsURLSpan(
    url: String?) : URLSpan(url) {
        /**
         * A missing handler for the link is caught and logged, so a tap never crashes the view.
         */
        override fun onClick(widget: View) {
            val url: String = url

            val builder = n_2.d_2()
            val customTabsIntent = builder.a()

            try {
                customTabsIntent.a(widget.context, Uri.parse(url))
            } catch (e: ActivityNotFoundException) {
                a_2.a.a("CustomTabsURLSpan", "CustomTabsURLSpan error $url")
            }
        }
    }
