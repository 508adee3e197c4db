/*
 * Builds a Taboola classic widget for an article URL and starts it loading. createUnit gets a
 * classic page for the URL and builds a unit on it with fixed placement and mode settings and a
 * default listener. It then sets page-level extra properties and fetches content, so the unit it
 * returns is already loading.
 */
package app.ads.taboola

import app.di.BaseApplication
import app.isDarkTheme
import app.preferences.SharedPrefsStore
import com.taboola.android.TBLClassicUnit
import com.taboola.android.Taboola
import taboola.TaboolaUnitProvider

class TaboolaClassicUnitLoader(
    val config: BaseApplication,
    val settings: SharedPrefsStore,
    storyMapper: StoryMapper,
) : TaboolaUnitProvider {
    override fun createUnit(url: String): TBLClassicUnit {
        val page = Taboola.getClassicPage(url, "article")
        val unit = page.build(
            config,
            "App Below Article Thumbnails",
            "alternating-thumbnails-a",
            2,
            TaboolaClassicListener()
        )

        val pageExtraProperties = HashMap<String, String>()
        pageExtraProperties["enableHorizontalScroll"] = "true"
        pageExtraProperties["useOnlineTemplate"] = "true"
        // Dark mode is "true" when the stored night-mode setting is on or the unit's context uses
        // a dark theme; only when both are false is it "false".
        pageExtraProperties["darkMode"] = if (settings.isNightModeEnabled() || unit.context.isDarkTheme()) "true" else "false"

        // The page properties are set before fetchContent is called on the unit.
        page.setPageExtraProperties(pageExtraProperties)

        unit.fetchContent()
        return unit
    }
}
