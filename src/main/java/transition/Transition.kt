package transition

import coil.request.ImageResult
import coil.transition.TransitionTarget

/** An interface for implementing transitions. */
interface Transition {

    /** Execute this transition. */
    fun run()

    /** A functional interface that creates [Transition] instances. */
    fun interface TransitionFactory {

        /** Return the [Transition] to be run for the [result] of an image request. */
        fun create(target: TransitionTarget, result: ImageResult): Transition

        // A single shared factory; its equals makes every NoopTransitionFactory instance compare
        // equal to this one.
        companion object {
            /** How image loads should transition when they finish. */
            val NOOP = NoopTransition.NoopTransitionFactory()
        }
    }
}
