/*
 * Screen-level logging. CompositeAnalytics.dispatchScreenView calls logScreenName, and
 * dispatchSection calls logSection, passing matchId through even when it is null.
 */
package app.analytics2

import com.bravevan.domain.model.analytics.PageType
import ui.base.ScreenInfo

interface ScreenAnalytics {

  fun logScreenName(name: String)

  fun logSection(section: String, screenInfo: ScreenInfo, matchId: String?, pageType: PageType)

  fun logPageView(screenInfo: ScreenInfo, pageType: PageType)

}
