package app.lanrevan

class RelativeScroller(
    val depth: Int,
    val scrollStep: ScrollStep,
) {

    // Total distance consumed by all scrollBy calls so far.
    var scrolled = 0f

    /**
     * Adds what scrollStep reports as consumed rather than the requested delta, so scrolled can
     * fall short of the sum of deltas.
     */
    suspend fun scrollBy(delta: Float) {
        val consumed = scrollStep(delta)
        scrolled += consumed
    }
}
