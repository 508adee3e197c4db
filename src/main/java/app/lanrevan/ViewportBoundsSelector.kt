/*
 * Maps a candidate to the height of its viewport bounds, not to the whole rectangle.
 */
package app.lanrevan

object ViewportBoundsSelector : (LanreVanCandidate) -> Any? {

    override fun invoke(candidate: LanreVanCandidate) = candidate.viewportBoundsInWindow.height
}
