/*
 * Opens the gallery screen for one gallery block; because it is a () -> Unit, it can be passed
 * directly as a click handler.
 */
package app.html

import android.content.Context
import android.content.Intent
import com.bravevan.domain.model.newStory.ContentBlock
import com.bravevan.myapplication.ui.articles.details.gallery.GalleryActivity
import java.util.ArrayList

class GalleryLaunchAction(
    private val context: Context,
    private val gallery: ContentBlock.Gallery
) : () -> Unit {

    override fun invoke() {

        // Copied into an ArrayList because the Parcelable list extra needs that type; it is stored
        // under the "items" key alongside "title".
        val list: ArrayList<ContentBlock.NewsImageContent?> = ArrayList<ContentBlock.NewsImageContent?>(gallery.items!!)
        val intent: Intent = Intent(
            context,
            GalleryActivity::class.java
        )
        intent.putParcelableArrayListExtra("items", list)
        intent.putExtra("title", gallery.title)
        context.startActivity(intent)
    }
}
