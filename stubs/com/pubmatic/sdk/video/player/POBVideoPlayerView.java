// Stand-in for the PubMatic OpenWrap SDK (not served here): com.pubmatic.sdk.video.player.POBVideoPlayerView.
// Only the members the app's control and timer classes touch, under their shipped (minified) names:
// V muted, b the media player, c the control bar, a(int) an error report, e0 the media types.
// No video is ever played: the player stays null.
package com.pubmatic.sdk.video.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.FrameLayout;

public class POBVideoPlayerView extends FrameLayout implements i_2 {
    public enum SupportedMediaType {
        MEDIA_MP4,
        MEDIA_WEBM,
        MEDIA_3GPP
    }

    public static final SupportedMediaType[] e0 = SupportedMediaType.values();

    public boolean V;
    public MediaPlayer b;
    public d_2 c;

    public POBVideoPlayerView(Context context) {
        super(context);
    }

    public void a(int errorCode) {
    }

    public int getMediaDuration() {
        return b != null ? b.getDuration() : 0;
    }
}
