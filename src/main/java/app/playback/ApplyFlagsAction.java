/*
 * Listener event that reports a captured playback snapshot's state and play-when-ready flag to a
 * Player.Listener.
 */
package app.playback;

import media.Player;
import util.ListenerSet;

public final class ApplyFlagsAction implements ListenerSet.Event {
  public final PlaybackInfo state;

  public ApplyFlagsAction(PlaybackInfo state) {
    this.state = state;
  }

  @Override
  public void invoke(Object data) {
    ((Player.Listener) data).onPlayerStateChanged(state.playbackState, state.playWhenReady);
  }
}
