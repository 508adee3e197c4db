/*
 * Sends page-view events to LighthouseAnalytics when a remote Lighthouse flag is on and init has
 * run. init sets started and the app context holder. The first time it finds no account id stored,
 * it also fills session storage and starts a session. The five reporting overrides logPageView,
 * logStoryRead, logScreenName, logSession and logSection share one pattern: check the flag, check
 * started, then call onPageView directly on the main thread or post it through mainHandler from
 * any other thread. Each sends either a fixed page name or a value taken from its arguments, and
 * every other override does nothing or returns an empty collection.
 */
package app.analytics3

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import app.ads.model.Survey
import app.analytics2.AnalyticsTracker
import app.di.BaseApplication
import appcontext.AppContextHolder
import config.AdvanceRemoteConfig
import com.bravevan.domain.model.analytics.PageType
import com.bravevan.domain.model.newStory.Story
import lighthouse.LighthouseAnalytics
import pagetechnology.PageTechnology
import ui.base.ScreenInfo
import content.ContentListener
import java.util.Date

/**
 * Reports page views to Lighthouse once initialized; calls made off the
 * main thread are posted to it.
 */
class MainThreadAnalyticsAdapter(
    private val context: BaseApplication,
    private val featureFlags: AdvanceRemoteConfig,
) : AnalyticsTracker {

    /**
     * Bound to the main looper at construction, so posted page views run on the main thread in the
     * order they were posted.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Set only in init with the flag on, and set before the checks there that may throw or return
     * early, so it stays true even when init then throws or finds an existing session.
     */
    private var started: Boolean = false

    override fun onResume() {
    }

    override fun logLogin(uid: String?, screenInfo: ScreenInfo?) {
    }

    override fun getEvents(): List<String> {
        return emptyList()
    }

    override fun onPause() {
    }

    override fun logPageView(screenInfo: ScreenInfo?, pageType: PageType) {
        // The flag is checked first on every call, so switching it off stops reports even after
        // started is set.
        if (!featureFlags.isLighthouseEnabled()) return

        if (!started) return

        // On the main thread the call runs at once. On any other thread it is queued on
        // mainHandler and runs later, after this method has returned.
        if (Looper.myLooper() == Looper.getMainLooper()) {
           // Reports the fixed name "top_stories"; screenInfo and pageType are not used.
           LighthouseAnalytics.onPageView("top_stories")
        } else {
           mainHandler.post { LighthouseAnalytics.onPageView("top_stories") }
        }
    }

    override fun trackScreen(location: String) {
    }

    override fun onActivityStarted(activity: Activity?) {
    }

    override fun trackEvent(category: String?, action: String?) {
    }

    override fun sendKeyValue(key: String?, value: String?) {
    }

    override fun logLogout(uid: String?, screenInfo: ScreenInfo?) {
    }

    override fun setListener(data: ContentListener) {
    }

    override fun logAdClick(uuid: String?) {
    }

    override fun onActivityPaused(activity: Activity?) {
    }

    override fun logStoryRead(
        item: Story,
        screenInfo: ScreenInfo?,
        flag: Boolean,
        utmMedium: String,
        coleURL: String?,
    ) {
        if (!featureFlags.isLighthouseEnabled()) return

        if (!started) return

        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Passes coleURL as the page name, including when it is null; item, screenInfo, flag
            // and utmMedium are not used.
            LighthouseAnalytics.onPageView(coleURL)
        } else {
           mainHandler.post { LighthouseAnalytics.onPageView(coleURL) }
        }
    }

    override fun logStoryOpen(id: String?, screenInfo: ScreenInfo?) {
    }

    override fun logAdLoad(uuid: String?) {
    }

    override fun logAdError(uuid: String?) {
    }

    override fun onAdEmpty() {
    }

    override fun clear() {

    }

    override fun logImpression(
        page: ScreenInfo?,
        id: String,
        uuid: String?,
        item: Boolean,
        date: Date?,
    ) {
    }

    override fun logScreenName(screenName: String) {
        if (!featureFlags.isLighthouseEnabled()) return

        if (!started) return

        if (Looper.myLooper() == Looper.getMainLooper()) {
           // Always reports "puzzles", whatever screenName holds.
           LighthouseAnalytics.onPageView("puzzles")
        } else {
           mainHandler.post { LighthouseAnalytics.onPageView("puzzles") }
        }
    }

    override fun logSignUp(method: String?, screenInfo: ScreenInfo?) {
    }

    override fun logToggle(name: String?, on: Boolean) {

    }

    override fun init() {
        // With the flag off, init returns before setting started, so every report is dropped until
        // init runs again with the flag on.
        if (!featureFlags.isLighthouseEnabled()) return
        started = true

        val contextArg: Context = context

        val appId = 4
        // Throws IllegalArgumentException when appId is not in PageTechnology.supportedValues, and
        // the application context is then never stored.
        if (appId !in PageTechnology.supportedValues) {
            throw IllegalArgumentException("Page technology value should be greater than 100")
        }
        // Stored on every enabled init that passes the check, even when a session already exists.
        AppContextHolder.context = contextArg.applicationContext
        // A stored account id means session storage was already filled, so init leaves it alone
        // and does not call startSession again. Reports still go out because started is already
        // true.
        if (LighthouseAnalytics.getSessionStorage().lighthouseAccountId != null) {
            return
        }

        // The account id and appId are written into session storage before startSession is called.
        LighthouseAnalytics.getSessionStorage().lighthouseAccountId = "YOUR_LIGHTHOUSE_ACCOUNT_ID"
        LighthouseAnalytics.getSessionStorage().appId = appId
        LighthouseAnalytics.startSession()
    }

    override fun load() {

    }

    override fun start() {
    }

    override fun getAuthEvents(screenInfo: ScreenInfo?): Map<String, String> = emptyMap()

    override fun destroy() {
    }

    override fun logEventAt(screenInfo: ScreenInfo?, id: String, name: String?, date: Date?) {
    }

    override fun stop() {
    }

    override fun onStoryStart(screenInfo: ScreenInfo?) {
    }

    override fun onStoryView(screenInfo: ScreenInfo?) {
    }

    override fun reset() {
    }

    override fun logSearch(str: String?) {
    }

    override fun logSurveyShown(surveyId: String, date: Date?, reportingId: String, survey: Survey?) {
    }

    override fun logSurveyRequest(value: String?) {

    }

    override fun logSurveyClosed(surveyId: String, date: Date?, reportingId: String, survey: Survey?) {
    }

    override fun logEventWithSurvey(
        screenInfo: ScreenInfo?,
        id: String,
        name: String?,
        date: Date?,
        survey: Survey?,
    ) {
    }

    override fun onStoryClosed(screenInfo: ScreenInfo?) {
    }

    override fun onStoryPause(screenInfo: ScreenInfo?) {
    }

    override fun onStoryResume(screenInfo: ScreenInfo?) {
    }

    override fun onBackground() {
    }

    override fun logSession(screenInfo: ScreenInfo?, date: Date?) {
        if (!featureFlags.isLighthouseEnabled()) return

        if (!started) return

        if (Looper.myLooper() == Looper.getMainLooper()) {
           // Reports the fixed name "search"; screenInfo and date are not used.
           LighthouseAnalytics.onPageView("search")
        } else {
           mainHandler.post { LighthouseAnalytics.onPageView("search") }
        }
    }

    override fun trackAction(eventName: String?) {
    }

    override fun onStoryRead(page: ScreenInfo?) {
    }

    override fun logSurveyCompleted(
        surveyId: String,
        date: Date?,
        reportingId: String,
        survey: Survey?,
    ) {
    }

    override fun logStoryShare(id: String?, screenInfo: ScreenInfo?) {

    }

    override fun logArticle(
        question: String?,
        questionId: String?,
        answerId: String,
        answer: String?,
        date: Date?,
        reportingId: String?,
        survey: Survey?,
    ) {
    }

    override fun onActivityDestroyed(activity: Activity?) {
    }

    override fun logSection(sectionName: String, screenInfo: ScreenInfo?, name: String?, pageType: PageType) {
        if (!featureFlags.isLighthouseEnabled()) return

        if (!started) return

        if (Looper.myLooper() == Looper.getMainLooper()) {
           // Uses sectionName as the page name; screenInfo, name and pageType are not used.
           LighthouseAnalytics.onPageView(sectionName)
        } else {
           mainHandler.post { LighthouseAnalytics.onPageView(sectionName) }
        }
    }
}
