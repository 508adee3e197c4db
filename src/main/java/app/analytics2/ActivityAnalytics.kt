/*
 * Declares story callbacks keyed by ScreenInfo and the activity pause and destroy callbacks that
 * every AnalyticsTracker inherits.
 */
package app.analytics2

import android.app.Activity
import ui.base.ScreenInfo

interface ActivityAnalytics {

  fun onStoryStart(screenInfo: ScreenInfo)

  fun onStoryPause(screenInfo: ScreenInfo)

  fun onStoryResume(screenInfo: ScreenInfo)

  fun onActivityPaused(activity: Activity)

  fun onActivityDestroyed(activity: Activity)

}
