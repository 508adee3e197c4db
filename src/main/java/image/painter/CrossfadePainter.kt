/*
 * Draws a time-based crossfade from a start painter to an end painter. Progress is measured from
 * the first onDraw call. Each frame draws both painters, scaled and centred by
 * drawPainterWithAlpha, and the frame counter is bumped until the duration has passed. After that,
 * the start painter is dropped and only the end painter is drawn.
 */
package image.painter

import android.os.SystemClock
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isUnspecified
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.times
import kotlin.math.max

/**
 * With reverse false, the start painter stays at full alpha while the end painter fades in over
 * it; with reverse true, the start painter fades out as the end painter fades in.
 */
internal class CrossfadePainter(
    startPainter: Painter?,
    private val endPainter: Painter?,
    private val contentScale: ContentScale,
    private val durationMillis: Int,
    private val reverse: Boolean,
) : Painter() {

    // Bumped on every unfinished frame so that the next frame gets drawn
    private val frameState: MutableIntState = mutableIntStateOf(0)

    private var startPainter: Painter? = startPainter
    /**
     * -1 means that no frame has been drawn yet.
     */
    private var startTimeMillis = -1L
    private val alpha: MutableFloatState = mutableFloatStateOf(1f)
    private val colorFilter: MutableState<ColorFilter?> = mutableStateOf(null)
    private var finished = false

    /**
     * Returning true tells Painter that alpha and the colour filter are applied here, in the draw
     * calls, rather than in a separate layer.
     */
    override fun applyAlpha(alpha: Float): Boolean {
        this.alpha.floatValue = alpha
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        this.colorFilter.value = colorFilter
        return true
    }

    /**
     * A null painter counts as Size.Zero, not as unspecified. For example, 100x50 and 80x120 give
     * 100x120, while either side being unspecified gives Unspecified.
     */
    override val intrinsicSize: Size
        get() {
            val startIntrinsicSize = startPainter?.intrinsicSize ?: Size.Zero
            val endIntrinsicSize = endPainter?.intrinsicSize ?: Size.Zero
            return if (startIntrinsicSize.isSpecified() && endIntrinsicSize.isSpecified()) {
                Size(
                    max(startIntrinsicSize.width, endIntrinsicSize.width),
                    max(startIntrinsicSize.height, endIntrinsicSize.height),
                )
            } else {
                Size.Unspecified
            }
        }

    private fun Size.isSpecified(): Boolean = !isUnspecified

    /**
     * Once finished is set, the early return keeps later frames from reading the clock.
     */
    override fun DrawScope.onDraw() {
        val drawScope = this
        if (finished) {
            drawPainterWithAlpha(drawScope, endPainter, alpha.floatValue)
            return
        }

        val currentTime = SystemClock.uptimeMillis()
        if (startTimeMillis == -1L) {
            startTimeMillis = currentTime
        }
        // Example: with 200 ms and 50 ms elapsed, the value is 0.25. At alpha 1, endAlpha is 0.25,
        // and startAlpha is 0.75 when reverse is true or 1 when it is false.
        val percentComplete = (currentTime - startTimeMillis).toFloat() / durationMillis

        val endAlpha = percentComplete.coerceIn(0f, 1f) * alpha.floatValue
        val startAlpha = if (reverse) alpha.floatValue - endAlpha else alpha.floatValue

        // Set before drawing, so the frame that crosses the duration still draws both painters one
        // last time.
        finished = percentComplete >= 1.0f

        drawPainterWithAlpha(drawScope, startPainter, startAlpha)
        drawPainterWithAlpha(drawScope, endPainter, endAlpha)

        // Dropping the start painter releases it; intrinsicSize then sees it as Size.Zero.
        if (finished) {
            startPainter = null
        } else {
            frameState.intValue = frameState.intValue + 1
        }
    }

    /**
     * Skips drawing when the painter is null or fully transparent.
     */
    private fun drawPainterWithAlpha(drawScope: DrawScope, painter: Painter?, alpha: Float) {
        if (painter == null || alpha <= 0f) return

        val dstSize = drawScope.size
        val srcSize = painter.intrinsicSize

        // Scales only when both sizes are usable; otherwise the painter fills the destination.
        // Example: a 100x50 source in a 200x200 area with Fit scales by 2 to 200x100.
        val finalDstSize =
            if (srcSize.isUnspecified || srcSize.isEmpty() || dstSize.isUnspecified || dstSize.isEmpty()) {
                dstSize
            } else {
                val scaleFactor = contentScale.computeScaleFactor(srcSize, dstSize)
                srcSize * scaleFactor
            }

        if (dstSize.isUnspecified || dstSize.isEmpty()) {
            with(painter) { drawScope.draw(finalDstSize, alpha, colorFilter.value) }
        } else {
            // Center the scaled painter inside the destination
            val dx = (dstSize.width - finalDstSize.width) / 2
            val dy = (dstSize.height - finalDstSize.height) / 2

            // Continuing the example, dx is 0 and dy is 50, so the image is drawn centred
            // vertically.
            drawScope.drawContext.transform.inset(dx, dy, dx, dy)
            with(painter) { drawScope.draw(finalDstSize, alpha, colorFilter.value) }
            // Undoes the inset, so the next painter drawn in the same frame is not offset.
            drawScope.drawContext.transform.inset(-dx, -dy, -dx, -dy)
        }
    }
}
