/*
 * Effect setup that adds the back stack entry to the shared registry each time it runs, without
 * checking for an existing copy, and returns a Cache holding the entry, navigator and registry.
 */
package app.puzzles.compose;

import app.navigation.BackStackEntry;
import effects.EffectScope;
import functions.Function1;
import snapshots.StateList;

public final class ComposeSetupFactory implements Function1 {
  public final StateList registry;
  public final BackStackEntry target;
  public final ScreenNavigator owner;

  public ComposeSetupFactory(BackStackEntry target, ScreenNavigator owner, StateList registry) {
    this.registry = registry;
    this.target = target;
    this.owner = owner;
  }

  @Override
  public Object invoke(Object host) {
    EffectScope scope = (EffectScope) host;
    BackStackEntry local = this.target;
    StateList localRegistry = registry;
    localRegistry.add(local);
    return new Cache(local, this.owner, localRegistry);
  }
}
