/*
 * Transition that hands the request result to the target without animation, passing a success
 * drawable to onSuccess and an error drawable to onError. The nested factory wraps every result
 * this way, and all factory instances are equal and share one hash code.
 */
package transition

import coil.request.ErrorResult
import coil.request.ImageResult
import coil.request.SuccessResult
import coil.transition.TransitionTarget

/** A [Transition] that immediately sets the result in the [TransitionTarget]. */
class NoopTransition(
    private val target: TransitionTarget,
    private val result: ImageResult
) : Transition {

    override fun run() {
        if (result is SuccessResult) {
            target.onSuccess(result.drawable)
        } else if (result is ErrorResult) {
            target.onError(result.drawable)
        }
    }

    /** A [TransitionFactory] implementation that returns [NoopTransition] instances. */
    class NoopTransitionFactory : Transition.TransitionFactory {

        override fun create(target: TransitionTarget, result: ImageResult): Transition {
            return NoopTransition(target, result)
        }

        override fun equals(other: Any?) = other is NoopTransitionFactory

        override fun hashCode() = NoopTransitionFactory::class.hashCode()
    }
}
