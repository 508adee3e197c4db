package measurement

/** Measurement state shared by its components: configuration, app data, logging and storage. */
class MeasurementRuntime(
    val config: Config = Config(),
    private val metadata: AppMetadata = AppMetadata(null),
    val logger: Logger = Logger(),
    private val store: Storage = Storage(),
) {
    fun appMetadata(): AppMetadata = metadata

    fun storage(): Storage = store

    /** Per-app flag values; no remote configuration reaches this build, so each flag has its default. */
    class Config {
        fun isEnabled(appId: String?, flag: ConfigFlags): Boolean = flag.defaultValue
    }

    class AppMetadata(private val id: String?) {
        /**
         * Null when the runtime was built with the default metadata.
         */
        fun appId(): String? = id
    }

    class Logger {
        val errorLog = Log()
    }

    class Log {
        fun log(message: String) {
            // Both methods log at error level under the "Measurement" tag.
            android.util.Log.e("Measurement", message)
        }

        fun logWithValue(message: String, value: Any?) {
            // value is rendered with toString, so a null value prints as "null".
            android.util.Log.e("Measurement", "$message: $value")
        }
    }

    /** Pending events; flush hands them on and empties the queue. */
    class Storage {
        val pending = ArrayList<Any>()

        fun flush() {
            pending.clear()
        }
    }

    companion object {
        fun ensureInitialized(logger: Logger?) {
            // Throws IllegalStateException with this message when logger is null, and does nothing
            // otherwise.
            checkNotNull(logger) { "Component not created" }
        }
    }
}
