/*
 * Wraps a FirebaseRemoteConfig as the app's typed settings. Construction registers DEFAULTS.
 * fetch() fetches and activates remote values, with server fetches throttled to one an hour. Every
 * getter reads the currently active value for one companion key on each call, with nothing cached
 * here. Small helpers turn text values into lists, nullable strings or decoded Promotions, while
 * booleans, longs and doubles come straight from the library. Each key constant ties a getter to
 * its default and to its remote parameter, so the same string has to serve both.
 */
package com.bravevan.firebase.core.remoteConfig

import com.bravevan.domain.firebase.RemoteConfigService
import com.bravevan.domain.model.firebase.Promotions
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import timber.log.Timber

/**
 * The app's remote-config switches and values, read from Firebase Remote Config. Until a fetch
 * is activated every key answers the default set here.
 */
class AdvanceRemoteConfig(
    private val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
) : RemoteConfigService {

    /**
     * Registers the defaults once per instance. setDefaultsAsync returns a task at once. A key
     * with no entry in DEFAULTS, such as METERING_WINDOW_HOURS, reads as the library's static
     * value: empty string, false, 0 or 0.0.
     */
    init {
        remoteConfig.setDefaultsAsync(DEFAULTS)
    }

    /** Versions newer than the app's force an update, with this message. */
    val forceVersion: String get() = remoteConfig.getString(FORCE_UPGRADE_VERSION)
    /**
     * The default is the empty string, so the message stays blank until a fetched value is
     * activated.
     */
    val forceMessage: String get() = remoteConfig.getString(FORCE_UPGRADE_MESSAGE)

    /** Versions newer than the app's recommend an update, with this message. */
    val recommendVersion: String get() = remoteConfig.getString(RECOMMEND_UPGRADE_VERSION)
    val recommendMessage: String get() = remoteConfig.getString(RECOMMEND_UPGRADE_MESSAGE)

    /** Fetches the current values and activates them; the task answers whether any changed. */
    fun fetch(): Task<Boolean> {
        // The settings are reapplied on every call. With a 3600-second minimum interval, a fetch
        // within an hour of the last successful one is answered from the cached values instead of
        // the server.
        remoteConfig.setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(MINIMUM_FETCH_INTERVAL_SECONDS)
                .build()
        )
        // addOnFailureListener returns the same task, so callers still see the failure; the
        // listener only logs it through Timber.
        return remoteConfig.fetchAndActivate()
            .addOnFailureListener { Timber.e(it, "AdvanceRemoteConfig: fetch failed") }
    }

    /**
     * Defaults to true, so screen-view reporting stays on until a fetched false is activated.
     */
    fun enableFirebaseAnalyticsScreenView(): Boolean =
        remoteConfig.getBoolean(ENABLE_FIREBASE_ANALYTICS_SCREEN_VIEW)

    /** The RevenueCat offering the free trial sells (also the id of the trial campaign). */
    fun getFreeTrialOffering(): String = remoteConfig.getString(FREE_TRIAL_OFFERING)

    /**
     * Chooses the key by sign-in state: true reads ENABLE_FREE_TRIAL_AUTHENTICATED and false reads
     * ENABLE_FREE_TRIAL. Both default to false, so the trial is off until remote config enables
     * it.
     */
    fun enableFreeTrial(isAuthenticated: Boolean): Boolean =
        remoteConfig.getBoolean(if (isAuthenticated) ENABLE_FREE_TRIAL_AUTHENTICATED else ENABLE_FREE_TRIAL)

    /** The free-trial promotions (a JSON list of Promotions); empty when unset or unreadable. */
    fun getPromotions(): List<Promotions> = runCatching {
        // The ignoreUnknownKeys parser skips extra fields in each object. Any thrown error, such
        // as malformed JSON or a value that is not a list, is caught by runCatching. The default
        // "[]" decodes to an empty list.
        json.decodeFromString(ListSerializer(Promotions.serializer()), remoteConfig.getString(PROMOTIONS))
    }.getOrElse {
        emptyList()
    }

    /** Sections searched, from a comma-separated list. */
    fun searchSections(): List<String> = list(SEARCH_SECTIONS)

    /** Sections whose stories are not cached, from a comma-separated list. */
    fun excludedSections(): List<String> = list(EXCLUDED_SECTIONS)

    /**
     * For this switch true is the disabling value; the default is false.
     */
    override fun disablePiano(): Boolean = remoteConfig.getBoolean(DISABLE_PIANO)

    override fun enableCustomAlerts(): Boolean = remoteConfig.getBoolean(ENABLE_CUSTOM_ALERTS)

    /**
     * Defaults to true, so ads stay enabled until a fetched false is activated.
     */
    override fun areAdsEnabled(): Boolean = remoteConfig.getBoolean(ENABLE_ADS)

    override fun enableVelledexAnalytics(): Boolean = remoteConfig.getBoolean(ENABLE_VELLEDEX_ANALYTICS)

    /**
     * ifBlank maps the empty default, or a whitespace-only value, to null, so callers see null
     * rather than an empty offering.
     */
    override fun getSubscriptionOffering(): String? =
        remoteConfig.getString(SUBSCRIPTION_OFFERING).ifBlank { null }

    override fun getSubscriptionOfferingAuthenticated(): String? =
        remoteConfig.getString(SUBSCRIPTION_OFFERING_AUTHENTICATED).ifBlank { null }

    /**
     * Defaults to 30 when no fetched value is active.
     */
    override fun interestTrackingDays(): Long = remoteConfig.getLong(INTEREST_TRACKING_DAYS)

    /** Length of the metering window in hours; unset, it is 0 and every return opens a new window. */
    val meteringWindowHours: Long get() = remoteConfig.getLong(METERING_WINDOW_HOURS)

    override fun minimumInterestScore(): Double = remoteConfig.getDouble(MINIMUM_INTEREST_SCORE)

    /**
     * With the defaults, this and maximumPromptIntervalHours give 24 and 720 hours, that is one
     * day and thirty days.
     */
    override fun minimumPromptIntervalHours(): Long = remoteConfig.getLong(MINIMUM_PROMPT_INTERVAL_HOURS)

    override fun maximumPromptIntervalHours(): Long = remoteConfig.getLong(MAXIMUM_PROMPT_INTERVAL_HOURS)

    /**
     * Returned as raw text. The default "{}" is an empty JSON object, and nothing in this class
     * parses it.
     */
    override fun pianoTermIdsJson(): String = remoteConfig.getString(PIANO_TERM_IDS_JSON)

    override fun pianoTermIds(): String = remoteConfig.getString(PIANO_TERM_IDS)

    /**
     * Splits on commas, trims each piece and drops empty ones. For example, " news, sports,,local
     * " gives [news, sports, local]. The empty default gives an empty list, because its single
     * empty piece is filtered out.
     */
    private fun list(key: String): List<String> =
        remoteConfig.getString(key).split(",").map { it.trim() }.filter { it.isNotEmpty() }

    /**
     * Each constant is both the DEFAULTS key and the remote parameter name its getter reads.
     */
    companion object {
        const val FORCE_UPGRADE_VERSION = "forceUpgradeVersion"
        const val FORCE_UPGRADE_MESSAGE = "forceUpgradeMessage"
        const val RECOMMEND_UPGRADE_VERSION = "recommendUpgradeVersion"
        const val RECOMMEND_UPGRADE_MESSAGE = "recommendUpgradeMessage"
        const val ENABLE_FIREBASE_ANALYTICS_SCREEN_VIEW = "enableFirebaseAnalyticsScreenView"
        const val FREE_TRIAL_OFFERING = "freeTrialOffering"
        const val ENABLE_FREE_TRIAL = "enableFreeTrial"
        const val ENABLE_FREE_TRIAL_AUTHENTICATED = "enableFreeTrialAuthenticated"
        const val PROMOTIONS = "promotions"
        const val SEARCH_SECTIONS = "searchSections"
        const val EXCLUDED_SECTIONS = "excludedSections"
        const val DISABLE_PIANO = "disablePiano"
        const val ENABLE_CUSTOM_ALERTS = "enableCustomAlerts"
        const val ENABLE_ADS = "enableAds"
        /**
         * The remote key ends in Android while the constant name does not; the getter reads this
         * string value.
         */
        const val ENABLE_VELLEDEX_ANALYTICS = "enableVelledexAnalyticsAndroid"
        const val SUBSCRIPTION_OFFERING = "subscriptionOffering"
        const val SUBSCRIPTION_OFFERING_AUTHENTICATED = "subscriptionOfferingAuthenticated"
        const val INTEREST_TRACKING_DAYS = "interestTrackingDays"
        const val METERING_WINDOW_HOURS = "meteringWindowHours"
        const val MINIMUM_INTEREST_SCORE = "minimumInterestScore"
        const val MINIMUM_PROMPT_INTERVAL_HOURS = "minimumPromptIntervalHours"
        const val MAXIMUM_PROMPT_INTERVAL_HOURS = "maximumPromptIntervalHours"
        const val PIANO_TERM_IDS_JSON = "pianoTermIdsJson"
        const val PIANO_TERM_IDS = "pianoTermIds"

        private const val MINIMUM_FETCH_INTERVAL_SECONDS = 3600L

        /**
         * Shared by every instance; ignoreUnknownKeys lets the promotions JSON carry fields that
         * Promotions does not declare.
         */
        private val json = Json { ignoreUnknownKeys = true }

        /** What each key answers until a fetched value is activated. */
        val DEFAULTS: Map<String, Any> = mapOf(
            FORCE_UPGRADE_VERSION to "",
            FORCE_UPGRADE_MESSAGE to "",
            RECOMMEND_UPGRADE_VERSION to "",
            RECOMMEND_UPGRADE_MESSAGE to "",
            ENABLE_FIREBASE_ANALYTICS_SCREEN_VIEW to true,
            FREE_TRIAL_OFFERING to "",
            ENABLE_FREE_TRIAL to false,
            ENABLE_FREE_TRIAL_AUTHENTICATED to false,
            PROMOTIONS to "[]",
            SEARCH_SECTIONS to "",
            EXCLUDED_SECTIONS to "",
            DISABLE_PIANO to false,
            ENABLE_CUSTOM_ALERTS to true,
            ENABLE_ADS to true,
            ENABLE_VELLEDEX_ANALYTICS to false,
            SUBSCRIPTION_OFFERING to "",
            SUBSCRIPTION_OFFERING_AUTHENTICATED to "",
            INTEREST_TRACKING_DAYS to 30L,
            MINIMUM_INTEREST_SCORE to 0.5,
            MINIMUM_PROMPT_INTERVAL_HOURS to 24L,
            MAXIMUM_PROMPT_INTERVAL_HOURS to 720L,
            PIANO_TERM_IDS_JSON to "{}",
            PIANO_TERM_IDS to "",
        )
    }
}
