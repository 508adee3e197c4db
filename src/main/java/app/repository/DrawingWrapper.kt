/*
 * Holds a single untyped target chosen by the constructor that ran: an empty AtomicReference, a
 * BookmarkSource, a WorkDatabase, a GrowableLongList filled from an array, an AppComponent, or a
 * CanvasScope.DrawState. Every method casts target to DrawState and adjusts its canvas or size, so
 * the methods only work on a wrapper built from a DrawState; on any other, the cast throws
 * ClassCastException. Points and sizes arrive as packed longs, with x or width in the high 32 bits
 * and y or height in the low 32.
 */
package app.repository

import app.api.BookmarkSource
import app.di.AppComponent
import app.di.AppComponentImpl
import app.di.ScopedComponentImpl
import androidx.work.impl.WorkDatabase
import collections.GrowableLongList
import drawing.CanvasScope
import errors.ErrorHelpers
import java.util.concurrent.atomic.AtomicReference
import ui.Checks

class DrawingWrapper {
    /**
     * Set once at construction and never reassigned; its runtime type depends on the constructor
     * used.
     */
    val target: Any?

    constructor() {
        target = AtomicReference<Any?>(null)
    }

    constructor(feedsRepository: app.api.BookmarkSource) {
        target = feedsRepository
    }

    constructor(workDatabase: WorkDatabase) {
        target = workDatabase
    }

    constructor(ls: LongArray?) {
        // Copies the given values into a new list, growing its backing array when needed
        val longList = if (ls != null) {
            // Copying keeps the list independent of later changes to the caller's array.
            val elements = ls.copyOf()
            val list = GrowableLongList(elements.size)
            val insertAt = list.count
            if (insertAt < 0) {
                ErrorHelpers.throwIndexOutOfBounds("")
                throw NullPointerException()
            }
            if (elements.size != 0) {
                val required = elements.size + insertAt
                val content = list.content
                if (content.size < required) {
                    // Grows to the needed size or by half again, whichever is larger. Content of 4
                    // needing 10 becomes max(10, 6) = 10 slots, and content of 8 needing 10
                    // becomes 12.
                    list.content = content.copyOf(maxOf(required, content.size * 3 / 2))
                }
                val grown = list.content
                val currentSize = list.count
                if (insertAt != currentSize) {
                    grown.copyInto(grown, elements.size + insertAt, insertAt, currentSize)
                }
                elements.copyInto(grown, insertAt, 0, elements.size)
                list.count += elements.size
            }
            list
        } else {
            // A null array yields an empty list with room for 16 values.
            GrowableLongList(16)
        }
        target = longList
    }

    constructor(
        appComponent: AppComponent,
        scopedComponent: ScopedComponentImpl,
        componentImpl: AppComponentImpl
    ) {
        // Only appComponent is kept; the other two arguments are not stored.
        target = appComponent
    }

    constructor(drawState: CanvasScope.DrawState) {
        target = drawState
    }

    /**
     * Clips later drawing to the path's outline rather than painting it.
     */
    fun applyPaint(paint: androidx.compose.ui.graphics.Path) {
        ((target) as CanvasScope.DrawState).getCanvas().clipPath(paint)
    }

    /**
     * Clips the canvas to the rectangle and passes direction on as the clip argument.
     */
    fun addRoundRect(left: Float, top: Float, right: Float, bottom: Float, direction: Int) {
        ((target) as CanvasScope.DrawState).getCanvas().clipRect(left, top, right, bottom, direction)
    }

    fun setInnerBounds(left: Float, top: Float, right: Float, bottom: Float) {
        val drawState = (target) as CanvasScope.DrawState
        val canvas = drawState.getCanvas()
        // right and bottom act as insets: the new width is the old width minus left and right, and
        // the new height is the old height minus top and bottom.
        val right2 = Float.fromBits((drawState.getSize() shr 32).toInt()) - (left + right)
        val bottom2 = Float.fromBits((drawState.getSize() and 0xffffffffL).toInt()) - (top + bottom)
        // Packed size: width in the high 32 bits, height in the low 32 bits
        val bits = (bottom2.toRawBits().toLong() and 4294967295L) or (right2.toRawBits()
            .toLong() shl 32)
        val width =
            Float.fromBits((bits shr 32).toInt())
        val height =
            Float.fromBits((bits and 0xffffffffL).toInt())
        // Negative results are reported through Checks.throwIllegalArgument before the size is
        // stored, and so is NaN, because its comparisons are false. Example: a 100 x 80 size with
        // left 10, top 5, right 20 and bottom 15 becomes 70 x 60, and the origin moves to (10, 5).
        if (!(width >= 0.0f && height >= 0.0f)) {
            Checks.throwIllegalArgument("Width and height must be greater than or equal to zero")
        }
        drawState.setSize(bits)
        // Translating by the left and top insets puts the origin at the start of the shrunk area.
        canvas.translate(left, top)
    }

    fun rotateAroundPivot(degrees: Float, pivot: Long) {
        val drawState = (target) as CanvasScope.DrawState
        val canvas = drawState.getCanvas()
        val pivotX = Float.fromBits((pivot shr 32).toInt())
        val pivotY =
            Float.fromBits((pivot and 0xffffffffL).toInt())
        // Moving the pivot to the origin, rotating and moving back makes the rotation turn about
        // the pivot rather than the canvas origin, so the three calls must stay in this order.
        canvas.translate(pivotX, pivotY)
        canvas.rotate(degrees)
        canvas.translate(-pivotX, -pivotY)
    }

    fun scaleAroundPivot(scaleX: Float, scaleY: Float, pivot: Long) {
        val drawState = (target) as CanvasScope.DrawState
        val canvas = drawState.getCanvas()
        val pivotX = Float.fromBits((pivot shr 32).toInt())
        val pivotY =
            Float.fromBits((pivot and 0xffffffffL).toInt())
        // Uses the same translate-scale-translate order as rotation, so the pivot stays fixed.
        // Scale 2 about (50, 50) leaves (50, 50) in place and sends (60, 50) to (70, 50).
        canvas.translate(pivotX, pivotY)
        canvas.scale(scaleX, scaleY)
        canvas.translate(-pivotX, -pivotY)
    }

    fun moveTo(x: Float, y: Float) {
        ((target) as CanvasScope.DrawState).getCanvas().translate(x, y)
    }
}
