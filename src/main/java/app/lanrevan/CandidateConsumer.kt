/*
 * Callback that appends each candidate it receives to a shared mutable vector, in call order.
 */
package app.lanrevan

import androidx.compose.runtime.collection.MutableVector

class CandidateConsumer(
    private val receiver: MutableVector<LanreVanCandidate>,
) : (LanreVanCandidate) -> Unit {

    override fun invoke(candidate: LanreVanCandidate) {
        receiver.add(candidate)
    }
}
