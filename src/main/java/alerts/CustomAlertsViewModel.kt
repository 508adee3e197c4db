package alerts

/**
 * Embed-script matcher that Story.normalizeContentBlocks passes to replaceMatching; kind 4 (the
 * only one used) matches YouTube markup.
 */
class CustomAlertsViewModel(val kind: Int) : (String) -> Boolean {
    override fun invoke(script: String): Boolean =
        script.contains("youtube.com", false) || script.contains("youtu.be", false)
}
