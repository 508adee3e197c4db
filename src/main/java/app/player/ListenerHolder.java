/*
 * Pairs a player listener with the Handler that delivers its callbacks; dispatch posts a state
 * change to that Handler as a DispatchTask of kind 1.
 */
package app.player;

import media.PlaybackState;

import engine.PlayerImpl;

import tasks.DispatchTask;

import android.os.Handler;

public final class ListenerHolder {
  public final PlayerImpl.Listener listener;
  public final Handler handler;

  public ListenerHolder(Handler handler, PlayerImpl.Listener listener) {
    this.handler = handler;
    this.listener = listener;
  }

  public final void dispatch(final PlaybackState state) {
    Handler h = handler;
    // With a null handler the state is dropped without any error.
    if (h != null) {
      h.post(new DispatchTask(1, this, state));
    }
  }
}
