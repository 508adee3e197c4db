package content

/** Embed matcher of Story.normalizeContentBlocks: true for an Instagram embed script. */
class ContentFilter(val kind: Int) : (String) -> Boolean {
    /**
     * Case-sensitive: "Instagram" with a capital letter does not match.
     */
    override fun invoke(script: String): Boolean = script.contains("instagram", false)
}
