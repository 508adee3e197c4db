/*
 * Picasso transformation that scales each bitmap to the target view's width and keeps the source
 * aspect ratio, using the screen width while the view still has zero width. The key includes that
 * width, so results built for different widths are cached apart.
 */
package app.util3

import android.content.res.Resources
import android.graphics.Bitmap
import android.widget.ImageView
import com.squareup.picasso.Transformation

class ResizeToViewTransformation(private val imageView: ImageView) : Transformation {
    override fun key(): String = "ResizeToViewTransformation" +
        (if (imageView.width == 0) Resources.getSystem().displayMetrics.widthPixels else imageView.width)

    override fun transform(source: Bitmap): Bitmap {
        val targetWidth: Int = if (imageView.getWidth() == 0) {
            Resources.getSystem().displayMetrics.widthPixels
        } else {
            imageView.width
        }
        // For example, a 400x300 source with a 1080 target width gives a ratio of 0.75 and a
        // height of 810.
        val aspectRatio = source.height.toDouble() / source.width
        val targetHeight = (targetWidth * aspectRatio).toInt()
        val result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false)
        if (result != source) {
            // Same bitmap is returned if sizes are the same
            source.recycle()
        }
        return result
    }

}
