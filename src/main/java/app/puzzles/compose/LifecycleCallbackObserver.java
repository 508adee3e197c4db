/*
 * Lifecycle observer that keeps one back stack entry in a shared registry while its lifecycle is
 * started; the persistent flag re-adds it on every event.
 */
package app.puzzles.compose;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import app.navigation.BackStackEntry;
import snapshots.StateList;

public final class LifecycleCallbackObserver implements LifecycleEventObserver {
  public final boolean persistent;
  public final StateList registry;
  public final BackStackEntry target;

  public LifecycleCallbackObserver(BackStackEntry target, StateList registry, boolean persistent) {
    this.persistent = persistent;
    this.registry = registry;
    this.target = target;
  }

  @Override
  public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
    BackStackEntry local = target;
    boolean focus = persistent;
    StateList localRegistry = registry;

    // Checks run in order, so with persistent set an ON_STOP event first adds the entry and then
    // removes it, leaving it absent.
    if (focus && !localRegistry.contains(local)) {
      localRegistry.add(local);
    }
    if (event == Lifecycle.Event.ON_START && !localRegistry.contains(local)) {
      localRegistry.add(local);
    }
    if (event == Lifecycle.Event.ON_STOP) {
      localRegistry.remove(local);
    }
  }
}
