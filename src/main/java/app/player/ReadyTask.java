/*
 * A Runnable that reports a token and time to the player's analytics as ready. It then sends
 * listener event 26 when the token is the player's current output.
 */
package app.player;

import engine.PlayerImpl;

import events.ListenerEvent;

public final class ReadyTask implements Runnable {

  public final ListenerHolder holder;
  public final Object token;
  public final long timeUs;

  public ReadyTask(ListenerHolder maskingHolder, Object token, long timeUs) {
    this.holder = maskingHolder;
    this.token = token;
    this.timeUs = timeUs;
  }

  @Override
  public final void run() {
    PlayerImpl.Listener listener = holder.listener;
    listener.player.analyticsListener.onReady(token, timeUs);
    PlayerImpl player = listener.player;
    // This is a reference comparison, so only the very same object as output triggers the event.
    if (player.output == token) {
      ListenerEvent target = new ListenerEvent(5);
      player.listeners.sendEvent(26, target);
    }
  }
}
