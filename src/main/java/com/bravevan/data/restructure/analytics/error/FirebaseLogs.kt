/*
 * Turns app actions such as push opens, logins, blocking steps, ad insertions, bookmark actions
 * and screen views into Firebase Analytics events. Each public method fills a fresh Bundle with
 * parameter keys from the companion object and logs it once through the shared FirebaseAnalytics
 * instance. Most string values pass through checkUndefined, so a missing value is sent as
 * "undefined" and every such value is lowercased. The four screen-view methods first ask the
 * remote config whether screen views are enabled and log nothing when they are not. productName
 * builds the product parameter from the affiliate's app name and a page type's ad value.
 */
package com.bravevan.data.restructure.analytics.error

import android.content.Context
import android.os.Bundle
import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.domain.analytics.error.NotificationDataLog
import com.bravevan.domain.model.analytics.PageType
import com.bravevan.domain.model.ui.stories.StoryItem
import com.bravevan.domain.model.firebase.SurveyData
import com.bravevan.firebase.core.remoteConfig.AdvanceRemoteConfig
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseLogs (
    private val context: Context,
    private val advanceRemoteConfig: AdvanceRemoteConfig,
    private val affiliateInfo: AffiliateInfo
        ) {

    /**
     * Fetched once from the context when the object is built, and every method below logs through
     * this same instance.
     */
    private var firebaseAnalytics = FirebaseAnalytics.getInstance(context)

    /**
     * These are the event names and parameter keys sent to Firebase; UNDEFINED is also the
     * placeholder value for anything missing.
     */
    companion object {
        const val UNDEFINED = "undefined"
        const val MESSAGE_ID = "message_id"
        const val TITLE = "title"
        const val BODY = "body"
        const val IMAGE = "image"
        const val URL = "url"
        const val ACTION = "action"
        const val ACTION_PERFORMED = "action_performed"
        const val METHOD = "method"
        const val SOURCE = "source"
        const val TEMPLATE = "template"
        const val VERSION = "version"
        const val VARIANT = "variant"
        const val EXPERIENCE = "experience"
        const val METER_NAME = "meter_name"
        const val TOTAL_VIEWS = "total_views"
        const val MAX_VIEWS = "max_views"
        const val TERM = "term"
        const val VERSION_TYPE = "version_type"
        const val STEP_TAKEN = "step_taken"
        const val DAY = "day"
        const val SURVEY_ID = "survey_id"
        const val QUESTION_ID = "question_id"
        const val SURVEY_ANSWER_ID1 = "survey_answer_id1"
        const val SURVEY_ANSWER_ID2 = "survey_answer_id2"
        const val SURVEY_ANSWER_ID3 = "survey_answer_id3"
        const val SURVEY_ANSWER_ID4 = "survey_answer_id4"
        const val SURVEY_ANSWER_ID5 = "survey_answer_id5"

        // login
        const val LOGIN_EVENT = "login"
        const val SIGN_IN_STARTED = "sign_in_started"
        const val SIGN_IN_COMPLETE = "sign_in_complete"

        // blocking
        const val BLOCKING_EVENT = "blocking"
        const val NONBLOCKING_EVENT = "nonblocking"

        // ad
        const val AD_EVENT = "ad_insertion"
        const val AD_TYPE = "ad_type"
        const val AD_LOCATION = "ad_location"

        // bookmark
        const val BOOKMARKS_EVENT = "bookmarks"

        // open push
        const val OPEN_PUSH_EVENT = "open_push"

        // screen view
        const val SCREEN_VIEW = "screen_view"
        const val HEADLINE = "headline"
        const val AUTHOR = "author"
        const val ENTRY_ID = "entry_id"
        const val PAGE_TYPE = "page_type"
        const val PRODUCT = "rg_product"
        const val SCREEN_NAME = "screen_name"
        const val PLATFORM = "rg_platform"
        const val PHOTO_INDEX = "photo_index"
        const val PHOTO_COUNT = "photo_count"
        const val SECTION_NAME = "section_name"

        const val FLOW = "flow"


    }


    /**
     * Each notification field goes through checkUndefined, so a push with no image logs image as
     * "undefined", and a title "Breaking News" logs as "breaking news".
     */
    fun openPushEventLog(data: NotificationDataLog) {
        val bundle = Bundle()
        bundle.putString(MESSAGE_ID, data.messageId.checkUndefined())
        bundle.putString(TITLE, data.title.checkUndefined())
        bundle.putString(BODY, data.body.checkUndefined())
        bundle.putString(IMAGE, data.image.checkUndefined())
        bundle.putString(URL, data.url.checkUndefined())

        firebaseAnalytics.logEvent(OPEN_PUSH_EVENT, bundle)
    }

    /**
     * The action is lowercased directly without the null or empty check; method is always
     * "undefined" and source is always "app".
     */
    fun loginEventLog(action: String) {
        val bundle = Bundle()
        bundle.putString(ACTION_PERFORMED, action.lowercase())
        bundle.putString(METHOD, UNDEFINED)
        bundle.putString(SOURCE, "app")

        firebaseAnalytics.logEvent(LOGIN_EVENT, bundle)
    }

    /**
     * The event name comes from the caller, so one method serves several blocking-flow events. The
     * parameters from template through term are always sent as "undefined".
     */
    fun blockingEventLog(
        event: String,
        version: String?,
        step: String?,
        date: Int?,
        surveyData: SurveyData?,
        qustionId: String?,
        answer1: String?,
        value: String?
    ) {
        val bundle = Bundle()
        bundle.putString(TEMPLATE, UNDEFINED)
        bundle.putString(ACTION, UNDEFINED)
        bundle.putString(VERSION, UNDEFINED)
        bundle.putString(VARIANT, UNDEFINED)
        bundle.putString(EXPERIENCE, UNDEFINED)
        bundle.putString(METER_NAME, UNDEFINED)
        bundle.putString(TOTAL_VIEWS, UNDEFINED)
        bundle.putString(MAX_VIEWS, UNDEFINED)
        bundle.putString(TERM, UNDEFINED)

        // Version, step, question and first answer fall back to "undefined" when null or empty.
        bundle.putString(VERSION_TYPE, version.checkUndefined())
        bundle.putString(STEP_TAKEN, step.checkUndefined())
        // Unlike the fields around it, day skips checkUndefined: 5 logs as "5" and a null date
        // logs as the text "null".
        bundle.putString(DAY, date.toString().lowercase())
        // The safe call turns a null surveyData into null, which checkUndefined then maps to
        // "undefined".
        bundle.putString(SURVEY_ID, surveyData?.surveyId.checkUndefined())
        bundle.putString(QUESTION_ID, qustionId.checkUndefined())
        bundle.putString(SURVEY_ANSWER_ID1, answer1.checkUndefined())
        // Answer slots two to five always resolve to "undefined", because checkUndefined on
        // UNDEFINED returns it unchanged.
        bundle.putString(SURVEY_ANSWER_ID2, UNDEFINED.checkUndefined())
        bundle.putString(SURVEY_ANSWER_ID3, UNDEFINED.checkUndefined())
        bundle.putString(SURVEY_ANSWER_ID4, UNDEFINED.checkUndefined())
        bundle.putString(SURVEY_ANSWER_ID5, UNDEFINED.checkUndefined())

        firebaseAnalytics.logEvent(event, bundle)

    }

    /**
     * Location defaults to null, so a call with only the type logs ad_location as "undefined".
     */
    fun adEventLog(type: String,location: String?= null) {
        val bundle = Bundle()
        bundle.putString(AD_TYPE, type.checkUndefined())
        bundle.putString(AD_LOCATION, location.checkUndefined())

        firebaseAnalytics.logEvent(AD_EVENT, bundle)
    }

    /**
     * This method and the three bookmark methods after it share the bookmarks event name and
     * differ only in the action value.
     */
    fun bookmarkViewed(){
        val bundle = Bundle()
        bundle.putString(ACTION, "bookmark_viewed")

        firebaseAnalytics.logEvent(BOOKMARKS_EVENT,bundle)
    }

    fun bookmarkAdded(){
        val bundle = Bundle()
        bundle.putString(ACTION, "bookmark_add")

        firebaseAnalytics.logEvent(BOOKMARKS_EVENT,bundle)
    }
    fun bookmarkRemoved(){
        val bundle = Bundle()
        bundle.putString(ACTION, "bookmark_remove")

        firebaseAnalytics.logEvent(BOOKMARKS_EVENT,bundle)
    }

    fun readingBookmarkListViewed(){
        val bundle = Bundle()
        bundle.putString(ACTION, "bookmark_list_view")

        firebaseAnalytics.logEvent(BOOKMARKS_EVENT,bundle)
    }

    /**
     * Returns before building anything when the remote config flag is off, so no screen_view event
     * is sent. A null pageType gives "undefined" for both page_type and rg_product.
     */
    fun screenViewedData(pageType: PageType?, screenName: String?) {
        if (!advanceRemoteConfig.enableFirebaseAnalyticsScreenView()) return
        val bundle = Bundle()
        bundle.putString(HEADLINE, UNDEFINED.checkUndefined())
        bundle.putString(AUTHOR, UNDEFINED.checkUndefined())
        bundle.putString(ENTRY_ID, UNDEFINED.checkUndefined())
        bundle.putString(PAGE_TYPE, pageType?.pageName.checkUndefined())
        bundle.putString(PRODUCT, productName(pageType?.adsMiddle))
        bundle.putString(SCREEN_NAME, screenName.checkUndefined())
        bundle.putString(PLATFORM, "app")

        firebaseAnalytics.logEvent(SCREEN_VIEW, bundle)
    }

    fun articleViewedData(behindPaywall: Boolean, storyItem: StoryItem) {
        if (!advanceRemoteConfig.enableFirebaseAnalyticsScreenView()) return
        val bundle = Bundle()
        // A paywalled article is reported with the wall page name, and an open one with the
        // article page name.
        val pageType = if (behindPaywall) PageType.APP_WALL.pageName else PageType.APP_ARTICLE.pageName

        bundle.putString(HEADLINE, storyItem.headlines?.basic.checkUndefined())
        bundle.putString(AUTHOR, storyItem.creditsIds.checkUndefined())
        bundle.putString(ENTRY_ID, storyItem.id.checkUndefined())
        // Only lowercased, so an empty page name would be sent as empty rather than "undefined".
        bundle.putString(PAGE_TYPE, pageType.lowercase())
        // The product is always built from the article page type, including when the page type
        // above is the wall.
        bundle.putString(PRODUCT, productName(PageType.APP_ARTICLE.adsMiddle))
        bundle.putString(SCREEN_NAME, "article")
        bundle.putString(PLATFORM, "app")

        firebaseAnalytics.logEvent(SCREEN_VIEW, bundle)
    }

    /**
     * Headline is the only caller value checked for emptiness; product and page type are fixed to
     * "undefined".
     */
    fun galleryViewedData(photoIndex: Int, photoCount: Int, headline: String?) {
        if (!advanceRemoteConfig.enableFirebaseAnalyticsScreenView()) return
        val bundle = Bundle()
        bundle.putString(HEADLINE, headline.checkUndefined())
        bundle.putString(AUTHOR, UNDEFINED.checkUndefined())
        bundle.putString(ENTRY_ID, UNDEFINED.checkUndefined())
        bundle.putString(PAGE_TYPE, UNDEFINED.checkUndefined())
        bundle.putString(PRODUCT, UNDEFINED.checkUndefined())
        bundle.putString(SCREEN_NAME, "gallery")
        // Photo position and count go in as integers rather than strings, unlike the other
        // parameters.
        bundle.putInt(PHOTO_INDEX, photoIndex)
        bundle.putInt(PHOTO_COUNT, photoCount)
        bundle.putString(PLATFORM, "app")

        firebaseAnalytics.logEvent(SCREEN_VIEW, bundle)
    }

    fun sectionViewedData(sectionName: String?) {
        if (!advanceRemoteConfig.enableFirebaseAnalyticsScreenView()) return
        val bundle = Bundle()
        bundle.putString(HEADLINE, UNDEFINED.checkUndefined())
        bundle.putString(AUTHOR, UNDEFINED.checkUndefined())
        bundle.putString(ENTRY_ID, UNDEFINED.checkUndefined())
        bundle.putString(PAGE_TYPE, PageType.APP_INDEX.pageName.checkUndefined())
        bundle.putString(PRODUCT, productName(PageType.APP_INDEX.adsMiddle))
        bundle.putString(SCREEN_NAME, "section")
        // A null section name is put as a null string rather than "undefined", since only the
        // safe-call lowercase is applied here.
        bundle.putString(SECTION_NAME, sectionName?.lowercase())
        bundle.putString(PLATFORM, "app")

        firebaseAnalytics.logEvent(SCREEN_VIEW, bundle)
    }

    /**
     * Null or "" becomes "undefined"; any other value is lowercased, so "Home" becomes "home".
     */
    private fun String?.checkUndefined() : String {
        val check = if (this.isNullOrEmpty()) UNDEFINED else this
        return check.lowercase()
    }

    /**
     * Null or empty type gives "undefined". Otherwise the parts are joined and lowercased, so an
     * app name "News" with type "Mid" gives "android-news-mid".
     */
    private fun productName(type: String?) : String {
        val check = if (type.isNullOrEmpty()) UNDEFINED else "android-" + affiliateInfo.appName + "-" +type
        return check.lowercase()
    }


}
