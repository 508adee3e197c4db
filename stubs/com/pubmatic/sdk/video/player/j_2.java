// Stand-in for the PubMatic OpenWrap SDK (not served here): com.pubmatic.sdk.video.player.j (shipped
// minified; j_2 in the tree), the main-thread step that pushes the playback position to the controls.
package com.pubmatic.sdk.video.player;

public final class j_2 implements Runnable {
    private final POBVideoPlayerView playerView;

    public j_2(POBVideoPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public void run() {
        if (playerView.b != null && playerView.c != null) {
            playerView.c.d(playerView.b.getCurrentPosition());
        }
    }
}
