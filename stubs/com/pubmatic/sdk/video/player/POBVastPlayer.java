// Stand-in for the PubMatic OpenWrap SDK (not served here): com.pubmatic.sdk.video.player.POBVastPlayer.
// Only named as a type: no VAST ad is ever played.
package com.pubmatic.sdk.video.player;

import android.content.Context;
import android.widget.FrameLayout;

public class POBVastPlayer extends FrameLayout {
    public POBVastPlayer(Context context) {
        super(context);
    }
}
