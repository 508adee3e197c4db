package com.bravevan.domain.ads.taboola

import com.taboola.android.TBLClassicUnit

/**
 * Builds the Taboola recommendation unit shown below an article (the TABOOLA element of a story).
 */
interface TaboolaAd {
    /**
     * [url] is the article the unit's recommendations go below.
     */
    fun buildBelowArticleWidget(url: String): TBLClassicUnit
}
