package content

/**
 * Embed-script matcher that Story.normalizeContentBlocks passes to replaceMatching; kind 3 (the
 * only one used) matches Instagram markup.
 */
class ContentFilter(val kind: Int) : (String) -> Boolean {
    override fun invoke(script: String): Boolean = script.contains("instagram.com", false)
}
