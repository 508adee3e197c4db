/*
 * Passes lifecycle events on to a navigation host. It stores each event's target state on the
 * host. When the host has a container, it copies that state into every entry's EntryState and
 * calls update on each one, in list order.
 */
package app.navigation2;

import app.navigation.NavigationEntry;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleStateObserver implements LifecycleEventObserver {
  public final app.navigation2.NavigationHost host;
  public LifecycleStateObserver(app.navigation2.NavigationHost navigationHost) {
    this.host = navigationHost;
  }

  @Override
  public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
    host.currentState = event.getTargetState();
    if (host.container != null) {
      // The loop walks a copy of host.items, so it is not disturbed if the list changes during an
      // update.
      final var iterator = kotlin.collections.CollectionsKt.toMutableList((host.items)).iterator();
      while (iterator.hasNext()) {
        EntryState state = ((NavigationEntry) iterator.next()).state;
        state.currentState = event.getTargetState();
        state.update();
      }
    }
  }
}
