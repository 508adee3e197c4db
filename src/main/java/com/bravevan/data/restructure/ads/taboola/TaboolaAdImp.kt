package com.bravevan.data.restructure.ads.taboola

import android.content.Context
import android.content.res.Configuration
import com.bravevan.domain.ads.taboola.TaboolaAd
import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.domain.firebase.prefs.Prefs
import com.taboola.android.TBLClassicUnit
import com.taboola.android.Taboola
import com.taboola.android.listeners.TBLClassicListener

/**
 * The below-article Taboola unit of a story page, fetched as soon as it is built. The unit is
 * dark when night mode is on in the app settings or in the system. The Taboola publisher is set once
 * at start (BaseActivity, Taboola.init), so the affiliate the component hands over is not needed
 * here.
 */
class TaboolaAdImp(
    private val context: Context,
    private val prefs: Prefs,
    @Suppress("UNUSED_PARAMETER") affiliateInfo: AffiliateInfo,
) : TaboolaAd {
    override fun buildBelowArticleWidget(url: String): TBLClassicUnit {
        val page = Taboola.getClassicPage(url, "article")
        val unit = page.build(
            context,
            "App Below Article Thumbnails",
            "alternating-thumbnails-a",
            2,
            object : TBLClassicListener() {},
        )
        // Only the night bits of uiMode are compared, so other mode flags have no effect.
        val systemNight = (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
            Configuration.UI_MODE_NIGHT_YES
        // Extra properties are set before fetchContent, so the fetch carries them.
        page.setPageExtraProperties(
            hashMapOf(
                "enableHorizontalScroll" to "true",
                "useOnlineTemplate" to "true",
                "darkMode" to (prefs.nightModeEnabled || systemNight).toString(),
            ),
        )
        // The fetch starts before the unit is returned, so the caller gets a unit that is already
        // loading.
        unit.fetchContent()
        return unit
    }
}
