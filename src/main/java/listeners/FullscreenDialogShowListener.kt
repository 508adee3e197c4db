package listeners

import android.content.DialogInterface
import net.sydalor.sdk.video.VideoPlayer
import net.sydalor.sdk.video.fullscreen.FullScreenVideoDialogFragment

/**
 * Once the fullscreen dialog shows, moves the last ad's player onto the dialog's surface and
 * listener; the dialog's onDismiss undoes this.
 */
internal class FullscreenDialogShowListener(private val fragment: FullScreenVideoDialogFragment) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        // With no last ad or no player, nothing moves and isFullscreen is left as it was.
        val player = VideoPlayer.lastAdDataRef.get()?.videoPlayer ?: return
        val injectable = fragment.getInjectable()
        VideoPlayer.isFullscreen = true
        player.addEventListener(injectable.eventListener)
        // The listener is attached first, so events raised while the surface is prepared reach the
        // dialog.
        player.prepareSurface(injectable.surfaceView)
        player.didLaunchFullscreen()
    }
}
