package sdkcore

/**
 * Compared by identity: Any() equals only itself, so no parsed value can be mistaken for
 * NULL_MAP_VALUE.
 */
object JsonValues {
    /** Marks a map value that stands for JSON null. */
    val NULL_MAP_VALUE: Any = Any()
}
