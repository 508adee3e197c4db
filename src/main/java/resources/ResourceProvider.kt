package resources

/** Resolves a configuration key to the text used in ad unit paths. */
interface ResourceProvider {
    /**
     * The result is a non-null String, so a missing key must map to some text rather than null.
     */
    fun lookup(key: String): String
}
