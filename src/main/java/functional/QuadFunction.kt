package functional

/** Takes four ints, as PackedLongList hands over the two halves of two packed longs. */
fun interface QuadFunction {
    /**
     * Returns nothing, so any result has to go through the receiver's own state.
     */
    fun accept(a: Int, b: Int, c: Int, d: Int)
}
