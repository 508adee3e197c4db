/*
 * One target, two roles: as a worker task it is a Registry whose stored records are each
 * dispatched with code 1, and as a listener event it is a playback snapshot whose tracks are
 * reported.
 */
package app.playback;

import media.Player;
import records.Record;
import scheduler.Registry;
import util.ListenerSet;
import work.Worker;

public final class TrackRemovalAction implements ListenerSet.Event, Worker.Task {
  public final Object target;

  public TrackRemovalAction(Object target) {
    this.target = target;
  }

  @Override
  public Object notifyTracksRemoved() {
    Registry registry = (Registry) target;
    for (Record record : registry.store.getAll()) {
      registry.dispatcher.dispatch(record, 1);
    }
    return null;
  }

  @Override
  public void invoke(Object data) {
    ((Player.Listener) data).onTracksChanged(((PlaybackInfo) target).trackSelectorResult.tracks);
  }
}
