/*
 * Contract for a section object that exposes its CoreSectionCache, attaches a view container,
 * resets, and receives ad-loaded and ad-error events.
 */
package com.sydalor.core

import android.view.View
import android.view.ViewGroup

interface CoreSectionWrapper {
    val cache: CoreSectionCache

    fun setActive(active: Boolean)
    fun attachView(container: ViewGroup?)
    fun reset()
    fun onAdLoaded(adData: CoreAdDataWrapper?, index: Any, container: Any)
    fun onAdError(index: Any?, view: View?, container: Any?, cause: Throwable?)
}
