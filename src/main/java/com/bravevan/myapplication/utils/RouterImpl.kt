package com.bravevan.myapplication.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Hands mailto: links to a mail app and tel: links to the dialer; a device with no such app
 * leaves the link unhandled.
 */
class RouterImpl : Router {

    override fun handleMailTo(url: String, context: Context) {
        // ACTION_SENDTO with a mailto: Uri is matched only by mail apps, so url must keep its
        // scheme.
        start(context, Intent(Intent.ACTION_SENDTO, Uri.parse(url)))
    }

    override fun handleTel(url: String, context: Context) {
        // ACTION_DIAL only fills in the dialer and needs no call permission.
        start(context, Intent(Intent.ACTION_DIAL, Uri.parse(url)))
    }

    private fun start(context: Context, intent: Intent) {
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No app on the device takes this kind of link.
        }
    }
}
