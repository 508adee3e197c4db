/*
 * Login, signup and logout logging. CompositeAnalytics.getAuthAnalytics calls getAuthEvents only
 * on the first tracker.
 */
package app.analytics2

import ui.base.ScreenInfo

interface UserAuthAnalytics {

  fun getAuthEvents(screenInfo: ScreenInfo): Map<Any, Any>

  fun logLogin(event: String, screenInfo: ScreenInfo)

  fun logSignUp(event: String, screenInfo: ScreenInfo)

  fun logLogout(event: String, screenInfo: ScreenInfo)
}
