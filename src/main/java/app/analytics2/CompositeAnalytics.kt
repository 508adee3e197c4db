package app.analytics2

import android.app.Activity
import app.analytics3.ElriFenAdapter
import com.bravevan.domain.model.analytics.PageType
import survey.Survey
import survey.Survey2
import ui.base.ScreenInfo
import java.util.Date

/**
 * Fans each call out to every tracker, in list order. An empty list makes each dispatch a no-op.
 * An exception from one tracker stops the rest for that call.
 */
class CompositeAnalytics(private val analytics: ArrayList<AnalyticsTracker>) {
  /**
   * Tracks an event in the given category on every tracker.
   */
  fun track(category: String, event: String) {
    analytics.forEach { api ->
      api.trackEvent(category, event)
    }
  }

  fun dispatchSession(screenInfo: ScreenInfo, time: Date) {
    analytics.forEach { api ->
      api.logSession(screenInfo, time)
    }
  }

  /**
   * This method dispatch impression to several backends
   */
  fun dispatchImpression(screenInfo: ScreenInfo, id: String, impressionId: String, time: Date) {
    analytics.forEach { api ->
      api.logEventAt(screenInfo, id, impressionId, time)
    }
  }

  fun dispatchImpressionEvent(screenInfo: ScreenInfo, id: String, impressionId: String, impress: Boolean, time: Date) {
    analytics.forEach { api ->
      api.logImpression(screenInfo, id, impressionId, impress, time)
    }
  }

  /**
   * dispatch events with a timestamp
   */
  fun dispatchTimedEvent(
    screenInfo: ScreenInfo,
    id: String,
    text: String,
    date: Date,
    survey: Survey,
  ) {
    analytics.forEach { api ->
      api.logEventWithSurvey(screenInfo, id, text, date, survey)
    }
  }

  /**
   * Returns the auth events of the first tracker as a map.
   */
  fun getAuthAnalytics(screenInfo: ScreenInfo): Map<Any, Any> {
    // Only the first tracker is asked. An empty list gives an empty map.
    return (analytics.firstOrNull() as UserAuthAnalytics?)?.getAuthEvents(screenInfo) ?: emptyMap()
  }

  /**
   * @return an empty list when a ElriFen tracker is present, otherwise null.
   */
  fun getSurveys(activity: Activity): List<Survey2>? {
    // Only the first ElriFenAdapter counts, and it gets onActivityStarted as a side effect. The
    // result is empty, never holds surveys, and is null when no adapter is present.
    return analytics.firstOrNull { tracker ->
      tracker is ElriFenAdapter
    }?.let {
      it.onActivityStarted(activity)
      listOf()
    }
  }

  fun dispatchScreenView(screenName: String) {
    analytics.forEach { api ->
      api.logScreenName(screenName)
    }
  }

  fun dispatchSection(sectionName: String, screenInfo: ScreenInfo, matchId: String?, pageType: PageType) {
    analytics.forEach { api ->
      api.logSection(sectionName, screenInfo, matchId, pageType)
    }
  }

  fun dispatchEventPair(key: String, summary: String) {
    analytics.forEach { api ->
      api.sendKeyValue(key, summary)
    }
  }

  fun dispatchSurveyShown(surveyId: String, reportingId: String, survey: Survey) {
    analytics.forEach {
      // The timestamp is taken per tracker, so trackers may get slightly different times for the
      // same event.
      it.logSurveyShown(surveyId, Date(), reportingId, survey)
    }
  }

  fun dispatchSurveyCompleted(surveyId: String, reportingId: String, survey: Survey) {
    analytics.forEach {
      it.logSurveyCompleted(surveyId, Date(), reportingId, survey)
    }
  }

  fun dispatchSurveyDismissed(surveyId: String, reportingId: String, survey: Survey) {
    analytics.forEach {
      it.logSurveyClosed(surveyId, Date(), reportingId, survey)
    }
  }
}
