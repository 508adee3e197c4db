/*
 * Impression and timed-event logging. CompositeAnalytics.dispatchImpression calls logEventAt,
 * dispatchImpressionEvent calls logImpression with its impress flag, and dispatchTimedEvent calls
 * logEventWithSurvey.
 */
package app.analytics2

import survey.Survey
import ui.base.ScreenInfo
import java.util.Date

interface ImpressionAnalytics {

  fun logImpression(screenInfo: ScreenInfo, citationNumber: String, impressionId: String, impress: Boolean, time: Date)
  fun logEventWithSurvey(screenInfo: ScreenInfo, article: String, text: String, date: Date, survey: Survey)

  fun logEventAt(screenInfo: ScreenInfo, citationNumber: String, impressionId: String, time: Date)

}
