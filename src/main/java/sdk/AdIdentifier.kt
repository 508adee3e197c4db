package sdk

/** The device's advertising id settings as last read. */
class AdIdentifier(@Volatile var limitAdTracking: Boolean = true) {
    /**
     * Volatile, so a value written after the id is read is seen by other threads.
     */
    fun isLimitAdTrackingEnabled(): Boolean = limitAdTracking

    companion object {
        /** Until the id is read, ad tracking counts as limited. */
        val instance = AdIdentifier()
    }
}
