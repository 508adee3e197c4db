/*
 * Helpers for views: setAspectRatio needs ConstraintLayout params, or the cast throws, and
 * loadImage skips null or empty URLs and sizes the image to the view's width.
 */
package app.util3

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.squareup.picasso.Picasso

fun View.setAspectRatio(ratio: String) {
    val params = layoutParams as ConstraintLayout.LayoutParams
    params.dimensionRatio = ratio
    this.layoutParams = params
    this.requestLayout()
}

fun ImageView.loadImage(url: String?) {
    if (!url.isNullOrEmpty()) {
        val imageBuilder = Picasso.get().load(url)
        imageBuilder.transform(ResizeToViewTransformation(this))
        imageBuilder.into(this)
    }
}
