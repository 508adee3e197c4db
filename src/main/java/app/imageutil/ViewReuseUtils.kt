package app.imageutil

import android.widget.ImageView
import coil.size.Precision
import request.ImageRequest
import request.NoOpListener
import sizing.DisplaySizeResolver
import sizing.ViewSizeResolver
import viewtarget.ViewTarget

internal object ViewReuseUtils {

    @JvmField
    val noOpListener = NoOpListener(0)

    /** Return 'true' if the view of [request] can be reused for this request. */
    @JvmStatic
    fun isViewReusable(request: ImageRequest): kotlin.Boolean {
        // EXACT never allows reuse and INEXACT always does; only AUTOMATIC inspects the resolvers.
        return when (request.precision) {
            Precision.EXACT -> false
            Precision.INEXACT -> true
            // Require additional checks to determine if the view is guaranteed to be reused.
            Precision.AUTOMATIC -> {
                val size = request.defined.sizeResolver
                val target = request.sizeResolver
                when {
                    // With no explicitly defined size and a display resolver, the size does not
                    // come from the view.
                    size == null && target is DisplaySizeResolver -> true
                    // The target's view must be an 'ImageView' and the same view as the size resolver's.
                    request.target is ViewTarget && target is ViewSizeResolver -> {
                        val targetView = (request.target as ViewTarget).getView()
                        // Identity comparison: an equal but different view does not count.
                        targetView is ImageView && targetView === target.getView()
                    }
                    // Otherwise, no.
                    else -> false
                }
            }
        }
    }
}
