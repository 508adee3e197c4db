/*
 * A Runnable that passes an index and a time in microseconds to the analytics listener's
 * onTimeUpdate, reading the listener from its holder when run.
 */
package app.player;

import engine.PlayerImpl;

public final class TimeUpdateTask implements Runnable {

  public final ListenerHolder holder;
  public final long timeUs;
  public final int index;

  public TimeUpdateTask(int index, long timeUs, ListenerHolder maskingHolder) {
    this.holder = maskingHolder;
    this.timeUs = timeUs;
    this.index = index;
  }

  @Override
  public final void run() {
    PlayerImpl.Listener listener = holder.listener;
    listener.player.analyticsListener.onTimeUpdate(index, timeUs);
  }
}
