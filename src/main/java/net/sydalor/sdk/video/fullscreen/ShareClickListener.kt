/*
 * Handles the share button: pauses the player, opens the system share chooser with the ad title
 * and the given text, and then, if the ad has a non-empty share-tracking link, sends a request to
 * it with a failure handler bound to that link.
 */
package net.sydalor.sdk.video.fullscreen

import android.content.Intent
import android.view.View
import com.sydalor.core.CoreRequestService
import net.sydalor.sdk.NtvAdData
import net.sydalor.sdk.video.VideoPlayer

internal class ShareClickListener(
    private val player: VideoPlayer,
    private val fragment: FullScreenVideoDialogFragment,
    private val ad: NtvAdData,
    private val shareText: String
) : View.OnClickListener {
    override fun onClick(v: View?) {
        player.pause()

        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.type = "text/plain"
        sendIntent.putExtra(Intent.EXTRA_TITLE, ad.title)
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareText)

        fragment.startActivity(Intent.createChooser(sendIntent, "Share Video"))

        // The tracking request goes out once the chooser is launched, whether or not the user
        // completes a share.
        if (ad.trackShareLink != null && ad.trackShareLink!!.isNotEmpty()) {
            CoreRequestService.request(ad.trackShareLink!!, TrackShareFailureHandler(ad.trackShareLink!!))
        }
    }
}
