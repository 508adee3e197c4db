/*
 * On click, creates the ad's video player if there is none yet, opens the ad full screen, fires
 * click tracking when the ad configures a click event, and marks the player as clicked. Any
 * throwable is logged and reported as a composite error, so the click never crashes.
 */
package app.nativo

import android.view.View
import com.sydalor.core.CoreCompositeError
import com.sydalor.core.CoreErrorReporting
import com.sydalor.core.Log
import net.sydalor.sdk.NtvAdData
import net.sydalor.sdk.injectable.NtvInjectable
import net.sydalor.sdk.injectable.NtvVideoAdInjectable
import net.sydalor.sdk.injector.NtvVideoAdInjector
import net.sydalor.sdk.video.VideoPlayer

internal class VideoAdClickListener(
    private val adData: NtvAdData,
    private val injector: NtvVideoAdInjector<*>,
    private val injectable: NtvInjectable
) : View.OnClickListener {
    override fun onClick(v: View?) {
        try {
            if (adData.videoPlayer == null) {
                // The player is stored on the ad data, so later clicks reuse it. The cast requires
                // a video injectable, and a failed cast goes to the catch block.
                adData.videoPlayer = NtvVideoAdInjector.createVideoPlayer(adData, injectable as NtvVideoAdInjectable)
            }

            adData.videoPlayer?.let { videoPlayer ->
                VideoPlayer.FullScreenCompanion.launchFullscreen(adData)
                val click = adData.videoTracking?.eventType?.content?.click
                click?.let {
                    videoPlayer.getTracker()?.fireVideoTrackingWithKeys(it, adData)
                }
                videoPlayer.setHasBeenClicked(true)
            }
        } catch (e: Throwable) {
            val msg: String = "Failed to launch fullscreen video"
            Log.errorWithCause(msg, e)
            val ce: CoreCompositeError = CoreCompositeError(e, "Video Ad Click")
            CoreErrorReporting.reportError(ce)
        }

    }
}
