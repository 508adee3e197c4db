package com.bravevan.domain.firebase

/**
 * Remote-config switches and values the domain reads (the app reads them from AdvanceRemoteConfig).
 */
interface RemoteConfigService {
    fun disablePiano(): Boolean
    fun enableCustomAlerts(): Boolean
    fun areAdsEnabled(): Boolean

    /** The "enableVelledexAnalyticsAndroid" switch: whether page views go to Velledex. */
    fun enableVelledexAnalytics(): Boolean
    /**
     * Nullable. The authenticated variant is a separate value for signed-in users.
     */
    fun getSubscriptionOffering(): String?
    fun getSubscriptionOfferingAuthenticated(): String?

    /** How many days of viewed stories count towards the user's interests. */
    fun interestTrackingDays(): Long
    fun minimumInterestScore(): Double
    /**
     * Read together with maximumPromptIntervalHours. Both are in hours, and nothing here checks
     * that the minimum is below the maximum.
     */
    fun minimumPromptIntervalHours(): Long
    fun maximumPromptIntervalHours(): Long

    /** A JSON object from store product id to Piano term id. */
    fun pianoTermIdsJson(): String

    /** The Piano term ids to try when a product has none of its own, comma-separated. */
    fun pianoTermIds(): String
}
