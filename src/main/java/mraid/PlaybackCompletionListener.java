/*
 * When media playback completes, sets the video player activity's flag d to true; this listener
 * only ever sets it to true.
 */
package mraid;

import android.media.MediaPlayer;

import com.pubmatic.sdk.webrendering.mraid.POBVideoPlayerActivity;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    public final POBVideoPlayerActivity activity;

    public PlaybackCompletionListener(POBVideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        activity.d = true;
    }
}
