/*
 * Layout whose empty dispatchDraw override skips drawing its children.
 */
package app.ui

import android.content.Context
import android.graphics.Canvas

class ContentView(context: Context) : BaseContentLayout(context) {
    override fun dispatchDraw(canvas: Canvas) {
    }
}
