/*
 * Joins the loading, story, screen, activity, auth, event and impression interfaces into the
 * single type that CompositeAnalytics holds in its list. Each CompositeAnalytics dispatch method
 * forwards to every tracker in list order. For example, dispatchSurveyShown calls logSurveyShown
 * with the current time. getAuthAnalytics reads only the first tracker.
 */
package app.analytics2

import android.app.Activity
import content.ContentListener
import survey.Survey
import ui.base.ScreenInfo
import java.util.Date

interface AnalyticsTracker :
  Loadable,
  StoryAnalytics,
  ScreenAnalytics,
  ActivityAnalytics,
  UserAuthAnalytics,
  EventTracker,
  ImpressionAnalytics {

  fun refresh()

  fun onStoryView(screenInfo: ScreenInfo)

  fun setListener(listener: ContentListener)

  /**
   * The survey log methods take the same identifiers plus a timestamp, and CompositeAnalytics
   * passes a fresh Date at dispatch time.
   */
  fun logSurveyShown(surveyId: String, time: Date, reportingId: String, survey: Survey)

  fun logSurveyCompleted(surveyId: String, time: Date, reportingId: String, survey: Survey)

  fun logSurveyClosed(surveyId: String, time: Date, reportingId: String, survey: Survey)

  fun logSurveyRequest(surveyId: String)

  fun logArticle(articleId: String, title: String, link: String, category: String, time: Date, referrer: String, survey: Survey)

  fun sendKeyValue(key: String, value: String)

  fun reset()

  fun logAdError(adId: String)

  fun logAdLoad(adId: String)

  fun logAdClick(adId: String)

  fun logToggle(summary: String, final: Boolean)

  fun logSearch(query: String)

  fun getEvents(): List<Any?>

  fun onStoryRead(screenInfo: ScreenInfo)

  fun onStoryClosed(screenInfo: ScreenInfo)

  fun onResume()

  fun onActivityStarted(activity: Activity)

  fun onBackground()

  fun onPause()

  fun onStart()

  fun onStop()

  fun onCreate()

  fun logSession(screenInfo: ScreenInfo, time: Date)
}
