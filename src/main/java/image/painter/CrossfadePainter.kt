package image.painter

import I0.Y_2
import K0.d_2
import Mi.u_2
import Y0.j_2
import android.os.SystemClock
import androidx.compose.runtime.e_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.p_2
import n0.I0_2
import n0.J0_2
import n0.L0_2
import kotlin.math.max

/**
 * Crossfades from startPainter to endPainter over durationMillis, timed from the first draw rather
 * than from construction.
 */
internal class CrossfadePainter(
    startPainter: N0.b?,
    private val endPainter: N0.b?,
    private val contentScale: j_2,
    private val durationMillis: Int,
    private val reverse: Boolean,
) : N0.b() {

    // Bumped on every unfinished frame so that the next frame gets drawn
    private val frameState = n_2.a(0) as J0_2

    private var startPainter: N0.b? = startPainter
    /**
     * -1 means nothing has been drawn yet; the first draw sets the start time.
     */
    private var startTimeMillis = -1L
    private val alpha = e_2.a(1f) as I0_2
    private val colorFilter = p_2.g(null) as L0_2<Y_2?>
    private var finished = false

    override fun a(alpha: Float): Boolean {
        this.alpha.f(alpha)
        return true
    }

    override fun b(colorFilter: Y_2?): Boolean {
        this.colorFilter.value = colorFilter
        return true
    }

    /**
     * Uses the larger width and the larger height of the two painters, or unspecified if either
     * one is.
     */
    override fun h(): Long {
        val startIntrinsicSize = startPainter?.h() ?: 0L
        val endIntrinsicSize = endPainter?.h() ?: 0L
        // 9205357640488583168L is the packed value of an unspecified size
        return if (startIntrinsicSize != 9205357640488583168L && endIntrinsicSize != 9205357640488583168L) {
            u_2.e(
                max(H0.f_2.d(startIntrinsicSize), H0.f_2.d(endIntrinsicSize)),
                max(H0.f_2.b(startIntrinsicSize), H0.f_2.b(endIntrinsicSize)),
            )
        } else {
            9205357640488583168L
        }
    }

    override fun i(drawScope: d_2) {
        if (finished) {
            drawPainterWithAlpha(drawScope, endPainter, alpha.h())
            return
        }

        val currentTime = SystemClock.uptimeMillis()
        if (startTimeMillis == -1L) {
            startTimeMillis = currentTime
        }
        // For example, 150 ms elapsed with durationMillis 300 gives 0.5.
        val percentComplete = (currentTime - startTimeMillis).toFloat() / durationMillis

        val endAlpha = percentComplete.coerceIn(0f, 1f) * alpha.h()
        // With reverse, the start fades out as the end fades in: at alpha 1 and 0.25 complete, end
        // is 0.25 and start 0.75.
        val startAlpha = if (reverse) alpha.h() - endAlpha else alpha.h()

        // Once set, later frames draw only endPainter at the full alpha.
        finished = percentComplete >= 1.0f

        drawPainterWithAlpha(drawScope, startPainter, startAlpha)
        drawPainterWithAlpha(drawScope, endPainter, endAlpha)

        if (finished) {
            // The start painter is dropped so finished frames never draw it again.
            startPainter = null
        } else {
            frameState.j(frameState.l() + 1)
        }
    }

    private fun drawPainterWithAlpha(drawScope: d_2, painter: N0.b?, alpha: Float) {
        // A null or fully transparent painter draws nothing.
        if (painter == null || alpha <= 0f) return

        val dstSize = drawScope.k()
        val srcSize = painter.h()

        val finalDstSize =
            if (srcSize == 9205357640488583168L || H0.f_2.e(srcSize) || dstSize == 9205357640488583168L || H0.f_2.e(dstSize)) {
                dstSize
            } else {
                val scaleFactor = contentScale.a(srcSize, dstSize)
                Da.b.s(srcSize, scaleFactor)
            }

        if (dstSize == 9205357640488583168L || H0.f_2.e(dstSize)) {
            painter.g(drawScope, finalDstSize, alpha, colorFilter.value)
        } else {
            // Center the scaled painter inside the destination
            val dx = (H0.f_2.d(dstSize) - H0.f_2.d(finalDstSize)) / 2
            // A 200 px wide destination with a 100 px scaled width gives dx 50.
            val dy = (H0.f_2.b(dstSize) - H0.f_2.b(finalDstSize)) / 2

            drawScope.Q0().a.c(dx, dy, dx, dy)
            painter.g(drawScope, finalDstSize, alpha, colorFilter.value)
            // Negated offsets undo the shift, so drawing after this is not moved.
            drawScope.Q0().a.c(-dx, -dy, -dx, -dy)
        }
    }
}
