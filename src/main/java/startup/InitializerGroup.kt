package startup

/**
 * An ordered batch of start-up steps. The caller adds the steps, runs them in insertion order and
 * clears the list afterwards, so no step runs twice.
 */
class InitializerGroup(val priority: Int) {
    /**
     * Public and mutable; add steps in the order they should run.
     */
    val initializers: MutableList<Initializer> = ArrayList()
}
