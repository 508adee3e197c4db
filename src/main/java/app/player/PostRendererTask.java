/*
 * A Runnable that carries a renderer index and a position in microseconds to the player's
 * analytics listener through onRendererUpdate when it runs.
 */
package app.player;

import engine.PlayerImpl;

public final class PostRendererTask implements Runnable {

  public final ListenerHolder holder;
  public final int index;
  public final long positionUs;

  /**
   * The arguments come in the order index, position, holder, which differs from the order of the
   * fields.
   */
  public PostRendererTask(int index, long positionUs, ListenerHolder maskingHolder) {
    this.holder = maskingHolder;
    this.index = index;
    this.positionUs = positionUs;
  }

  @Override
  public final void run() {
    PlayerImpl.Listener listener = holder.listener;
    listener.player.analyticsListener.onRendererUpdate(index, positionUs);
  }
}
