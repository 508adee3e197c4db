package core.utils

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat

/**
 * The colour the theme gives [attr], as whenClickOn reads it for its span
 * (android.R.attr.textColorPrimary); an attribute that names a colour resource is resolved.
 */
fun Context.colorAttribute(@AttrRes attr: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(attr, value, true)
    // A resourceId of 0 means data already holds the ARGB colour; otherwise the colour resource is
    // looked up.
    return if (value.resourceId != 0) ContextCompat.getColor(this, value.resourceId) else value.data
}
