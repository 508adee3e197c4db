/*
 * Listener event that forwards one stored volume value to a Player.Listener through
 * onVolumeChanged.
 */
package app.playback;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class SetVolumeAction implements ListenerSet.Event  {

  public final float volume;

  public SetVolumeAction(float volume) {
    this.volume = volume;
  }

  @Override
  public void invoke(Object data) {
    ((Player.Listener) data).onVolumeChanged(volume);
  }
}
