/*
 * Draws a filled circle of one color, centered in the draw area, for Canvas onDraw.
 */
package app.html

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class ColorFillDrawer(val color: Color) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        drawScope.drawCircle(color)
    }
}
