/*
 * Fetches one story's image through Picasso, resized and center-cropped, and pairs it with the
 * story's headline and id.
 */
package com.bravevan.data.restructure.repository.stories

import android.graphics.Bitmap
import com.bravevan.domain.model.ui.stories.StoryItem
import com.squareup.picasso.Picasso

internal class TopStoriesWidgetImageLoader(
    private val story: StoryItem,
    private val width: Int,
    private val height: Int
) {
    fun load(): Triple<String, Bitmap?, String> {
        val headline = story.headline
        return try {
            // Picasso's get() loads synchronously, and resizeDimen reads width and height as
            // dimension resource ids, not pixels.
            val bitmap = Picasso.get()
                .load(story.image)
                .resizeDimen(width, height)
                .centerCrop()
                .get()

            Triple(headline.orEmpty(), bitmap, story.id)
        } catch (e: Throwable) {
            Triple(headline.orEmpty(), null, story.id)
        }
    }
}
