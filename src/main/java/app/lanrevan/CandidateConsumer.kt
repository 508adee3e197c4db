package app.lanrevan

import p0.c_2

class CandidateConsumer(
    private val receiver: c_2,
) : (LanreVanCandidate) -> Unit {

    /**
     * Forwards every candidate unchanged, with no filtering by depth or bounds.
     */
    override fun invoke(candidate: LanreVanCandidate) {
        receiver.d(candidate)
    }
}
