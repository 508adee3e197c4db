/*
 * A Runnable that, when run, hands its stored message to the analytics listener of the player it
 * reaches through a ListenerHolder.
 */
package app.player;

import engine.PlayerImpl;

public final class ErrorTask implements Runnable {

  public final ListenerHolder holder;
  public final String message;

  public ErrorTask(ListenerHolder maskingHolder, String message) {
    this.holder = maskingHolder;
    this.message = message;
  }

  @Override
  public final void run() {
    PlayerImpl.Listener listener = holder.listener;
    listener.player.analyticsListener.onMessage(message);
  }
}
