/*
 * Runs before the banner's first draw, shows the holder's row and, when the creative size is
 * known, sizes the banner to it, centred in its FrameLayout.
 */
package app.ui.stories

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.bravevan.domain.model.newStory.Story
import com.pubmatic.sdk.openwrap.banner.POBBannerView
import display.Dimensions

class BannerResizeRunnable(
    val view: View,
    val holder: BannerViewHolder,
    val story: Story
) : Runnable {
    override fun run() {
        holder.itemView.setVisibility(View.VISIBLE)
        val adView = story.view as POBBannerView
        val adSize = adView.creativeSize
        // Without a creative size the banner keeps its current layout params; a and b are
        // converted with Dimensions.toPixels and used as width and height.
        if (adSize != null) {
            adView.setLayoutParams(
                FrameLayout.LayoutParams(
                    Dimensions.toPixels(adSize.a), Dimensions.toPixels(adSize.b)
                ).apply { gravity = Gravity.CENTER }
            )
        }
    }
}
