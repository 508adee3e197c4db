/*
 * Function object that maps a candidate to its depth value.
 */
package app.lanrevan

object DepthSelector : (LanreVanCandidate) -> Int {

    override fun invoke(candidate: LanreVanCandidate) = candidate.depth
}
