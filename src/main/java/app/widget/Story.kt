/*
 * Holds a news item's headline, optional image and id for the widget.
 */
package app.widget

import android.graphics.Bitmap

data class Story(
    val headline: String,
    val image: Bitmap?,
    val id: String
)
