/*
 * Event dispatching by kind: 0 sends a playback snapshot's loading flag to a Player.Listener, 1
 * gives an Update to an Observer, and others touch an AnalyticsListener.
 */
package app.playback;

import java.util.List;

import analytics.AnalyticsListener;
import eventbus.EventBus;
import media.Player;
import observers.Observer;
import updates.Update;
import util.ListenerSet;

public final class StateAction implements ListenerSet.Event, EventBus.Action {
  public final int kind;
  public final Object payload;

  /**
   * Always kind 2, with the list as payload; only the list is stored.
   */
  public StateAction(AnalyticsListener.EventTime eventTime, List pubs) {
    this.kind = 2;
    this.payload = pubs;

  }

  public StateAction(Object payload, int kind) {
    this.kind = kind;
    this.payload = payload;
  }

  @Override
  public void invoke(Object data) {
    switch (kind) {
      case 0:
        ((Player.Listener) data).onLoadingChanged(((PlaybackInfo) payload).isLoading);
        break;
      case 1:
        ((Observer) data).onUpdate((Update) payload);
        break;
      // Only casts and calls getClass, which throws on null or on a listener that is not an
      // AnalyticsListener.
      default:
        ((AnalyticsListener) data).getClass();
        break;
    }
  }
}
