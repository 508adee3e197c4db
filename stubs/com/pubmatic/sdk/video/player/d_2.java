// Stand-in for the PubMatic OpenWrap SDK (not served here): com.pubmatic.sdk.video.player.d (shipped
// minified; d_2 in the tree), the base of a video player's control bar: attach to the player's events,
// pause/resume, mute state (c), position (d) and ready (a).
package com.pubmatic.sdk.video.player;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class d_2 extends FrameLayout {
    public d_2(Context context) {
        super(context);
    }

    public abstract void setVideoPlayerEvents(i_2 events);

    public abstract void onPause();

    public abstract void onResume();

    public abstract void c(boolean isMuted);

    public abstract void d(int timePositionMs);

    public abstract void a();
}
