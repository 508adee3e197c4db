package util

import android.content.res.Resources

/**
 * True on a tablet: the screen's shortest side is at least 600dp. It reads the system
 * configuration, so it can be called from composables and plain functions alike.
 */
fun isTablet(): Boolean = Resources.getSystem().configuration.smallestScreenWidthDp >= 600
