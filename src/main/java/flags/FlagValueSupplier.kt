package flags

/** Supplies the current value of one flag. */
interface FlagValueSupplier {
    /**
     * Untyped, so null is a possible value for any flag.
     */
    fun get(): Any?
}
