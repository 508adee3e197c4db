/*
 * Maps a click to one of five behaviours by kind: closing the trial sheet, running a debug item's
 * callback, running an action holder's callback, toggling fullscreen video, or closing the gift
 * share screen. Kinds above 3 take the gift case.
 */
package app.ui.bottomsheet

import actions.ActionViewHolder
import android.view.View
import com.bravevan.myapplication.ui.articles.details.gift.ShareGiftFragment
import com.bravevan.myapplication.ui.campaign.trial.TrialBottomSheetFragment
import debuglist.DebugItemHolder
import net.sydalor.sdk.video.VideoState
import net.sydalor.sdk.video.fullscreen.FullscreenVideoInjectable

// Runs one of several click actions on the target, chosen by kind.
class ClickActionListener(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> (target as TrialBottomSheetFragment).viewModel.closeEvent.call()
            1 -> (target as DebugItemHolder).clickAction.invoke()
            2 -> (target as ActionViewHolder).changeAction.invoke()
            3 -> {
                val fullscreenVideoPlayer = target as FullscreenVideoInjectable
                // e runs before e0 is read; when e0 is null, the click does nothing further.
                fullscreenVideoPlayer.e()
                val videoPlayer = fullscreenVideoPlayer.e0
                if (videoPlayer != null) {
                    if (videoPlayer.videoState === VideoState.Play) {
                        videoPlayer.pause()
                    } else {
                        videoPlayer.play()
                        // d is called only on the play path, never after a pause.
                        fullscreenVideoPlayer.d()
                    }
                }
            }
            else -> (target as ShareGiftFragment).close()
        }
    }
}
