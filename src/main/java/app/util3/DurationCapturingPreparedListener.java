package app.util3;

import android.media.MediaPlayer;

public final class DurationCapturingPreparedListener implements MediaPlayer.OnPreparedListener {
    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        // Record the duration, set the flag and forward to the registered listener.
        AudioPlayer.INSTANCE.setPreparedPosition(mediaPlayer.getDuration());
        AudioPlayer.INSTANCE.setPrepared(true);
        // Read once into a local so the null check and the call see the same listener.
        MediaPlayer.OnPreparedListener onPreparedListener = AudioPlayer.INSTANCE.getPreparedListener();
        if (onPreparedListener != null) {
            onPreparedListener.onPrepared(mediaPlayer);
        }
    }
}
