package transition

import androidx.annotation.IntRange
import coil.decode.DataSource
import coil.drawable.CrossfadeDrawable
import coil.request.ImageResult
import coil.request.SuccessResult
import coil.transition.TransitionTarget

/**
 * A [Transition] that crossfades to the result of an image request.
 *
 * @param target The [TransitionTarget] that will display the image.
 * @param result The result of an image request.
 * @param durationMillis The duration of the crossfade animation in milliseconds.
 */
class CrossfadeTransition(
    private val target: TransitionTarget,
    private val result: ImageResult,
    private val durationMillis: Int
) : Transition {

    /**
     * A zero or negative duration is rejected at construction with IllegalArgumentException.
     */
    init {
        require(durationMillis > 0) { "durationMillis must be > 0." }
    }

    override fun run() {
        // The drawable is built with no start image and fades in to the result drawable over
        // durationMillis.
        val drawable = CrossfadeDrawable(
            null,
            result.drawable,
            result.request.scale,
            durationMillis,
            !(result is SuccessResult && result.isPlaceholderCached)
        )
        if (result is SuccessResult) target.onSuccess(drawable) else target.onError(drawable)
    }

    /** A [TransitionFactory] implementation that returns [CrossfadeTransition] instances for successful requests. */
    class CrossfadeTransitionFactory(
        @IntRange(from = 1) private val durationMillis: Int = 100
    ) : Transition.TransitionFactory {

        /**
         * Checked here as well, so a bad duration fails when the factory is built rather than on
         * first use.
         */
        init {
            require(durationMillis > 0) { "durationMillis must be > 0." }
        }

        override fun create(target: TransitionTarget, result: ImageResult): Transition {
            return when {
                // Error results are set directly without a crossfade.
                result !is SuccessResult -> NoopTransition(target, result)
                // Images served from the memory cache appear instantly instead of fading.
                result.dataSource == DataSource.MEMORY_CACHE -> NoopTransition(target, result)
                else -> CrossfadeTransition(target, result, durationMillis)
            }
        }

        override fun equals(other: Any?): Boolean {
            return (this === other) || (other is CrossfadeTransitionFactory && durationMillis == other.durationMillis)
        }

        override fun hashCode(): Int {
            // The hash uses only durationMillis, which keeps it consistent with equals; for 100 it
            // is 31 * 100 + false.hashCode().
            return 31 * durationMillis + false.hashCode()
        }
    }
}
