package com.bravevan.domain.firebase.prefs.keys

/**
 * PrefKeys enum class defines a collection of keys used for managing preferences within the application.
 * Each key corresponds to a specific application configuration or user-specific setting that can be stored,
 * retrieved, or modified using a preferences management mechanism.
 *
 * The keys encompass a variety of functionalities including user authentication, subscription status,
 * analytics tracking, app configurations, and personalization settings.
 */
enum class PrefKeys {
    /**
     * Constant order fixes each ordinal, so inserting or reordering entries shifts the ordinal of
     * every constant after it; renaming one changes its name as well.
     */
    USER_EMAIL_CODE_KEY,
    USER_UID_CODE_KEY,
    USER_PIANO_TOKEN,
    SUBSCRIPTION_STATUS,
    FORCE_INSTALL_AT_EVERY_UPDATE,
    CONFIGURATION_LAST_MODIFIED,

    // Auth0 tokens
    AUTH0_ID_TOKEN,
    AUTH0_ACCESS_TOKEN,
    AUTH0_REFRESH_TOKEN,
    AUTH0_EXPIRES_AT,
    AUTH0_PROFILE_ID,

    // Night Mode
    NIGHT_MODE_ENABLED,

    // Ad Targeting
    AD_USER_INFORMATION,

    // Analytics keys
    DATE_OF_INSTALL,
    FIRST_VERSION_INSTALL,
    CAMPAIGN_ID,
    CAMPAIGN_DATE_OF_ACTIVE,
    CAMPAIGN_ID_OF_INSTALL,
    AFFILIATE_DEBUG,
    AFFILIATE_WITHOUT_COM_DEBUG,
    CAMPAIGN_IS_DISPLAYED,
    CAMPAIGN_IS_DISPLAYED_DATE,
    MIN_ARTICLES_VIEWS,
    FIREBASE_MUID,
    AUDIENCE,
    /**
     * These two keys form a pair: a cached token and the timestamp recorded for it.
     */
    FIREBASE_TOKEN_CACHE_TOKEN,
    FIREBASE_TOKEN_CACHE_TIMESTAMP,

    // Personalized Recommendations
    RECOMMENDATION_DISMISSAL_COUNT,

    LAST_RECOMMENDATION_PROMPT_DATE,

    // Debug keys
    HOME_FEED,
    AD_INSPECTOR_DEBUG,
    NIMBUS_DEBUG,

    /**
     * Suffix names the unit: epoch milliseconds.
     */
    TEMP_ACCESS_START_EPOCH_MILLIS,

    TEMP_ACCESS_USED_MONTH,

    BATCH_CONTENT_LAST_FETCH_DATE,

    BATCH_CONTENT_NEWEST_STORY_DATE,

    BATCH_CONTENT_OLDEST_STORY_DATE,

    /**
     * Works with METERING_ARTICLE_IDS_VIEWED below: a window start plus the article IDs viewed.
     */
    METERING_WINDOW_START,

    METERING_ARTICLE_IDS_VIEWED,
}
