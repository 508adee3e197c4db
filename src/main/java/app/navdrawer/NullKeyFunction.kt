package app.navdrawer

// Gives every list item the same (null) content type.
object NullKeyFunction : (Any) -> Any? {
    /**
     * Ignores its input, so every item gives null, duplicates included.
     */
    override fun invoke(item: Any): Any? {
        return null
    }
}
