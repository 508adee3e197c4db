package measurement

/** A named measurement setting and its value when no configuration overrides it. */
class ConfigFlags private constructor(val key: String, val defaultValue: Boolean) {
    /**
     * The private constructor limits the flags to the fields declared below.
     */
    companion object {
        /**
         * Both flags default to off.
         */
        @JvmField val APP_SCOPED_FLAG = ConfigFlags("measurement.app_scoped", false)
        @JvmField val LAUNCH_FLAG = ConfigFlags("measurement.launch_dispatch", false)
    }
}
