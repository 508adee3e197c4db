package adconfig

/** Ad settings from the remote configuration. */
interface AdConfig {
    /**
     * Callers check this before requesting any ad for a slot.
     */
    fun isAdsEnabled(): Boolean
}
