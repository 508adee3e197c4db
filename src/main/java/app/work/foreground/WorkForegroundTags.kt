package app.work.foreground

// Log tag for the foreground work runnable.
object WorkForegroundTags {
    /**
     * Computed once, on first access to this object.
     */
    val tag: String = androidx.work.Logger.tagWithPrefix("WorkForegroundRunnable")
}
