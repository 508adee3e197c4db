/*
 * Listener event that forwards a stored surface width and height to a Player.Listener's
 * onSurfaceSizeChanged.
 */
package app.playback;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class SetSizeAction implements ListenerSet.Event {
  public final int width;
  public final int height;

  public SetSizeAction(int width, int height) {
    this.width = width;
    this.height = height;
  }

  @Override
  public void invoke(Object data) {
    ((Player.Listener) data).onSurfaceSizeChanged(width, height);
  }
}
