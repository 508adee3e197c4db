package com.google.android.gms.internal.ads

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/**
 * View binding of a custom alerts text row (an app class the minifier moved here), whose root is
 * its TextView.
 */
class Nk_2(
    private val rootView: TextView,
    val text: TextView,
) : ViewBinding {
    /**
     * Returns the TextView passed as rootView; text is passed separately.
     */
    override fun getRoot(): View = rootView
}
