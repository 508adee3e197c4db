package alerts

/** Embed matcher of Story.normalizeContentBlocks: true for a YouTube embed script. */
class CustomAlertsViewModel(val kind: Int) : (String) -> Boolean {
    /**
     * Case-sensitive: ignoreCase is false, so a script containing "YouTube" does not match.
     */
    override fun invoke(script: String): Boolean = script.contains("youtube", false)
}
