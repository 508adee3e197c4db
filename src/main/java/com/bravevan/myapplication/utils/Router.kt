package com.bravevan.myapplication.utils

import android.content.Context

/**
 * Opens the apps that handle the links a web page cannot: mail (mailto:) and phone (tel:).
 */
interface Router {
    /**
     * url is the whole link, scheme included; it is parsed as given.
     */
    fun handleMailTo(url: String, context: Context)
    fun handleTel(url: String, context: Context)
}
