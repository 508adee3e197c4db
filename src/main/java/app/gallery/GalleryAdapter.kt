package app.gallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.bravevan.domain.analytics.Analytics
import com.bravevan.domain.model.newStory.ContentBlock
import com.bravevan.myapplication.databinding.ItemGalleryBinding

/**
 * The gallery screen's list: every image of the gallery (as the gallery tap, GalleryLaunchAction,
 * hands them over), one under the other, each with its caption (hidden when it has none).
 */
class GalleryAdapter(
    private val items: ArrayList<ContentBlock.NewsImageContent>,
    private val analytics: Analytics,
) : RecyclerView.Adapter<GalleryAdapter.ImageHolder>() {

    class ImageHolder(val binding: ItemGalleryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder =
        ImageHolder(ItemGalleryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        val item = items[position]
        // Coil cancels any earlier request on this view, so a recycled holder does not later show
        // the old image.
        holder.binding.galleryImage.load(item.imageUrl)
        val caption = item.caption
        holder.binding.galleryCaption.text = caption
        // Null and whitespace-only captions both hide the view; for example, " " is GONE.
        holder.binding.galleryCaption.visibility = if (caption.isNullOrBlank()) View.GONE else View.VISIBLE
    }
}
