/*
 * Passes story-read URLs from the app's analytics calls on to a SimpleTracker, but only while a
 * remote feature flag allows it and only after init has run with that flag on. The started field
 * is the only state: init sets it and calls flush on the delegate, and logStoryRead reads it
 * together with a fresh flag check on every call. Of all the overrides only init and logStoryRead
 * act. getEvents and getAuthEvents return empty collections, and every other method has an empty
 * body.
 */
package app.analytics3

import android.app.Activity
import app.ads.model.Survey
import app.analytics2.AnalyticsTracker
import app.analytics2.SimpleTracker
import com.bravevan.domain.model.analytics.PageType
import com.bravevan.domain.model.newStory.Story
import ui.base.ScreenInfo
import content.ContentListener
import config.AdvanceRemoteConfig
import java.util.Date

/**
 * Forwards story reads to [delegate] once the adapter is initialized and
 * enabled by the feature flags; all other calls are ignored.
 */
class GatedAnalyticsAdapter(private val delegate: SimpleTracker, private val featureFlags: AdvanceRemoteConfig) : AnalyticsTracker {

    /**
     * Becomes true only in init when the flag is on. Nothing in this class sets it back to false,
     * so once set it stays set for the adapter's lifetime.
     */
    private var started: Boolean = false

    override fun onResume() {
    }

    override fun logLogin(uid: String?, screenInfo: ScreenInfo?) {
    }

    override fun getEvents(): List<String> {
        // Always empty; this adapter keeps no event list.
        return emptyList()
    }

    override fun onPause() {
    }

    override fun logPageView(screenInfo: ScreenInfo?, pageType: PageType) {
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
        // The flag is read again on every call rather than cached, so turning it off remotely
        // stops forwarding even after init has set started.
        if (!featureFlags.isGatedTrackingEnabled()) return
        // Reads that arrive before init, or after an init that ran with the flag off, are dropped
        // here and never reach the delegate, so the flush in init cannot include them.
        if (!started) return

        // Only coleURL is passed on, and it may be null; item, screenInfo, flag and utmMedium are
        // not used.
        delegate.track(coleURL)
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
    }

    override fun logSignUp(method: String?, screenInfo: ScreenInfo?) {
    }

    override fun logToggle(name: String?, on: Boolean) {

    }

    override fun init() {
        // With the flag off, init does nothing and started keeps its value, so init must be called
        // again after the flag turns on before any read is forwarded.
        if (featureFlags.isGatedTrackingEnabled()) {
            started = true
            // The delegate is flushed once per enabled init call, so calling init again with the
            // flag on flushes again.
            delegate.flush()
        }
    }

    override fun load() {
    }

    override fun start() {
    }

    /**
     * Always an empty map, whatever screenInfo is passed.
     */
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
    }
}
