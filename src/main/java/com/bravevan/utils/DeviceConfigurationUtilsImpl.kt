package com.bravevan.utils

import android.content.Context
import android.content.res.Configuration
import javax.inject.Inject

/**
 * The device's kind, from its configuration: a tablet has a smallest width of 600 dp or more.
 * Stateless, so a new instance per use is as good as a shared one.
 */
class DeviceConfigurationUtilsImpl @Inject constructor() {

    fun isTablet(context: Context): Boolean {
        val smallestWidth = context.resources.configuration.smallestScreenWidthDp
        // An undefined smallest width (0) never counts as a tablet, so a configuration without
        // that value reads as a phone.
        return smallestWidth != Configuration.SMALLEST_SCREEN_WIDTH_DP_UNDEFINED &&
            smallestWidth >= TABLET_MIN_WIDTH_DP
    }

    /** "tablet" or "phone", as the analytics report it. */
    fun deviceType(context: Context): String = if (isTablet(context)) "tablet" else "phone"

    private companion object {
        const val TABLET_MIN_WIDTH_DP = 600
    }
}
