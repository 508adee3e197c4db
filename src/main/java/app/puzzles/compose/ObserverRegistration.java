/*
 * Effect setup that wraps the entry and registry in a LifecycleCallbackObserver, registers it on
 * the entry's lifecycle registry, and returns a LoggerHolder pairing the entry with that observer.
 */
package app.puzzles.compose;

import app.navigation.BackStackEntry;
import effects.EffectScope;
import functions.Function1;
import snapshots.StateList;

public final class ObserverRegistration implements Function1 {
  public final BackStackEntry target;
  public final boolean enabled;
  public final StateList registry;

  public ObserverRegistration(BackStackEntry target, StateList registry, boolean enabled) {
    this.target = target;
    this.enabled = enabled;
    this.registry = registry;
  }

  @Override
  public Object invoke(Object host) {
    EffectScope span = (EffectScope) host;
    BackStackEntry local = target;
    boolean seed = enabled;
    StateList localRegistry = registry;
    // The enabled flag becomes the observer's persistent flag, so the entry is re-added on every
    // lifecycle event.
    LifecycleCallbackObserver observer = new LifecycleCallbackObserver(local, localRegistry, seed);
    local.lifecycleHolder.registry.addObserver(observer);
    return new LoggerHolder(local, observer);
  }
}
