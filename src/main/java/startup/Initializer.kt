package startup

/**
 * One start-up step; [InitializerGroup] runs each once, in the order they were added.
 */
fun interface Initializer {
    /**
     * No arguments or result; a step reports failure only by throwing.
     */
    fun initialize()
}
